package com.raldabex.recorder.tele.video.speakprompterapp.Fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.raldabex.recorder.tele.video.speakprompterapp.R
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.FileManagerSP
import com.raldabex.recorder.tele.video.speakprompterapp.SharedPRefrences.SharedPrefrencesSP
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.FragmentRecordAudioBinding
import java.io.File
import java.io.IOException

class RecordAudioSP : Fragment() {
    private val REQUEST_CODE_CREATE_FOLDER = 123
    private var mediaRecorderSP: MediaRecorder? = null
    private var audioFilePathSP: String? = null
    var isRecording = false
    var isDisplaySP = false
    var isPause=false
    lateinit var seekBar: SeekBar
    var sizeProgress=0
    var textSizeSP = 0
    var recordingTitle = ""
    private var fileManagerSP: FileManagerSP? = null
    lateinit var binding: FragmentRecordAudioBinding
    lateinit var sharedPrefrencesSP: SharedPrefrencesSP
    companion object {
        private const val RECORD_AUDIO_PERMISSION_REQUEST_CODE = 100
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecordAudioBinding.inflate(inflater, container, false)


        sharedPrefrencesSP = SharedPrefrencesSP(requireContext())
        // This throws if the stored size is null. The size is applied before any seekbar change so
        // the script opens at the saved size.
        textSizeSP = sharedPrefrencesSP.getAudioTextSize()!!
        binding.TextToBeAudio.setTextSize(textSizeSP.toFloat())
        fileManagerSP = FileManagerSP()
        // Initialize MediaRecorder
        mediaRecorderSP = MediaRecorder()
        // requestPermissions returns at once, and the folder creation below runs without waiting
        // for the user's answer.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_CREATE_FOLDER)
        }
        val privateDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()  +"/Speak Prompter"

        // Ensure the directory exists
        val dir = File(privateDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // Set the output file path inside the app's music folder
        audioFilePathSP = "$privateDir/recorded_audio.mp3"
        // This is the same guard as the system back callback in onViewCreated. Both keep
        // navigation blocked while isRecording is true.
        binding.imageView.setOnClickListener {
            if (isRecording) {
                Toast.makeText(requireContext(), "Please stop recording first", Toast.LENGTH_SHORT).show()

            }else{
                findNavController().navigateUp()
            }
        }

        // Check and request permission to record audio
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // This recorder cannot be set up yet. Dropping it lets startRecording build and set up
            // a fresh one once the permission is granted.
            mediaRecorderSP?.release()
            mediaRecorderSP = null
            // Request permission to record audio
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.RECORD_AUDIO),
                RECORD_AUDIO_PERMISSION_REQUEST_CODE
            )
        } else {
            // Permission is already granted, set up MediaRecorder
            setupMediaRecorder()
        }
        binding.TextToBeAudio.text = ConsSP.bodyText
        binding.title.text=ConsSP.titleText
        seekBar = binding.verticalSeekbar
        // The saved progress is applied before the listener is attached, so onProgressChanged does
        // not fire for it. The text size here comes from the stored size read earlier, not from
        // this progress value.
        seekBar.progress = sharedPrefrencesSP.getTextSizeProgressAudio()!!
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Map the SeekBar progress to the desired text size range (11 to 35)
                textSizeSP = 11 + (24 * progress) / seekBar!!.max
                sizeProgress=progress

                // Update the TextView text size
                binding.TextToBeAudio.textSize = textSizeSP.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Optional: Handle when user starts touching the SeekBar
            }

            // Progress and size are saved together only when the thumb is released, so reopening
            // restores both the seekbar position and the matching text size.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Persist the chosen text size
                sharedPrefrencesSP.saveTextSizeProgressAudio(sizeProgress)
                sharedPrefrencesSP.saveAudioRecordingTextSize(textSizeSP)

            }
        })

        // isRecording is flipped before the call, and startRecording sets it back if the recorder
        // fails to start.
        binding.imageView4.setOnClickListener {
            if (!isRecording) {
                // Start recording and update the state
                isRecording = true


                    startRecording()

            } else {
                // Stop recording and update the state
                isRecording = false

                    stopRecording()
            }
        }
        binding.textScriptSize.setOnClickListener {
            if (!isDisplaySP) {
                binding.seekBg.visibility = View.VISIBLE
                isDisplaySP = true
            } else {
                isDisplaySP = false
                binding.seekBg.visibility = View.GONE
            }
        }
        // MediaRecorder.pause() and resume() exist only from API 24. The safe calls do nothing
        // once the recorder has been released after a stop.
        binding.pauseAudioRecording.setOnClickListener {
            if (!isPause) {
                isPause = true
                // Pause MediaRecorder
                mediaRecorderSP?.pause()
                binding.audGIf.visibility=View.GONE

                Toast.makeText(requireContext(), "Recording paused", Toast.LENGTH_SHORT).show()
                binding.pauseAudioRecording.setImageResource(R.drawable.play_icon_2)

            } else {
                isPause = false
                // Resume MediaRecorder
                mediaRecorderSP?.resume()
                binding.audGIf.visibility=View.VISIBLE
                Toast.makeText(requireContext(), "Recording resumed", Toast.LENGTH_SHORT).show()
                binding.pauseAudioRecording.setImageResource(R.drawable.pause_icon)
            }
        }
        return binding.root
    }

    private fun setupMediaRecorder() {
        // Setup MediaRecorder configuration
        mediaRecorderSP?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorderSP?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorderSP?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorderSP?.setOutputFile(audioFilePathSP)
    }

    private fun startRecording() {
        binding.audGIf.visibility=View.VISIBLE
        binding.pauseAudioRecording.visibility=View.VISIBLE
binding.imageView4.setImageResource(R.drawable.stop_icon)
        // The recorder is released after each stop, so create a fresh one for a new take
        if (mediaRecorderSP == null) {
            mediaRecorderSP = MediaRecorder()
            setupMediaRecorder()
        }
        try {
            // Prepare and start recording
            mediaRecorderSP?.prepare()
            mediaRecorderSP?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("speak_rec", "Failed to start recording: ${e.message}")
            // Nothing is recording, so the screen goes back to idle, and the failed recorder is
            // dropped so the next tap builds a fresh one.
            mediaRecorderSP?.release()
            mediaRecorderSP = null
            isRecording = false
            binding.audGIf.visibility=View.GONE
            binding.pauseAudioRecording.visibility=View.GONE
            binding.imageView4.setImageResource(R.drawable.mike_icon_3)
            showToast("Failed to start recording: ${e.message}")
        }
    }
    private fun stopRecording() {
        try {
            // stop() must come before release(). If stop() throws, the save dialog is not shown
            // and the catch below releases the recorder.
            mediaRecorderSP?.apply {
                stop()
                release()
            }
            // Clearing the reference makes the next startRecording build and configure a new
            // recorder, because a released one cannot be reused.
            mediaRecorderSP = null

            binding.audGIf.visibility=View.GONE

            binding.pauseAudioRecording.visibility=View.GONE
            binding.imageView4.setImageResource(R.drawable.mike_icon_3)
            // A take stopped while paused leaves the next take's pause button ready to pause.
            isPause = false
            binding.pauseAudioRecording.setImageResource(R.drawable.pause_icon)

            // Show the custom notification dialog
            showCustomNotificationDialog()
        } catch (e: Exception) {
            e.printStackTrace()

            Toast.makeText(requireContext(), "Failed to save recording: ${e.message}", Toast.LENGTH_SHORT).show()
            Log.e("speak_rec", "Failed to save recording: ${e.message}")
            mediaRecorderSP?.release()
            mediaRecorderSP = null
        }
    }
    private fun showCustomNotificationDialog() {
        // Inflate the dialog layout
        val dialogView: View = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_title, null)

        // Build the dialog and set the custom view
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        // Prevent user from dismissing the dialog by clicking outside
        val dialog = builder.create()
        // The user has to choose save or discard. Otherwise the raw take would stay under its
        // temporary name.
        dialog.setCancelable(false)
        // Get dialog window to remove default background
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Look up the views in the dialog
        val recordedTitle: EditText = dialogView.findViewById(R.id.recordedAudioTitle)
        val saveRecording: Button = dialogView.findViewById(R.id.recordedAudTitle)
        val discardRecording: Button = dialogView.findViewById(R.id.discardRec)
        discardRecording.setOnClickListener {
            // Discard the recording
            discardRec()
            dialog.dismiss() // Close the dialog
        }

        saveRecording.setOnClickListener {
            val userTitle = recordedTitle.text.toString()
            if (userTitle == "") {
                Toast.makeText(requireContext(), "Please enter valid title", Toast.LENGTH_SHORT).show()
            } else {
                audioFilePathSP?.let { path ->
                    // Original file
                    val originalFile = File(path)
                    // Create new file with updated name including the script title
                    val newFilePath = "${originalFile.parentFile?.absolutePath}/${userTitle}-${ConsSP.titleText}.mp3"
                    val newFile = File(newFilePath)

                    // If the raw file is missing, nothing happens and the dialog stays open,
                    // because it cannot be dismissed from outside.
                    if (originalFile.exists()) {
                        // Check if the new file name already exists
                        if (newFile.exists()) {
                            Toast.makeText(context, "A recording with this name already exists.", Toast.LENGTH_SHORT).show()
                        } else {
                            // Rename the file; if that fails the dialog stays open with the take
                            if (!originalFile.renameTo(newFile)) {
                                showToast("Failed to save recording")
                                return@setOnClickListener
                            }
                            // Close the dialog and open the recordings list
                            dialog.dismiss()
                            ConsSP.videoRecorded=false
                            ConsSP.audio=true
                            ConsSP.audioList = FileManagerSP().retrieveAudioFilesSP(ConsSP.titleText)
                            findNavController().navigate(R.id.action_recordAudio_to_recordings)
                        }
                    }
                }
            }
        }
        dialog.show() // Show the dialog
    }


    private fun discardRec(){
        val audioFile = audioFilePathSP?.let { File(it) }
        if (audioFile != null) {
            if (audioFile.exists()) {
                if (audioFile.delete()) {
                   showToast("Recording discarded ")
                   // After a delete succeeds, the cached audio list is rebuilt for the current
                   // script title so it does not list the removed file.
                   ConsSP.audioList = FileManagerSP().retrieveAudioFilesSP(ConsSP.titleText)

                } else {
                    showToast("Failed to delete audio file")
                }
            } else {
                showToast("Audio file not found")
            }
        }
    }
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CREATE_FOLDER && resultCode == Activity.RESULT_OK) {
            val createdUri = data?.data
            // Only use the returned location on Android P and above
            if (createdUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // This location is stored only on Android P and above. On older versions the path
                // built in onCreateView is kept.
                audioFilePathSP = "$createdUri/recorded_audio.mp3"
            }
        }
    }
    private fun saveRecordingWithCustomTitle(title: String) {
        audioFilePathSP?.let { path ->
            // Original file
            val originalFile = File(path)

            // New file with the custom title
            val newFilePath = "${originalFile.parentFile?.absolutePath}/$title-${ConsSP.titleText}.mp3"
            val newFile = File(newFilePath)

            // Check if the original file exists
            if (originalFile.exists()) {
                // Check if a file with the new title already exists
                if (newFile.exists()) {
                    Toast.makeText(context, "A recording with this name already exists.", Toast.LENGTH_SHORT).show()
                } else {
                    // Rename the original file to the custom title
                    originalFile.renameTo(newFile)
                    findNavController().navigateUp()
                }
            }
        }
    }
    private fun createAudioFolder() {
        val createIntent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "audio/*"
            putExtra(Intent.EXTRA_TITLE, "SpeakPrompter")
        }
        // The result comes back through onActivityResult with the same request code as the storage
        // permission request.
        startActivityForResult(createIntent, REQUEST_CODE_CREATE_FOLDER)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The next view builds its own recorder, so this one is let go.
        mediaRecorderSP?.release()
        mediaRecorderSP = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register the callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isRecording) {
                Toast.makeText(requireContext(), "Please stop recording first", Toast.LENGTH_SHORT).show()
            } else {
                findNavController().navigateUp()
            }
        }
    }


}
