/*
 * Lists saved scripts by title and reports the tapped row's ScriptEntitySP through onClick. HomeSP
 * builds a fresh adapter after every load, so this one only reads the list it was given.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptEntitySP
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.ScriptItemBinding

class ScriptAdapterSP(
    private val scripts: List<ScriptEntitySP>,
    private val onClick: (ScriptEntitySP) -> Unit
) : RecyclerView.Adapter<ScriptAdapterSP.ScriptViewHolderSP>() {

    class ScriptViewHolderSP(val binding: ScriptItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScriptViewHolderSP {
        val binding = ScriptItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScriptViewHolderSP(binding)
    }

    override fun onBindViewHolder(holder: ScriptViewHolderSP, position: Int) {
        val script = scripts[position]
        holder.binding.savedScriptTitle.text = script.title
        // The listener is replaced on every bind, so a recycled holder reports the script it shows
        // now, not the one it first held.
        holder.binding.root.setOnClickListener {
            onClick(script)
        }
    }

    override fun getItemCount(): Int = scripts.size
}
