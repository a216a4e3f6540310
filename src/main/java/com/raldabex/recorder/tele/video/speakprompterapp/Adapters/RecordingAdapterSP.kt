/*
 * Shows a fixed list of AudioFileSP items as rows, each with its title and a status icon, and
 * hands the tapped item back through onClick. The list is read by index on every bind and never
 * changed here, so new data needs a new adapter, which RecordingsSP builds on each view creation.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldabex.recorder.tele.video.speakprompterapp.ModelClasses.AudioFileSP
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.RecordingItemBinding

class RecordingAdapterSP(
    private val recordings: List<AudioFileSP>,
    private val onClick: (AudioFileSP) -> Unit
) : RecyclerView.Adapter<RecordingAdapterSP.RecordingViewHolderSP>() {

    class RecordingViewHolderSP(val binding: RecordingItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingViewHolderSP {
        val binding = RecordingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordingViewHolderSP(binding)
    }

    override fun onBindViewHolder(holder: RecordingViewHolderSP, position: Int) {
        val item = recordings[position]
        holder.binding.recordedItemTitle.text = item.title
        // fileStatus is passed as a drawable resource id, not a flag.
        holder.binding.recordingStatus.setImageResource(item.fileStatus)
        holder.binding.root.setOnClickListener {
            onClick(item)
        }
    }

    override fun getItemCount(): Int = recordings.size
}
