/*
 * Runs a teleprompter screen that scrolls a script over a live front-camera preview while
 * recording video with CameraX into MediaStore. onCreateView restores the stored text colour,
 * style, size, scroll speed and panel height, starts a main-thread scroll loop and asks for the
 * camera provider, whose listener binds the use cases. The record button toggles through
 * captureVideo, and both back paths call it only to stop a running take. A Recording's Start event
 * starts a one-second Timer; stopping hands off to stopRecording, which opens a title dialog that
 * renames or deletes the file named by the URI the Finalize event stored. A settings dialog
 * previews colour and style taps on the live text and persists them only on its save button, while
 * its seek bars change size and speed live and persist when a drag ends.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.raldabex.recorder.tele.video.speakprompterapp.R
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.FileManagerSP
import com.raldabex.recorder.tele.video.speakprompterapp.SharedPRefrences.SharedPrefrencesSP
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.FragmentRecordVideoBinding
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.VideoSettingsDialogBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

// Shared pause flag for the recording timer
private var isTimerPaused = false

/**
 * Lifecycle order matters here. onCreateView sets the lateinit views, handler and
 * sharedPreferences before any listener can fire. videoCapture and cameraProvider become usable
 * only after the provider future's listener runs. State is split between per-instance fields and
 * the file-level isTimerPaused, which every instance of this class shares.
 */
class RecordVideoSP : Fragment() {

    lateinit var binding: FragmentRecordVideoBinding
    private lateinit var scrollView: NestedScrollView
    private lateinit var previewView: PreviewView
    private lateinit var capture: ImageView

    /**
     * Pixels per step computed by the speed seek bar. It starts at 0 and is written to preferences
     * when a drag on that bar ends.
     */
    var scrollSpeedSP = 0

    /**
     * Text-size bar of the most recently opened settings dialog; it is reassigned each time the
     * dialog is built.
     */
    lateinit var seekBar: SeekBar
    /**
     * Display name given to the MediaStore entry of the take being started, built from the current
     * date and time.
     */
    var fileNameSP = ""
    /**
     * Read from ConsSP.titleText once, when the fragment object is constructed, and used as the
     * suffix of the saved file name.
     */
    var scriptTitleSP = ConsSP.titleText
    /**
     * Non-null only while a take is running. The record button, the back button and the system
     * back callback all test it to choose between stopping the take and starting one or leaving.
     */
    private var recordingSP: Recording? = null
    /**
     * Set in bindCameraUseCases; captureVideo and the orientation listener need that binding to
     * have happened first.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var cameraSelector: CameraSelector
    private lateinit var imageCapture: ImageCapture
    /**
     * Camera returned by bindToLifecycle; it stays null when binding throws.
     */
    private var cameraSP: Camera? = null
    private lateinit var audioFileManagerSP: FileManagerSP
    /**
     * Raw screen Y of the last touch event on the drag handle. It is updated on every move, so
     * each move applies only its own step.
     */
    private var startY: Float = 0f
    /**
     * Timer whose background thread advances the duration counter; null when no take is counting.
     */
    private var timer: Timer? = null
    /**
     * Seconds counted for the current take. Incremented on the Timer thread and reset to 0 by
     * stopRecordingTimer.
     */
    private var elapsedTimeInSeconds: Long = 0
    /**
     * Read only by updateVideoDuration, and only when isTimerPaused is true.
     */
    private var elapsedTimePaused: Long = 0
    /**
     * Pending choices of the settings dialog, using the same names the stored preferences use; the
     * saveSettings button writes them.
     */
    private var textColorSP = ""
    private var textStyleSP = ""
    private var backgroundColorSP = ""
    var isRec = false
    /**
     * Drives the pause button. When false, the next tap pauses; when true, the next tap resumes.
     */
    var isPause = false
    /**
     * Text size in sp, loaded from preferences and then recomputed by the size seek bar.
     */
    var textSize = 0
    /**
     * Seek bar positions are kept beside the derived size and speed, so the dialog can put each
     * thumb back where it was.
     */
    var sizeProgress = 0
    var speedProgress = 0
    /**
     * Main-looper handler that runs scrollRunnable. It is created in startAutoScroll, so
     * stopAutoScroll needs that to have run first.
     */
    private lateinit var handler: Handler
    private var orientationEventListener: OrientationEventListener? = null
    /**
     * Milliseconds between scroll steps. At the default scrollAmount of 28 the text moves 35
     * pixels per second.
     */
    private val scrollDelay: Long = 800
    /**
     * Pixels scrolled per step. onCreateView replaces the default from preferences, and the speed
     * seek bar changes it again. The runnable reads it on every tick, so a change shows at the
     * next step.
     */
    private var scrollAmount: Int = 28

    //shared preferences
    lateinit var sharedPreferences: SharedPrefrencesSP
    lateinit var tempSharedPreferences: SharedPrefrencesSP
    /**
     * Colour names read from the store here and read again each time the settings dialog opens.
     */
    var color = ""
    var bg = ""
    /**
     * Speed bar of the latest settings dialog.
     */
    lateinit var seekBarScroll: SeekBar
    /**
     * Output URI string of the last finalized take, as set by the Finalize event. discardRec and
     * saveRecordingWithCustomTitle parse it back. It is cleared when a new take starts.
     */
    var vidFilePath = ""
    /**
     * Builds the screen and wires every control. scrollView must be set before startAutoScroll
     * posts its first step 800 ms later. sharedPreferences must exist before the stored look is
     * read and applied. The camera is requested last and binds later, on the main thread, once the
     * provider is ready.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = FragmentRecordVideoBinding.inflate(inflater, container, false)
        val view = binding.root

        scrollView = binding.scrollView2
        previewView = binding.previewSurface
        capture = binding.recVideo

        startAutoScroll()
        // The script body is taken from ConsSP.bodyText once, at view creation.
        binding.textToBeVideo.text = ConsSP.bodyText

        audioFileManagerSP = FileManagerSP()
        sharedPreferences = SharedPrefrencesSP(requireContext())


        // toString turns a null stored value into the string "null", so setTextColor and
        // setbackgroundColor fall back to their else branches.
        bg = sharedPreferences.getBackgroundColor().toString()
        color = sharedPreferences.getTextColor().toString()
        val textStyle = sharedPreferences.getTextStyle()
        // The store must return non-null speed and size here; !! throws NullPointerException
        // otherwise.
        scrollAmount = sharedPreferences.getScrollSpeed()!!
        textSize = sharedPreferences.getTextSize()!!

        //Scroll View Height
        val params = binding.scrollView2.layoutParams
        // Changing the height on the params object alone does not lay the view out again; the
        // layoutParams assignment further down applies it.
        params.height = sharedPreferences.getScrollHeight()

        setTextColor(color)
        setbackgroundColor(bg)
        setTextStyle(textStyle)
        binding.scrollView2.layoutParams = params
        // setTextSize with a float argument uses scaled pixels (sp), the same unit the size seek
        // bar computes.
        binding.textToBeVideo.setTextSize(textSize.toFloat())


        // Each tap toggles: it starts a take when none runs, and otherwise stops the take and
        // opens the title dialog.
        binding.recVideo.setOnClickListener {
            captureVideo()
        }


        binding.settings.setOnClickListener {
            showSettingsDialog()
        }

        // While a take is running, back stops it, which opens the title dialog, instead of
        // leaving. The same rule is registered for the system back button in onViewCreated.
        binding.back.setOnClickListener {
            if (recordingSP != null) {
                captureVideo()
            } else {
                findNavController().navigateUp()
            }
        }

        // isPause flips at the end of each branch, so taps alternate between pause and resume.
        // With no take running, the safe calls on recordingSP do nothing, while the timer flag and
        // icons still change.
        binding.imageView13.setOnClickListener {
            if (!isPause) {
                pauseRecording()
                binding.gifImageView.visibility = View.INVISIBLE
                isPause = true
                Toast.makeText(requireContext(), "Recording paused", Toast.LENGTH_SHORT).show()
                binding.imageView13.setImageResource(R.drawable.white_pause_icon)
            } else {

                resumeRecording()
                binding.gifImageView.visibility = View.VISIBLE
                Toast.makeText(requireContext(), "Recording resumed", Toast.LENGTH_SHORT).show()
                binding.imageView13.setImageResource(R.drawable.pause_icon_2)
                isPause = false
            }
        }
        // Shows zero until the first Timer tick of a take replaces it.
        binding.videoDuration.text = "00:00:00"

        // Dragging the handle resizes the script panel. Returning true for DOWN is what lets the
        // view receive the MOVE events that follow.
        binding.swapPositions.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Record the initial touch position
                    startY = event.rawY
                    true
                }

                // For example, a finger moving from rawY 500 to 520 gives a step of 20, the panel
                // grows by 20 pixels, and startY becomes 520 for the next move.
                MotionEvent.ACTION_MOVE -> {
                    // Calculate the change in Y position
                    val deltaY = event.rawY - startY
                    // Adjust the height of the ScrollView based on the change
                    adjustScrollViewHeight(-deltaY)  // Invert deltaY to increase height on swipe down
                    // Update the initial touch position
                    startY = event.rawY
                    true
                }

                else -> false
            }
        }
        // This only requests the provider. Binding happens in its listener, so videoCapture is not
        // ready when this returns.
        startCamera()
        return view
    }


    /**
     * Receives the negated finger step, so subtracting it adds the raw step. A 20-pixel drag down
     * arrives as -20, and a height of 400 becomes 420. toInt drops any fraction: 400 minus -20.6
     * gives 420. The result is then clamped to the min and max dimension resources, in pixels.
     */
    private fun adjustScrollViewHeight(deltaY: Float) {
        val params = binding.scrollView2.layoutParams

        val minHeight = resources.getDimensionPixelSize(R.dimen.min_scroll_view_height)
        val maxHeight = resources.getDimensionPixelSize(R.dimen.max_scroll_view_height)

        val newHeight = (params.height - deltaY).toInt()

        // Ensure the new height is within the defined bounds
        params.height = newHeight.coerceIn(minHeight, maxHeight)

        // Saved on every move, so the stored height follows each step of the drag.
        sharedPreferences.saveScrollHeight(params.height)

        // Apply the new layout parameters to the scrollView2
        binding.scrollView2.layoutParams = params
    }


    /**
     * Maps a stored colour name to a colour resource for the script text. null, "null" and any
     * unknown name get the same colour as "white".
     */
    private fun setTextColor(color: String?) {
        when (color) {
            "yellow" -> {
                binding.textToBeVideo.setTextColor(resources.getColor(R.color.yellow))
            }

            "red" -> {
                binding.textToBeVideo.setTextColor(resources.getColor(R.color.red))
            }

            "blue" -> {
                binding.textToBeVideo.setTextColor(resources.getColor(R.color.blue_primary))
            }

            "green" -> {
                binding.textToBeVideo.setTextColor(resources.getColor(R.color.green))
            }

            "white" -> {
                binding.textToBeVideo.setTextColor(resources.getColor(R.color.white__night_white))
            }

            "mustard" -> {
                binding.textToBeVideo.setTextColor(resources.getColor(R.color.mustard))
            }

            "navyBlue" -> {
                binding.textToBeVideo.setTextColor(resources.getColor(R.color.navyBlue))
            }

            else -> {
                binding.textToBeVideo.setTextColor(resources.getColor(R.color.white__night_white))
            }

        }

    }

    /**
     * Only "normal" gives a regular face. "bold", null and any other value all give bold.
     */
    private fun setTextStyle(style: String?) {
        when (style) {
            "normal" -> {
                binding.textToBeVideo.setTypeface(null, Typeface.NORMAL)
            }

            "bold" -> {
                binding.textToBeVideo.setTypeface(null, Typeface.BOLD)
            }

            else -> {
                binding.textToBeVideo.setTypeface(null, Typeface.BOLD)

            }
        }

    }

    /**
     * Gives the panel behind the text and the drag-handle card the same translucent colour. There
     * is no "white" case, so "white", null and unknown names fall to black_alpha. That is also the
     * colour the dialog's whiteBg option saves, under the name "black".
     */
    private fun setbackgroundColor(bg: String?) {
        when (bg) {
            "yellow" -> {
                binding.scrollBg.setBackgroundResource(R.color.yellow_alpha)
                binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.yellow_alpha))
            }

            "red" -> {
                binding.scrollBg.setBackgroundResource(R.color.red_alpha)
                binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.red_alpha))
            }

            "blue" -> {
                binding.scrollBg.setBackgroundResource(R.color.blue_alpha)
                binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.blue_alpha))
            }

            "black" -> {
                binding.scrollBg.setBackgroundResource(R.color.black_alpha)
                binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.black_alpha))
            }

            "green" -> {
                binding.scrollBg.setBackgroundResource(R.color.green_alpha)
                binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.green_alpha))
            }

            "mustard" -> {
                binding.scrollBg.setBackgroundResource(R.color.mustard_alpha)
                binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.mustard_alpha))
            }

            "navyBlue" -> {
                binding.scrollBg.setBackgroundResource(R.color.navyBlue_alpha)
                binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.navyBlue_alpha))
            }

            else -> {
                binding.scrollBg.setBackgroundResource(R.color.black_alpha)
                binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.black_alpha))
            }
        }
    }

    /**
     * Without removing the callback the runnable keeps reposting and would scroll scrollView after
     * its view is gone. A recording still running is stopped with its timer, and the orientation
     * listener is let go; the next view starts its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopAutoScroll()
        recordingSP?.close()
        recordingSP = null
        stopRecordingTimer()
        orientationEventListener?.disable()
    }

    //Starting the auto scroll
    @SuppressLint("NewApi")
    private fun startAutoScroll() {
        // The first step runs scrollDelay after this call, on the main thread, where scrollView
        // may be touched.
        handler = Handler(Looper.getMainLooper())
        handler.postDelayed(scrollRunnable, scrollDelay)
    }

    //Stopping the auto scroll
    @SuppressLint("NewApi")
    private fun stopAutoScroll() {
        // Removing by the same runnable instance cancels the pending step, which ends the
        // reposting chain.
        handler.removeCallbacks(scrollRunnable)
    }

    //Scroll to a particular Amount
    private val scrollRunnable = object : Runnable {
        override fun run() {
            scrollView.scrollBy(0, scrollAmount)
            handler.postDelayed(this, scrollDelay)
        }
    }

    //Saving the recording with title

    @SuppressLint("SetTextI18n")
    private fun showCustomNotificationDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_title, null)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setCancelable(false)
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val recordedTitle = dialogView.findViewById<EditText>(R.id.recordedAudioTitle)
        val titleOfDialog = dialogView.findViewById<TextView>(R.id.titleOfTitleDialog)
        val discardRec = dialogView.findViewById<Button>(R.id.discardRec)
        discardRec.setOnClickListener {
            discardRec()
            dialog.dismiss()
        }
        val saveRecording = dialogView.findViewById<Button>(R.id.recordedAudTitle)
        titleOfDialog.text = "Recording"
        saveRecording.setOnClickListener {

            val title = recordedTitle.text.toString()
            if (title == "") {
                Toast.makeText(
                    requireContext(), "Please enter valid title", Toast.LENGTH_SHORT
                ).show()
            } else {
                saveRecordingWithCustomTitle(title, dialog)
            }
        }
        dialog.show()
    }

    /**
     * Resolves the stored URI to a file path through MediaStore's DATA column and deletes that
     * file directly. A null path, a missing file and a failed delete each get their own toast.
     * After a delete, the recording list in ConsSP is rebuilt for ConsSP.titleText.
     */
    private fun discardRec() {

        val uri = Uri.parse(vidFilePath)
        val filePath = getRealPathFromURI(uri)

        filePath?.let {
            val file = File(it)
            if (file.exists()) {
                val deleted = file.delete()
                if (deleted) {
                    showToast("Recording discarded")

                    ConsSP.recordingList = FileManagerSP().retrieveVideoFilesSP(ConsSP.titleText)
                } else {

                    showToast("Failed to delete video file")
                }
            } else {
                showToast("Video file not found")
            }
        } ?: showToast("Invalid file URI")
    }

    /**
     * Asks the content resolver for the DATA column of the row the URI names and returns the first
     * row's value. It returns null when the query gives no cursor or no rows. use closes the
     * cursor on every path.
     */
    private fun getRealPathFromURI(uri: Uri): String? {
        var result: String? = null
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val contentResolver: ContentResolver = requireContext().contentResolver
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                result = it.getString(columnIndex)
            }
        }
        return result
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Renames the file to "<title>-<scriptTitleSP>.mp4" in the same directory; for example "Intro"
     * and "Pitch" give "Intro-Pitch.mp4". If the name is taken, the toast shows and the dialog stays
     * open. A failed rename is only logged.
     */
    private fun saveRecordingWithCustomTitle(title: String, dialog: AlertDialog) {
        val uri = Uri.parse(vidFilePath)
        // A null projection asks for all columns, though only DATA is read.
        val cursor =
            requireContext().contentResolver.query(
                uri, null, null, null, null
            )

        cursor?.use {
            // A null cursor, an empty result or a missing file ends here without a toast, and the
            // dialog stays open.
            if (it.moveToFirst()) {
                val filePath = it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA))
                val file = File(filePath)
                if (file.exists()) {
                    val newFileName = "$title-$scriptTitleSP.mp4"
                    val newFile = File(file.parent + "/" + newFileName)

                    // Check if the new file name already exists
                    if (newFile.exists()) {
                        Toast.makeText(
                            context, "A file with this name already exists.", Toast.LENGTH_SHORT
                        ).show()
                        // return@use leaves only the use block, which then closes the cursor. The
                        // method ends with the dialog still showing.
                        return@use
                    }

                    // Rename the file
                    val renamed = file.renameTo(newFile)
                    if (renamed) {

                        // The list is rebuilt in lifecycleScope, which is cancelled when the
                        // fragment is destroyed.
                        lifecycleScope.launch {
                            ConsSP.recordingList = audioFileManagerSP.retrieveVideoFilesSP(
                                ConsSP.titleText
                            )
                        }

                        // Navigation happens only after a successful rename, and the dialog is
                        // dismissed after it.
                        findNavController().navigate(R.id.action_recordVideo_to_recordings)

                        dialog.dismiss()
                    } else {
                        Log.e("TAG", "Error renaming the file")
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh dialog each time. Colour, background and style taps restyle the live script
     * at once through the helpers registered below, and the two seek bars change size and speed
     * live as well. If the dialog closes any other way than through saveSettings, the previewed
     * colours and style stay on screen unsaved. stopRecording and the next onCreateView then put
     * the stored ones back.
     */
    private fun showSettingsDialog() {
        val dialogSettingsView =
            VideoSettingsDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setView(dialogSettingsView.root)
        // Re-read so the dialog highlights the stored choice and not an unsaved tap, and starts
        // its fields from it, so a tap changes only what it taps.
        bg = sharedPreferences.getBackgroundColor().toString()
        color = sharedPreferences.getTextColor().toString()
        backgroundColorSP = bg
        textColorSP = color
        textStyleSP = sharedPreferences.getTextStyle().toString()

        // Highlights the stored text colour. An unknown name or "null" highlights white, which
        // matches what setTextColor shows for it.
        when (color) {

            "yellow" -> {
                dialogSettingsView.yellow.setBackgroundResource(R.drawable.oval_shape)
            }

            "red" -> {
                dialogSettingsView.red.setBackgroundResource(R.drawable.oval_shape)
            }

            "blue" -> {
                dialogSettingsView.blue.setBackgroundResource(R.drawable.oval_shape)
            }

            "green" -> {
                dialogSettingsView.green.setBackgroundResource(R.drawable.oval_shape)
            }

            "white" -> {
                dialogSettingsView.white.setBackgroundResource(R.drawable.oval_shape)
            }

            "mustard" -> {
                dialogSettingsView.mustard.setBackgroundResource(R.drawable.oval_shape)
            }

            "navyBlue" -> {
                dialogSettingsView.navyBlue.setBackgroundResource(R.drawable.oval_shape)
            }

            else -> {
                dialogSettingsView.white.setBackgroundResource(R.drawable.oval_shape)
            }
        }

        // A stored "black", the name whiteBg saves, matches no case and reaches else, so the same
        // whiteBg option lights up.
        when (bg) {
            "yellow" -> {
                dialogSettingsView.yellowBg.setBackgroundResource(R.drawable.oval_shape)
            }

            "red" -> {
                dialogSettingsView.redBg.setBackgroundResource(R.drawable.oval_shape)
            }

            "blue" -> {
                dialogSettingsView.blueBg.setBackgroundResource(R.drawable.oval_shape)
            }

            "green" -> {
                dialogSettingsView.greenBg.setBackgroundResource(R.drawable.oval_shape)
            }

            "white" -> {
                dialogSettingsView.whiteBg.setBackgroundResource(R.drawable.oval_shape)
            }

            "mustard" -> {
                dialogSettingsView.mustardBg.setBackgroundResource(R.drawable.oval_shape)
            }

            "navyBlue" -> {
                dialogSettingsView.navyBlueBg.setBackgroundResource(R.drawable.oval_shape)
            }

            else -> {
                dialogSettingsView.whiteBg.setBackgroundResource(R.drawable.oval_shape)
            }
        }

        seekBar = dialogSettingsView.textSizeSeekbar
        seekBarScroll = dialogSettingsView.speedProgressbar

        // The progress values are set before the listeners are attached, so restoring them does
        // not recompute scrollAmount or textSize. The store must return non-null values, or !!
        // throws.
        sizeProgress = sharedPreferences.getTextSizeProgress()!!
        speedProgress = sharedPreferences.getScrollSpeedProgress()!!
        seekBar.progress = sizeProgress
        seekBarScroll.progress = speedProgress

        seekBarScroll.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress onto 3..58 pixels per step with integer division. If max were 100,
                // progress 50 gives 3 + 50 * 55 / 100 = 3 + 27 = 30, and full progress gives 58.
                // At 30 pixels per 800 ms step, the text moves 37.5 pixels per second.
                val minSpeed = 3
                val maxSpeed = 58  // 3 + 55

                scrollSpeedSP = minSpeed + progress * (maxSpeed - minSpeed) / seekBar.max
                // Assigning scrollAmount makes the running scroll loop use the new step from its
                // next tick, even before the value is saved.
                scrollAmount = scrollSpeedSP
                speedProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Speed is persisted when the finger lifts, apart from the dialog's save button, and
            // the next onCreateView reads it back into scrollAmount.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                sharedPreferences.saveTextScrollSpeed(scrollSpeedSP)
                sharedPreferences.saveTextScrollSpeedProgress(speedProgress)
            }
        })


        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Constants for size range
                val minSize = 10
                val maxSize = 40

                // Same integer mapping as the speed bar, onto 10..40 sp. If max were 100, progress
                // 50 gives 10 + 50 * 30 / 100 = 25.
                textSize = minSize + progress * (maxSize - minSize) / seekBar.max
                sizeProgress = progress
                // Applied at once, so the script resizes while the thumb moves.
                binding.textToBeVideo.textSize = textSize.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Saved when the drag ends; onCreateView restores textSize from this value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                sharedPreferences.saveTextSize(textSize)
                sharedPreferences.saveTextSizeProgress(sizeProgress)
            }
        })


        val alertDialog = dialog.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        textColors(dialogSettingsView)
        textStyle(dialogSettingsView)
        backgroundColor(dialogSettingsView)

        // Each field holds the kept value or the option tapped since. The preview changes on each
        // tap, but only this button persists the choice.
        dialogSettingsView.saveSettings.setOnClickListener {

            sharedPreferences.savebgColor(backgroundColorSP)
            sharedPreferences.saveTextStyle(textStyleSP)
            sharedPreferences.saveTextColor(textColorSP)
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

    /**
     * Registers one listener per background option. Each tap records the name, clears every
     * highlight through setInactiveBg and marks the tapped option. It then restyles the panel and
     * handle with the colour setbackgroundColor would pick for that name.
     */
    private fun backgroundColor(dialogSettingsView: VideoSettingsDialogBinding) {

        dialogSettingsView.blueBg.setOnClickListener {
            backgroundColorSP = "blue"
            setInactiveBg(dialogSettingsView)
            dialogSettingsView.blueBg.setBackgroundResource(R.drawable.oval_shape)

            binding.scrollBg.setBackgroundResource(R.color.blue_alpha)
            binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.blue_alpha))

        }
        dialogSettingsView.whiteBg.setOnClickListener {
            // whiteBg saves "black", and both this preview and setbackgroundColor use black_alpha
            // for that name.
            backgroundColorSP = "black"
            setInactiveBg(dialogSettingsView)
            dialogSettingsView.whiteBg.setBackgroundResource(R.drawable.oval_shape)

            binding.scrollBg.setBackgroundResource(R.color.black_alpha)
            binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.black_alpha))


        }
        dialogSettingsView.mustardBg.setOnClickListener {
            backgroundColorSP = "mustard"
            setInactiveBg(dialogSettingsView)
            dialogSettingsView.mustardBg.setBackgroundResource(R.drawable.oval_shape)

            binding.scrollBg.setBackgroundResource(R.color.mustard_alpha)
            binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.mustard_alpha))

        }
        dialogSettingsView.navyBlueBg.setOnClickListener {
            backgroundColorSP = "navyBlue"
            setInactiveBg(dialogSettingsView)
            dialogSettingsView.navyBlueBg.setBackgroundResource(R.drawable.oval_shape)


            binding.scrollBg.setBackgroundResource(R.color.navyBlue_alpha)
            binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.navyBlue_alpha))

        }
        dialogSettingsView.yellowBg.setOnClickListener {
            backgroundColorSP = "yellow"
            setInactiveBg(dialogSettingsView)
            dialogSettingsView.yellowBg.setBackgroundResource(R.drawable.oval_shape)


            binding.scrollBg.setBackgroundResource(R.color.yellow_alpha)
            binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.yellow_alpha))

        }
        dialogSettingsView.redBg.setOnClickListener {
            backgroundColorSP = "red"
            setInactiveBg(dialogSettingsView)
            dialogSettingsView.redBg.setBackgroundResource(R.drawable.oval_shape)


            binding.scrollBg.setBackgroundResource(R.color.red_alpha)
            binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.red_alpha))

        }
        dialogSettingsView.greenBg.setOnClickListener {
            backgroundColorSP = "green"
            setInactiveBg(dialogSettingsView)
            dialogSettingsView.greenBg.setBackgroundResource(R.drawable.oval_shape)


            binding.scrollBg.setBackgroundResource(R.color.green_alpha)
            binding.swapPositions.setCardBackgroundColor(resources.getColor(R.color.green_alpha))

        }
        // This runs once while the dialog is set up, before any tap, and stores the kept
        // background again; taps made later are persisted by saveSettings.
        sharedPreferences.savebgColor(backgroundColorSP)
    }

    /**
     * Style taps set the pending name and the typeface at once. Unlike the colour options, no
     * style option is highlighted.
     */
    private fun textStyle(dialogSettingsView: VideoSettingsDialogBinding) {
        dialogSettingsView.regularStyle.setOnClickListener {
            textStyleSP = "normal"
            binding.textToBeVideo.setTypeface(null, Typeface.NORMAL)

        }
        dialogSettingsView.boldStyle.setOnClickListener {
            textStyleSP = "bold"
            binding.textToBeVideo.setTypeface(null, Typeface.BOLD)
        }

        // Runs at setup like the background save, so it writes the kept style and not the
        // upcoming tap.
        sharedPreferences.saveTextStyle(textStyleSP)

    }

    /**
     * Each tap clears all seven highlights through setInactiveColor and marks its own option. It
     * then recolours the script with the resource setTextColor uses for the same name.
     */
    private fun textColors(dialogSettingsView: VideoSettingsDialogBinding) {
        dialogSettingsView.red.setOnClickListener {
            setInactiveColor(dialogSettingsView)
            dialogSettingsView.red.setBackgroundResource(R.drawable.oval_shape)
            textColorSP = "red"
            binding.textToBeVideo.setTextColor(resources.getColor(R.color.red))
        }

        dialogSettingsView.blue.setOnClickListener {
            textColorSP = "blue"
            setInactiveColor(dialogSettingsView)
            dialogSettingsView.blue.setBackgroundResource(R.drawable.oval_shape)

            binding.textToBeVideo.setTextColor(resources.getColor(R.color.blue_primary))
        }
        dialogSettingsView.mustard.setOnClickListener {
            textColorSP = "mustard"
            setInactiveColor(dialogSettingsView)
            dialogSettingsView.mustard.setBackgroundResource(R.drawable.oval_shape)
            binding.textToBeVideo.setTextColor(resources.getColor(R.color.mustard))
        }
        dialogSettingsView.yellow.setOnClickListener {
            textColorSP = "yellow"
            setInactiveColor(dialogSettingsView)
            dialogSettingsView.yellow.setBackgroundResource(R.drawable.oval_shape)
            binding.textToBeVideo.setTextColor(resources.getColor(R.color.yellow))
        }
        dialogSettingsView.navyBlue.setOnClickListener {
            textColorSP = "navyBlue"
            setInactiveColor(dialogSettingsView)
            dialogSettingsView.navyBlue.setBackgroundResource(R.drawable.oval_shape)
            binding.textToBeVideo.setTextColor(resources.getColor(R.color.navyBlue))
        }
        dialogSettingsView.white.setOnClickListener {
            textColorSP = "white"
            setInactiveColor(dialogSettingsView)
            dialogSettingsView.white.setBackgroundResource(R.drawable.oval_shape)
            binding.textToBeVideo.setTextColor(resources.getColor(R.color.white__night_white))
        }
        dialogSettingsView.green.setOnClickListener {
            textColorSP = "green"
            setInactiveColor(dialogSettingsView)
            dialogSettingsView.green.setBackgroundResource(R.drawable.oval_shape)
            binding.textToBeVideo.setTextColor(resources.getColor(R.color.green))
        }

        // Prints the pending colour to standard output at setup time.
        println(textColorSP)
        // Runs at setup and writes the kept text colour again. Taps are persisted by saveSettings.
        sharedPreferences.saveTextColor(textColorSP)

    }

    /**
     * The Timer keeps running while paused. Its task only skips counting and updating, so the
     * displayed time holds still.
     */
    private fun pauseTimer() {
        isTimerPaused = true
    }

    /**
     * Counting continues from the kept value at the next tick, so a pause adds no time to the
     * count.
     */
    private fun resumeTimer() {
        isTimerPaused = false
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with the view and not added
     * twice when the view is recreated. It follows the same rule as the on-screen back button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (recordingSP != null) {
                captureVideo()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Counts whole seconds on the Timer's own thread: the first tick comes one second after Start,
     * then one every second. Label updates go through runOnUiThread. When the fragment has no
     * activity, the count still advances but the label update is skipped.
     */
    private fun startRecordingTimer() {
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (!isTimerPaused) {
                    elapsedTimeInSeconds++
                    activity?.runOnUiThread { updateVideoDuration() }
                }
            }
        }, 1000, 1000) // Start after 1 second delay and repeat every second

    }

    /**
     * Pauses the CameraX recording and the counter together, so the shown time matches the
     * recorded length.
     */
    private fun pauseRecording() {
        recordingSP?.pause()
        pauseTimer()
    }

    private fun resumeRecording() {
        recordingSP?.resume()
        resumeTimer()
    }

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 1 hour, 125 / 60 = 2 minutes and
     * 5 seconds, shown as 01:02:05. It runs on the main thread, posted from the Timer task.
     */
    @SuppressLint("SetTextI18n")
    private fun updateVideoDuration() {
        val durationInSeconds = if (isTimerPaused) elapsedTimePaused else elapsedTimeInSeconds
        val hours = durationInSeconds / 3600
        val minutes = (durationInSeconds % 3600) / 60
        val seconds = durationInSeconds % 60
        binding.videoDuration.text = String.format(
            Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds
        )
    }

    /**
     * cancel stops future ticks, and purge drops the cancelled task from the queue. The count is
     * reset, but the label keeps the last time until the next take's first tick.
     */
    private fun stopRecordingTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
        elapsedTimeInSeconds = 0
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The listener runs on the main executor, and cameraProvider is set before binding
            // uses it. A screen left before the camera is ready has no view to bind to.
            cameraProvider = cameraProviderFuture.get()
            if (view != null) bindCameraUseCases()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Requested from both the resolution selector and the recorder, so preview and video ask for
     * the same shape.
     */
    private var aspectRatio = AspectRatio.RATIO_16_9

    private fun bindCameraUseCases() {
        val rotation = previewView.display.rotation

        val resolutionSelector =
            ResolutionSelector.Builder().setAspectRatioStrategy(
                AspectRatioStrategy(
                    aspectRatio, AspectRatioStrategy.FALLBACK_RULE_AUTO

                )
            ).build()

        val preview = Preview.Builder().setResolutionSelector(resolutionSelector)
            .setTargetRotation(rotation).build().apply {
                setSurfaceProvider(previewView.surfaceProvider)
            }

        // Quality.HIGHEST asks for the best quality the camera supports. If that cannot be met,
        // the fallback takes the closest quality above SD, then the closest below it.
        val recorder =
            Recorder.Builder().setQualitySelector(
                QualitySelector.from(
                    Quality.HIGHEST, FallbackStrategy.higherQualityOrLowerThan(Quality.SD)
                )
            ).setAspectRatio(aspectRatio).build()

        videoCapture = VideoCapture.withOutput(recorder)
        videoCapture.targetRotation = rotation

        imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).setResolutionSelector(resolutionSelector)
            .setTargetRotation(rotation).build()

        // Front lens only. A device without one fails at bindToLifecycle and lands in the catch
        // below.
        cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()

        // A new listener is built on every bind and enabled right away; onDestroyView disables it.
        orientationEventListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                // Buckets the sensor angle in degrees into the Surface.ROTATION_* values that
                // targetRotation takes. For example 100° gives ROTATION_270. Angles from 315 to 44
                // give ROTATION_0, and so does the unknown reading of -1 when the device lies flat.
                // Only videoCapture follows the device; preview and imageCapture keep the rotation
                // read at bind time.
                val roundedOrientation: Int = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                videoCapture.targetRotation = roundedOrientation
            }

        }

        orientationEventListener?.enable()
        try {

            // unbindAll clears earlier bindings so binding again does not conflict. A binding
            // failure is printed and told to the user, and leaves cameraSP null.
            cameraProvider.unbindAll()
            cameraSP = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture, videoCapture
            )

        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Camera not available: ${e.message}")
        }
    }

    /**
     * Toggles the take. With a take running, it stops it and clears recordingSP at once, so a
     * second tap starts a new take instead of stopping again, then runs stopRecording for the UI.
     * Otherwise it prepares a new MediaStore entry and starts recording; videoCapture must already
     * be bound.
     */
    private fun captureVideo() {
        val curRecording = recordingSP
        if (curRecording != null) {
            // Stop the current recording session
            curRecording.stop()
            recordingSP = null
            stopRecording()
            return
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The name is the start time, in the pattern yyyy-MM-dd HH:mm:ss and the default locale,
        // plus .mp4. Two takes started in the same second get the same display name.
        fileNameSP = "${sdf.format(System.currentTimeMillis())}.mp4"
        // The previous take's URI must not be acted on before this take's Finalize arrives.
        vidFilePath = ""

        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, fileNameSP)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // On releases above P, the folder is given as a relative path and MediaStore places
            // the file. On older releases the folder is created here, and an absolute DATA path is
            // written instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/Speak Prompter")
            } else {
                val path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES
                ).toString() + "/Speak Prompter"
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                put(MediaStore.Video.Media.DATA, "$path/$fileNameSP")
            }
        }

        // CameraX inserts the row into external video storage with these values and writes the
        // recording there.
        val mediaStoreOutputOptions = MediaStoreOutputOptions.Builder(
            requireContext().contentResolver,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        ).setContentValues(contentValues).build()

        val recording = videoCapture.output.prepareRecording(requireContext(), mediaStoreOutputOptions)

        // Enable audio recording if permission is granted
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Without RECORD_AUDIO the take is recorded without sound; no permission is requested
            // here.
            recording.withAudioEnabled()
        }

        // Events arrive on the main thread. The counter and recording UI start on the Start event,
        // when CameraX confirms the take, not on the button tap.
        recordingSP = recording.start(ContextCompat.getMainExecutor(requireContext())) { recordEvent ->
            when (recordEvent) {
                is VideoRecordEvent.Start -> {
                    Toast.makeText(requireContext(), "Recording started", Toast.LENGTH_SHORT).show()
                    startRecordingTimer()
                    binding.vid.visibility = View.VISIBLE
                    binding.recVideo.setImageResource(R.drawable.stop_icon_2)
                }
                is VideoRecordEvent.Finalize -> {
                    // Finalize ends every take, whether stopped or failed. On success the URI is
                    // kept for the title dialog. On error the recording handle is closed and
                    // cleared, so the next tap starts a fresh take.
                    if (!recordEvent.hasError()) {
                        vidFilePath = recordEvent.outputResults.outputUri.toString()
                    } else {
                        recordingSP?.close()
                        recordingSP = null
                        Log.d("error", "${recordEvent.error}")
                    }
                }
            }
        }
    }

    /**
     * Called right after stop(). Finalize, which sets vidFilePath, is delivered later through the
     * main executor.
     */
    private fun stopRecording() {
        binding.vid.visibility = View.GONE
        showCustomNotificationDialog()
        binding.recVideo.setImageResource(R.drawable.start_recording_icon)
        stopRecordingTimer()
        // A take stopped while paused leaves the next take counting and its button ready to pause.
        isPause = false
        resumeTimer()
        binding.gifImageView.visibility = View.VISIBLE
        binding.imageView13.setImageResource(R.drawable.pause_icon_2)

        stopRecordingTimer()

        // Re-reads the stored look and applies it, which undoes any colour or style previewed in
        // the dialog but not saved.
        val color = sharedPreferences.getTextColor()
        val textStyle = sharedPreferences.getTextStyle()
        val backgroundColor = sharedPreferences.getBackgroundColor()

        setTextColor(color)
        setTextStyle(textStyle)
        setbackgroundColor(backgroundColor)

        // Updates shared ConsSP state: the audio list for the current title is rebuilt, and the
        // two flags are set to mark a video take.
        ConsSP.audioList = audioFileManagerSP.retrieveAudioFilesSP(ConsSP.titleText)
        ConsSP.videoRecorded = true
        ConsSP.audio = false
    }

    /**
     * Clears the highlight from all seven text-colour options, so the caller can mark just one.
     */
    private fun setInactiveColor(dialogSettingsView: VideoSettingsDialogBinding) {
        dialogSettingsView.blue.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.yellow.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.mustard.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.red.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.green.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.white.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.navyBlue.setBackgroundResource(R.drawable.transparent)
    }

    /**
     * Clears the highlight from all seven background options before the tapped one is marked.
     */
    private fun setInactiveBg(dialogSettingsView: VideoSettingsDialogBinding) {
        dialogSettingsView.blueBg.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.yellowBg.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.redBg.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.mustardBg.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.navyBlueBg.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.greenBg.setBackgroundResource(R.drawable.transparent)
        dialogSettingsView.whiteBg.setBackgroundResource(R.drawable.transparent)
    }


}
