/*
 * Covers the audio recorder, the recordings lists and the audio and video players, all reached
 * from one script titled "Intro". Takes are plain files in "Speak Prompter" folders under the
 * public Music and Movies directories, registered with ShadowMediaPlayer so players can read a
 * duration. openScript must run first: it grants permissions, points the public directories at
 * this test's external storage and clears FileProvider's cache, so paths and shared URIs match the
 * files the tests write. Navigation goes through go, which clicks and then waits. Dialogs are
 * fetched through ShadowDialog after the main looper has been idled.
 */
package com.raldabex.recorder.tele.video.speakprompterapp

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    /**
     * Getters rather than stored values, so each access reads the public directory after
     * openScript has redirected it.
     */
    private val music get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Speak Prompter")
    private val movies get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Speak Prompter")

    /** Starts the app with the script "Intro" and opens it from the home list. */
    private fun openScript(): MainActivity {
        // Granted before the app starts so the screens that check these permissions find them
        // granted.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // On a device Music and Movies lie in external storage, where FileManagerSP looks.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // FileProvider keeps its roots in a static cache, but each test has its own storage.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = startApp("Intro" to "Hello there")
        val home = activity.view<RecyclerView>(R.id.recyclerview)
        waitUntil { home.childCount == 1 }
        home.getChildAt(0).performClick()
        waitUntil { activity.at(R.id.script) }
        return activity
    }

    private fun MainActivity.go(button: Int, destination: Int) {
        view<View>(button).performClick()
        waitUntil { at(destination) }
    }

    /**
     * mkdirs creates the folder on first use. Only the file's name and existence matter. ms
     * becomes the duration the media player reports for this path, e.g. 65_000 is shown as
     * 00:01:05.
     */
    private fun take(dir: File, name: String, ms: Int = 0) = File(dir.apply { mkdirs() }, name).apply {
        writeText("take")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(ms, 0))
    }

    /**
     * Waits for exactly count rows, so rows(0) also asserts that the list has emptied.
     */
    private fun MainActivity.rows(count: Int): List<View> {
        val list = view<RecyclerView>(R.id.recyclerview)
        waitUntil { list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }
    }

    private fun View.title() = findViewById<TextView>(R.id.recordedItemTitle).text.toString()
    /**
     * The icon is identified by the drawable resource it was created from.
     */
    private fun View.icon() = shadowOf(findViewById<ImageView>(R.id.recordingStatus).drawable).createdFromResId

    /** Records a take in recordAudio, writing the file the microphone would, and stops it. */
    private fun MainActivity.recordTake(whileRecording: () -> Unit = {}): Dialog {
        // One button both starts and stops; the pause button is visible only while recording.
        view<View>(R.id.imageView4).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.pauseAudioRecording).visibility)
        whileRecording()
        // The shadow recorder writes no audio, so the file the app will rename or delete is
        // created here between start and stop.
        File(music, "recorded_audio.mp3").writeText("take")
        view<View>(R.id.imageView4).performClick()
        // Idling runs the posted work that shows the save dialog before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view<View>(R.id.pauseAudioRecording).visibility)
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Registers an activity that accepts ACTION_SEND for this type, so a share finds a target;
     * before this call the app shows its "No app found" toast.
     */
    private fun shareResolves(type: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val share = ComponentName("com.example.share", "com.example.share.Share")
        pm.addActivityIfNotPresent(share)
        pm.addIntentFilterForActivity(share, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType(type)
        })
    }

    private fun MainActivity.sharedStream(type: String): Uri {
        // nextStartedActivity takes the next started intent not yet read; a share must be a
        // chooser wrapping the SEND intent.
        val chooser = shadowOf(this).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to type, send.action to send.type)
        // Without the read grant the receiving app could not open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        return send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
    }

    /**
     * Idling first lets the confirm dialog appear; idling after the click runs the deletion and
     * the navigation it posts.
     */
    private fun confirmDelete(button: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recordPauseStopAndSaveListsTheTakeRefusingEmptyAndTakenTitles() {
        val activity = openScript()
        // An existing "old-Intro.mp3" makes "old" a taken title, since takes are named
        // title-script.
        take(music, "old-Intro.mp3")
        activity.go(R.id.record_audio, R.id.recordAudio)
        assertEquals("Hello there", activity.view<TextView>(R.id.TextToBeAudio).text.toString())

        val dialog = activity.recordTake {
            activity.view<View>(R.id.pauseAudioRecording).performClick()
            // Pausing hides the audGIf animation and resuming shows it again, each with its own
            // toast.
            assertEquals("Recording paused" to View.GONE, toast() to activity.view<View>(R.id.audGIf).visibility)
            activity.view<View>(R.id.pauseAudioRecording).performClick()
            assertEquals("Recording resumed" to View.VISIBLE, toast() to activity.view<View>(R.id.audGIf).visibility)
        }

        val title = dialog.findViewById<EditText>(R.id.recordedAudioTitle)
        val save = dialog.findViewById<View>(R.id.recordedAudTitle)
        // Three titles are refused in turn while the dialog and temp file stay put: empty, "old"
        // (already taken), then "a/b", which cannot be a file name.
        save.performClick()
        assertEquals("Please enter valid title", toast())
        title.setText("old")
        save.performClick()
        assertEquals("A recording with this name already exists.", toast())
        assertTrue(dialog.isShowing && activity.at(R.id.recordAudio))
        // A title that cannot be a file name keeps the dialog and the take.
        title.setText("a/b")
        save.performClick()
        assertEquals("Failed to save recording", toast())
        assertTrue(dialog.isShowing && activity.at(R.id.recordAudio))
        assertTrue(File(music, "recorded_audio.mp3").exists())

        // A valid title renames recorded_audio.mp3 to take1-Intro.mp3 with its content unchanged
        // and moves to the recordings list.
        title.setText("take1")
        save.performClick()
        waitUntil { activity.at(R.id.recordings) }
        assertFalse(dialog.isShowing)
        assertFalse(File(music, "recorded_audio.mp3").exists())
        assertEquals("take", File(music, "take1-Intro.mp3").readText())
        val rows = activity.rows(2)
        // Compared as a set because row order is not asserted; only row 0's icon is checked, as
        // both rows here are audio.
        assertEquals(setOf("take1-Intro", "old-Intro"), rows.map { it.title() }.toSet())
        assertEquals(R.drawable.mike_6, rows[0].icon())
    }

    /**
     * Reads the recorder by reflection from the single child fragment of fragment_container,
     * through the field name mediaRecorderSP; renaming that field breaks this helper.
     */
    private fun MainActivity.recorder(): MediaRecorder? {
        val screen = supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.single()
        return screen.javaClass.getDeclaredField("mediaRecorderSP").apply { isAccessible = true }.get(screen) as MediaRecorder?
    }

    @Test
    fun recorderIsSetUpOnceTheMicIsGrantedAndLetGoOnLeaving() {
        val activity = openScript()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The mic is denied when the screen opens and granted only before the record click, so the
        // recorder must be set up at that click.
        app.denyPermissions(Manifest.permission.RECORD_AUDIO)
        activity.go(R.id.record_audio, R.id.recordAudio)
        app.grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.view<View>(R.id.imageView4).performClick()
        val recorder = shadowOf(activity.recorder()!!)
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.audioSource)
        // The recorder writes to the temp file that saving later renames.
        assertEquals(File(music, "recorded_audio.mp3").path to ShadowMediaRecorder.STATE_RECORDING, recorder.outputPath to recorder.state)
        activity.view<View>(R.id.imageView4).performClick()
        // Discarding ends the take before the screen is left.
        confirmDelete(R.id.discardRec)

        activity.go(R.id.imageView, R.id.script)
        activity.go(R.id.record_audio, R.id.recordAudio)
        // A recorder created on opening but never started must still be released when the screen
        // is left.
        val unused = activity.recorder()!!
        activity.go(R.id.imageView, R.id.script)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(unused).state)
    }

    @Test
    fun discardDeletesTheTakeAndStaysOnTheRecorder() {
        val activity = openScript()
        activity.go(R.id.record_audio, R.id.recordAudio)
        val dialog = activity.recordTake()
        dialog.findViewById<View>(R.id.discardRec).performClick()
        // The expected toast ends with a space and is compared exactly.
        assertEquals("Recording discarded ", toast())
        assertFalse(dialog.isShowing)
        assertFalse(File(music, "recorded_audio.mp3").exists())
        assertTrue(activity.at(R.id.recordAudio))
        // A second take after the first is discarded still records and reaches the dialog.
        activity.recordTake()
    }

    @Test
    fun recordingsListsOnlyThisScriptsTakesAndOpensEachPlayer() {
        val activity = openScript()
        // With no takes, the empty list shows the textNo message.
        activity.go(R.id.l1, R.id.recordings)
        activity.rows(0)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.textNo).visibility)
        activity.go(R.id.imageView, R.id.script)

        // Only files ending in "-Intro" belong to this script: a2-Pitch must never be listed, and
        // the video shows only in the l2 list.
        val audio = take(music, "a1-Intro.mp3")
        take(music, "a2-Pitch.mp3")
        val video = take(movies, "v1-Intro.mp4")
        activity.go(R.id.l1, R.id.recordings)
        assertEquals(View.GONE, activity.view<View>(R.id.textNo).visibility)
        activity.rows(1).single().let {
            assertEquals("a1-Intro" to R.drawable.mike_6, it.title() to it.icon())
            // ConsSP.audioList holds the items shown, each marked audio by isAud.
            assertTrue(ConsSP.audioList.single().isAud)
            it.performClick()
        }
        waitUntil { activity.at(R.id.recordedAudio) }
        // The tapped row's absolute path is handed to the player through ConsSP.audioPath.
        assertEquals(audio.absolutePath, ConsSP.audioPath)
        assertEquals("a1-Intro", activity.view<TextView>(R.id.aud_title).text.toString())
        activity.go(R.id.imageView, R.id.recordings)
        activity.go(R.id.imageView, R.id.script)

        activity.go(R.id.l2, R.id.recordings)
        activity.rows(1).single().let {
            assertEquals("v1-Intro" to R.drawable.record_video_icon, it.title() to it.icon())
            assertFalse(ConsSP.recordingList.single().isAud)
            it.performClick()
        }
        waitUntil { activity.at(R.id.recordedVideo) }
        assertEquals("v1-Intro", activity.view<TextView>(R.id.vid_title).text.toString())
        // The video player loads the file's absolute path into the VideoView.
        assertEquals(video.absolutePath, shadowOf(activity.view<VideoView>(R.id.videoView)).videoPath)
        activity.go(R.id.imageView, R.id.recordings)
    }

    @Test
    fun audioPlayerPlaysPausesResumesSharesAndDeletes() {
        val activity = openScript()
        val audio = take(music, "a1-Intro.mp3", 65_000)
        activity.go(R.id.l1, R.id.recordings)
        activity.rows(1)[0].performClick()
        waitUntil { activity.at(R.id.recordedAudio) }
        val duration = activity.view<TextView>(R.id.audio_duration)
        // 65 000 ms is shown as hours, minutes and seconds: 00:01:05.
        assertEquals("00:01:05", duration.text.toString())

        val play = activity.view<View>(R.id.playRecordedAudio)
        val looper = shadowOf(Looper.getMainLooper())
        play.performClick()
        assertEquals(View.VISIBLE, activity.view<View>(R.id.recordGif).visibility)
        // While playing, the label shows elapsed whole seconds: 3.5 s reads 00:00:03. Pausing
        // freezes it through 5 s, and 2.5 s more of play reaches 6 s, shown as 00:00:05.
        looper.idleFor(Duration.ofMillis(3_500))
        assertEquals("00:00:03", duration.text.toString())
        play.performClick()
        assertEquals(View.GONE, activity.view<View>(R.id.recordGif).visibility)
        looper.idleFor(Duration.ofMillis(5_000))
        assertEquals("00:00:03", duration.text.toString())
        play.performClick()
        looper.idleFor(Duration.ofMillis(2_500))
        assertEquals("00:00:05", duration.text.toString())

        activity.view<View>(R.id.shareAudio).performClick()
        // No share target is registered yet, so the app reports that none was found.
        assertEquals("No app found to share audio", toast())
        shareResolves("audio/*")
        activity.view<View>(R.id.shareAudio).performClick()
        val uri = activity.sharedStream("audio/*")
        // The URI comes from the FileProvider authority packageName + ".provider", and its path
        // ends with the folder and file name.
        assertEquals("${activity.packageName}.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("/Speak Prompter/a1-Intro.mp3"))

        activity.view<View>(R.id.deleteAudio).performClick()
        // dismissDialog cancels and leaves the file and the player in place; deleterecordedAud
        // removes the file and returns to an empty list.
        confirmDelete(R.id.dismissDialog)
        assertTrue(audio.exists() && activity.at(R.id.recordedAudio))
        activity.view<View>(R.id.deleteAudio).performClick()
        confirmDelete(R.id.deleterecordedAud)
        assertFalse(audio.exists())
        waitUntil { activity.at(R.id.recordings) }
        activity.rows(0)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.textNo).visibility)
    }

    @Test
    fun videoPlayerPlaysPausesSharesAndDeletes() {
        val activity = openScript()
        val video = take(movies, "v1-Intro.mp4")
        activity.go(R.id.l2, R.id.recordings)
        activity.rows(1)[0].performClick()
        waitUntil { activity.at(R.id.recordedVideo) }
        val player = shadowOf(activity.view<VideoView>(R.id.videoView))
        activity.view<View>(R.id.Play).performClick()
        // The shadow records the last playback call as currentVideoState.
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        activity.view<View>(R.id.Pause).performClick()
        assertEquals(ShadowVideoView.PAUSE, player.currentVideoState)

        shareResolves("video/*")
        activity.view<View>(R.id.shareVideo).performClick()
        val uri = activity.sharedStream("video/*")
        assertEquals("${activity.packageName}.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("/Speak Prompter/v1-Intro.mp4"))

        activity.view<View>(R.id.deleteScriptVideo).performClick()
        // The video delete confirmation uses the same button id as the audio one.
        confirmDelete(R.id.deleterecordedAud)
        assertFalse(video.exists())
        waitUntil { activity.at(R.id.recordings) }
        activity.rows(0)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.textNo).visibility)
    }

    @Test
    fun textSizeChosenOnTheSeekbarIsKeptForTheNextOpening() {
        val activity = openScript()
        activity.go(R.id.record_audio, R.id.recordAudio)
        activity.view<View>(R.id.textScriptSize).performClick()
        val seekBar = activity.view<SeekBar>(R.id.vertical_seekbar)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.seekBg).visibility)
        // Idling lets the seekbar be laid out so its width is not zero when the touch points are
        // computed.
        shadowOf(Looper.getMainLooper()).idle()
        // Drag the thumb to the right end and release it.
        val x = seekBar.width.toFloat()
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEach {
            // DOWN at the middle, then MOVE and UP at the right edge, all with the same timestamp;
            // this should set progress 100 and a text size of 35sp.
            seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, it, if (it == MotionEvent.ACTION_DOWN) x / 2 else x, 5f, 0))
        }
        val max = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35f, activity.resources.displayMetrics)
        assertEquals(100, seekBar.progress)
        assertEquals(max, activity.view<TextView>(R.id.TextToBeAudio).textSize, 0.01f)

        activity.go(R.id.imageView, R.id.script)
        activity.go(R.id.record_audio, R.id.recordAudio)
        // After reopening, both the seekbar position and the text size are restored.
        assertEquals(100, activity.view<SeekBar>(R.id.vertical_seekbar).progress)
        assertEquals(max, activity.view<TextView>(R.id.TextToBeAudio).textSize, 0.01f)
    }
}
