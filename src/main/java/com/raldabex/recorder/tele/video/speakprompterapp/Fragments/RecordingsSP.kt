/*
 * Lists the current script's audio or video recordings, chosen by ConsSP.audio, from the lists
 * that ScriptSP filled before navigating here. Tapping a row stores its path and title in ConsSP
 * and opens the matching player screen.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldabex.recorder.tele.video.speakprompterapp.Adapters.RecordingAdapterSP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import com.raldabex.recorder.tele.video.speakprompterapp.R
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.FragmentRecordingsBinding

class RecordingsSP : Fragment() {

    lateinit var binding: FragmentRecordingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecordingsBinding.inflate(inflater, container, false)
        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
        }

        // Read on every view creation, so a file deleted by a player is gone on return.
        val recordings = if (ConsSP.audio) ConsSP.audioList else ConsSP.recordingList
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = RecordingAdapterSP(recordings) { item ->
            ConsSP.audioPath = item.filePath
            ConsSP.recordingTitle = item.title
            // The same flag that picked the list picks the player, so an audio row never opens the
            // video screen.
            if (ConsSP.audio) {
                findNavController().navigate(R.id.action_recordings_to_recordedAudio)
            } else {
                findNavController().navigate(R.id.action_recordings_to_recordedVideo)
            }
        }
        // An empty list shows textNo. The progress bar is hidden at once, because the lists were
        // already filled before this screen opened.
        binding.textNo.visibility = if (recordings.isEmpty()) View.VISIBLE else View.GONE
        binding.progressbarRec.visibility = View.GONE
        return binding.root
    }
}
