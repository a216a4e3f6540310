/*
 * Shows one script's title and body from ConsSP and leads to recording audio, recording video, or
 * browsing either kind of recording. Before the recordings screen opens, openRecordings reads both
 * the audio and the video file lists for this script title and sets the flags that screen reads.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.FileManagerSP
import com.raldabex.recorder.tele.video.speakprompterapp.R
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.FragmentScriptBinding

class ScriptSP : Fragment() {

    lateinit var binding: FragmentScriptBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScriptBinding.inflate(inflater, container, false)
        // Title and body are whatever the last screen put in ConsSP, such as HomeSP's row tap.
        binding.textView9.text = ConsSP.titleText
        binding.savedScriptBody.text = ConsSP.bodyText

        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.recordAudio.setOnClickListener {
            findNavController().navigate(R.id.action_script_to_recordAudio)
        }
        binding.recordVideo.setOnClickListener {
            findNavController().navigate(R.id.action_script_to_recordVideo)
        }
        binding.l1.setOnClickListener {
            openRecordings(true)
        }
        binding.l2.setOnClickListener {
            openRecordings(false)
        }
        return binding.root
    }

    // audio true opens the audio recordings, false the video recordings.
    private fun openRecordings(audio: Boolean) {
        // Both lists are reloaded whichever kind was picked, keyed by the script title, so files
        // made since the last visit appear.
        ConsSP.audioList = FileManagerSP().retrieveAudioFilesSP(ConsSP.titleText)
        ConsSP.recordingList = FileManagerSP().retrieveVideoFilesSP(ConsSP.titleText)
        ConsSP.audio = audio
        // videoRecorded is always set to the opposite of audio.
        ConsSP.videoRecorded = !audio
        findNavController().navigate(R.id.action_script_to_recordings)
    }
}
