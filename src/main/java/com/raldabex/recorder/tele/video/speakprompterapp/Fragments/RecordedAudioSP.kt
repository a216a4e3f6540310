/*
 * Plays back, shares or deletes one recorded take whose path and title are read from ConsSP. A
 * single button toggles playback using three fields: canPause means audio is playing, audStarted
 * means a player has been prepared, and length holds the paused position. While audio plays, a
 * Handler reposts one Runnable every second to show the elapsed time. The completion listener
 * clears these flags and resets the player, so the next tap prepares the file again. The player is
 * released when the view is destroyed.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Fragments

import android.app.AlertDialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.FileManagerSP
import com.raldabex.recorder.tele.video.speakprompterapp.R
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.FragmentRecordedAudioBinding
import java.io.File
import java.io.IOException

class RecordedAudioSP : Fragment(){

    lateinit var binding: FragmentRecordedAudioBinding
    /**
     * Playback uses this copy of ConsSP.audioPath, but sharing and deleting read ConsSP.audioPath
     * directly.
     */
    var audPathSP = ""
    private var handlerSP: Handler? = null
    private var runnable: Runnable? = null
    private var mediaPlayerSP: MediaPlayer? = null
    /**
     * The position in milliseconds saved by pauseAudio, which resumeAud seeks back to.
     */
    var length: Int = 0
    var canPause = false
    var audStarted = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecordedAudioBinding.inflate(inflater, container, false)
        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        audPathSP = ConsSP.audioPath
        // Before playback starts, the total length is shown. If the file cannot be prepared, the
        // result is null and the text in the layout is left as it is.
        val audDuration = getAudioDuration(audPathSP)
        if (audDuration != null) {
            binding.audioDuration.setText(formatDuration(audDuration))
        }

        binding.playRecordedAudio.setOnClickListener {
            // The tap is handled in one of three ways: playing audio is paused, a prepared player
            // that was paused is resumed, and otherwise the file is prepared from the start.
            if (canPause) {
                pauseAudio()
                binding.recordGif.visibility = View.GONE
                binding.playRecordedAudio.setImageResource(R.drawable.play_icon_2)
                canPause = false
            } else {
                if (audStarted) {
                    resumeAud()
                    binding.recordGif.visibility = View.VISIBLE

                } else {
                    binding.recordGif.visibility = View.VISIBLE
                   playAudio(audPathSP)
                    // A take that could not be prepared leaves the player idle.
                    if (!audStarted) {
                        binding.recordGif.visibility = View.GONE
                        return@setOnClickListener
                    }
                }
                binding.playRecordedAudio.setImageResource(R.drawable.pause_icon)
                canPause = true
            }
        }
        binding.audTitle.setText(ConsSP.recordingTitle)

        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.shareAudio.setOnClickListener {
            shareAudio()
        }
        binding.deleteAudio.setOnClickListener {
            showDeleteDialog()
        }
        return binding.root
    }

    private fun shareAudio() {
        val file = File(ConsSP.audioPath)
        if (file.exists()) {
            // FileProvider builds a content URI under the authority of the app package name plus
            // ".provider", so the raw file path is never passed to another app.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().applicationContext.packageName}.provider",
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "audio/*"  // Specify the type for audio sharing
                putExtra(Intent.EXTRA_STREAM, uri)  // Attach the file URI
                // This flag lets the receiving app read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)  // Grant read permission
            }

            val chooser = Intent.createChooser(shareIntent, "Share Audio via...")
            // The intent is resolved first so that startActivity is not called when no app can
            // handle it.
            if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(chooser)  // Start the share intent
            } else {
                showToast("No app found to share audio")
            }
        } else {
            showToast("Audio file not found")
        }
    }

    private fun showDeleteDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_delete_script, null)
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setView(dialogView)

        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnDel = dialogView.findViewById<Button>(R.id.deleterecordedAud)
        val btnClose = dialogView.findViewById<Button>(R.id.dismissDialog)
        val dialogBody = dialogView.findViewById<TextView>(R.id.delteDialogBody)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialogTitle)

        // Set dialog title and body
        dialogTitle.text = "Delete Recording"
        dialogBody.text = "Are you sure you want to delete this recording? "

        btnDel.setOnClickListener {
            deleteAud()
            dialog.dismiss()
        }
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    private fun deleteAud() {
        val audPath = ConsSP.audioPath
        val audFile = File(audPath)

        if (audFile.exists()) {
            val isDeleted: Boolean = audFile.delete()
            if (isDeleted) {
                showToast("Audio file deleted successfully")
                // The shared audio list is rebuilt from disk for the current title before this
                // screen is left, so it no longer includes the deleted file.
                ConsSP.audioList = FileManagerSP().retrieveAudioFilesSP(ConsSP.titleText)
                findNavController().navigateUp()

            } else {
                showToast("Failed to delete audio file")
            }
        } else {
            showToast("Audio file not found")
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun getAudioDuration(path: String): Int? {
        // A separate, short-lived player is used only to read the duration. It is released on both
        // the success path and the IOException path.
        val mediaPlayer = MediaPlayer()
        return try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            val duration: Int = mediaPlayer.duration
            mediaPlayer.release()
            duration
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer.release()
            null
        }
    }

    private fun formatDuration(duration: Int): String {
        // Milliseconds are split into hours, minutes and seconds. For example, 3,725,000 ms gives
        // 1 hour, 125,000 / 60,000 = 2 minutes and 5,000 / 1,000 = 5 seconds, which is "01:02:05".
        val hours = duration / 3600000
        val minutes = duration % 3600000 / 60000
        val seconds = duration % 60000 / 1000
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun resumeAud() {
        mediaPlayerSP?.seekTo(length)
        mediaPlayerSP?.start()
        // This restarts the one-second ticks. Those ticks stop on their own after a pause, because
        // updateAudioProgress reposts only while the player is playing.
        updateAudioProgress()

    }

    private fun pauseAudio() {
        mediaPlayerSP?.pause()
        // The position is saved after pausing so that resumeAud can seek back to it.
        length = mediaPlayerSP?.getCurrentPosition()!!

    }
    private fun playAudio(path: String) {
        if (mediaPlayerSP == null) {
            mediaPlayerSP = MediaPlayer()
        } else {
            // Reset returns a used player to the idle state, which setDataSource requires.
            mediaPlayerSP?.reset()  // Reset the media player if it's already initialized
        }

        try {
            mediaPlayerSP?.setDataSource(path)
            mediaPlayerSP?.prepare()
            mediaPlayerSP?.start()

            // This flag is set only once prepare and start have succeeded. When an exception
            // occurs it stays false, and the click handler uses that to hide the animation.
            audStarted = true
            handlerSP = Handler()
            runnable = Runnable {
                updateAudioProgress()
            }
            // The first progress update runs one second after playback starts. Each later update
            // is posted by updateAudioProgress itself.
            handlerSP!!.postDelayed(runnable!!, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Failed to play recording")
        }

        // This listener is attached even when preparing fails. When playback finishes, it clears
        // both flags so the next tap goes through playAudio again rather than resumeAud.
        mediaPlayerSP?.setOnCompletionListener {
            audStarted = false
            canPause = false
            // Resetting the player here means the next playAudio call can set the data source
            // again.
            mediaPlayerSP?.reset()

            binding.recordGif.visibility = View.GONE
            binding.playRecordedAudio.setImageResource(R.drawable.play_icon_2)

            handlerSP?.removeCallbacks(runnable!!)  // Stop the progress handler
        }
    }

    private fun updateAudioProgress() {
        mediaPlayerSP?.let {
            // When the player is not playing, nothing is posted, which ends the chain of ticks
            // while paused or stopped.
            if (it.isPlaying) {
                val currentPosition = it.currentPosition
                binding.audioDuration.text = formatDuration(currentPosition)
                // The same runnable is reused, so removeCallbacks on it cancels any pending tick.
                handlerSP!!.postDelayed(runnable!!, 1000)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the MediaPlayer when the view is destroyed
        mediaPlayerSP?.release()

        // Stop any background handlers or tasks
        handlerSP?.removeCallbacks(runnable!!)

        // Set MediaPlayer to null for good measure
        mediaPlayerSP = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle, so it is removed automatically when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false // the callback starts disabled
        ) {
            findNavController().navigateUp()

        }
    }
}
