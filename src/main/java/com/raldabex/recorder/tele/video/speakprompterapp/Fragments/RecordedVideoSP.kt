/*
 * Plays one recorded video picked on the recordings list; its path and title arrive through
 * ConsSP.audioPath and ConsSP.recordingTitle. From here the file can be shared to another app
 * through a FileProvider content URI, or deleted after a confirmation dialog. A delete also
 * rebuilds ConsSP.recordingList for the current script and goes back, so the list screen no longer
 * shows the file.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.FileManagerSP
import com.raldabex.recorder.tele.video.speakprompterapp.R
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.FragmentRecordedVideoBinding
import java.io.File

class RecordedVideoSP : Fragment() {

    lateinit var binding: FragmentRecordedVideoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecordedVideoBinding.inflate(inflater, container, false)
        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        // The path is read once at view creation; Play and Pause act on this one VideoView source.
        binding.videoView.setVideoPath(ConsSP.audioPath)
        binding.vidTitle.text = ConsSP.recordingTitle

        binding.Play.setOnClickListener {
            binding.videoView.start()
        }
        binding.Pause.setOnClickListener {
            binding.videoView.pause()
        }
        binding.shareVideo.setOnClickListener {
            shareVideo()
        }
        binding.deleteScriptVideo.setOnClickListener {
            showDeleteDialog()
        }
        return binding.root
    }

    private fun shareVideo() {
        // A missing file ends the share here with a toast and no share sheet.
        val file = File(ConsSP.audioPath)
        if (file.exists()) {
            // The authority is the package name plus ".provider"; it has to match a FileProvider
            // declared for the app, or no URI can be made.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().applicationContext.packageName}.provider",
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "video/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The grant lets the chosen app read this content URI without any storage
                // permission of its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            val chooser = Intent.createChooser(shareIntent, "Share Video via...")
            // The check uses the plain send intent, not the chooser, so it tells whether any
            // installed app accepts a video stream.
            if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(chooser)
            } else {
                showToast("No app found to share video")
            }
        } else {
            showToast("Video file not found")
        }
    }

    private fun showDeleteDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_delete_script, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()
        // A transparent window lets the background of the dialog layout itself show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnDel = dialogView.findViewById<Button>(R.id.deleterecordedAud)
        val btnClose = dialogView.findViewById<Button>(R.id.dismissDialog)
        val dialogBody = dialogView.findViewById<TextView>(R.id.delteDialogBody)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialogTitle)

        dialogTitle.text = "Delete Recording"
        dialogBody.text = "Are you sure you want to delete this recording? "

        // The delete runs before the dismiss; on success deleteVideo also navigates up, so the
        // screen leaves as the dialog closes.
        btnDel.setOnClickListener {
            deleteVideo()
            dialog.dismiss()
        }
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun deleteVideo() {
        val vidFile = File(ConsSP.audioPath)
        if (vidFile.exists()) {
            // delete can return false without throwing, so its result decides which message is
            // shown.
            if (vidFile.delete()) {
                showToast("Video file deleted successfully")
                // The list is rebuilt from storage by the current script title before leaving, so
                // RecordingsSP, which reads ConsSP on view creation, no longer lists the file.
                ConsSP.recordingList = FileManagerSP().retrieveVideoFilesSP(ConsSP.titleText)
                findNavController().navigateUp()
            } else {
                showToast("Failed to delete video file")
            }
        } else {
            showToast("Video file not found")
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
