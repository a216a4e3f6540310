/*
 * Exercises the saved-scripts list: adding, opening, swipe-editing and swipe-deleting scripts,
 * leaving the editor, mic mode and dictation. Each test starts the app with given scripts and
 * compares the screen with what ScriptDatabaseSP holds, read back through stored. Swipe actions
 * skip gesture simulation: swipeAndTap takes the list's ItemTouchHelper callback, swipes and draws
 * the row, then touches the strip it uncovers. ConsSP holds the chosen script and the mode flags
 * that screens share, so tests read it directly after navigating.
 */
package com.raldabex.recorder.tele.video.speakprompterapp

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptDatabaseSP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScriptsTest {
    /**
     * runBlocking waits on the suspending DAO call; titles become map keys, so two scripts with
     * one title would collapse into one entry.
     */
    private fun stored(): Map<String, String> = runBlocking {
        ScriptDatabaseSP.getDatabase(RuntimeEnvironment.getApplication()).scriptDao()
            .getAllScripts().associate { it.title to it.body }
    }

    private fun MainActivity.list(): RecyclerView = view(R.id.recyclerview)

    /**
     * The list lookup is nullable, so titles returns an empty list while the list is off screen
     * and waitUntil can keep polling during navigation.
     */
    private fun MainActivity.titles(): List<String> = findViewById<RecyclerView?>(R.id.recyclerview).let { l ->
        (0 until (l?.childCount ?: 0)).map { l.getChildAt(it).findViewById<TextView>(R.id.savedScriptTitle).text.toString() }
    }

    private fun MainActivity.tapRow(title: String) {
        waitUntil { at(R.id.home2) && titles().contains(title) }
        // The index of a title in titles is also its child index, since both come from the same
        // laid-out children.
        list().getChildAt(titles().indexOf(title)).performClick()
        waitUntil { at(R.id.script) }
    }

    /** Swipes row [position] right through the helper's own callback, then taps Edit (left) or Delete (right). */
    private fun MainActivity.swipeAndTap(position: Int, edit: Boolean) {
        waitUntil { at(R.id.home2) && titles().size > position }
        val list = list()
        // The helper is attached as an item decoration; single fails unless exactly one is
        // present.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        // mCallback is private in ItemTouchHelper, so it is read by reflection.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val holder = list.findViewHolderForAdapterPosition(position)!!
        // onSwiped marks the row as swiped; onChildDraw with dX 2000 lets the callback shift the
        // item and draw the buttons on an offscreen bitmap the size of the list.
        callback.onSwiped(holder, ItemTouchHelper.RIGHT)
        val canvas = Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))
        callback.onChildDraw(canvas, list, holder, 2000f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        val item = holder.itemView
        // The underlay is drawn from the item's left edge; at most 130dp wide.
        val underlay = minOf(item.translationX, 130 * resources.displayMetrics.density)
        // Edit is tapped at a quarter of the underlay and Delete at three quarters; e.g. with
        // density 2 and the item shifted 2000 px, the underlay is 260 px, so the taps land at left
        // + 65 and left + 195.
        val x = item.left + underlay * (if (edit) 0.25f else 0.75f)
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, so the list must act on the press itself.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, item.top + item.height / 2f, 0))
    }

    private fun MainActivity.openEdit(position: Int) {
        swipeAndTap(position, edit = true)
        waitUntil { at(R.id.updateScript) }
    }

    /**
     * Null when no dialog was ever created or the latest one is no longer showing.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun addScriptSavesAndGoesHomeButRefusesEmptyTitle() {
        val activity = startApp("Intro" to "Hello there")
        waitUntil { activity.list().childCount == 1 }
        activity.view<View>(R.id.addScript).performClick()
        waitUntil { activity.at(R.id.addScript) }

        // A body without a title is refused with a toast, the screen stays, and the store is
        // unchanged.
        activity.view<EditText>(R.id.scriptAddBody).setText("No title")
        activity.view<View>(R.id.saveScript).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please enter valid title", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.at(R.id.addScript))
        assertEquals(mapOf("Intro" to "Hello there"), stored())

        activity.view<EditText>(R.id.scriptAddTitle).setText("Pitch")
        activity.view<EditText>(R.id.scriptAddBody).setText("Buy it")
        activity.view<View>(R.id.saveScript).performClick()
        waitUntil { activity.at(R.id.home2) && activity.list().childCount == 2 }
        // The new script is listed after the existing one and stored alongside it.
        assertEquals(listOf("Intro", "Pitch"), activity.titles())
        assertEquals(mapOf("Intro" to "Hello there", "Pitch" to "Buy it"), stored())
    }

    @Test
    fun rowOpensScriptWhoseFourWaysOutWork() {
        // Takes exist for both scripts, so each list must keep only those ending in the opened
        // script's title.
        val root = Environment.getExternalStorageDirectory()
        File(root, "Music/Speak Prompter").apply { mkdirs() }.let {
            File(it, "take1-Pitch.mp3").writeText("a"); File(it, "take1-Intro.mp3").writeText("a")
        }
        File(root, "Movies/Speak Prompter").apply { mkdirs() }.let {
            File(it, "clip-Pitch.mp4").writeText("v"); File(it, "clip-Intro.mp4").writeText("v")
        }
        val activity = startApp("Intro" to "Hello there", "Pitch" to "Buy it")
        activity.tapRow("Pitch")
        // Opening a row copies its title and body into ConsSP for the script screen.
        assertEquals("Pitch" to "Buy it", ConsSP.titleText to ConsSP.bodyText)
        assertEquals("Pitch", activity.view<TextView>(R.id.textView9).text.toString())
        assertEquals("Buy it", activity.view<TextView>(R.id.savedScriptBody).text.toString())

        val back = {
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil { activity.at(R.id.script) }
        }
        activity.view<View>(R.id.l1).performClick()
        waitUntil { activity.at(R.id.recordings) }
        // l1 sets the audio flag, yet both lists are filled, each holding only the Pitch takes.
        assertTrue(ConsSP.audio && !ConsSP.videoRecorded)
        assertEquals(listOf("take1-Pitch"), ConsSP.audioList.map { it.title })
        assertEquals(listOf("clip-Pitch"), ConsSP.recordingList.map { it.title })
        back()

        activity.view<View>(R.id.l2).performClick()
        waitUntil { activity.at(R.id.recordings) }
        assertTrue(!ConsSP.audio && ConsSP.videoRecorded)
        assertEquals(listOf("clip-Pitch"), ConsSP.recordingList.map { it.title })
        back()

        // The mic is granted so recordAudio opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.view<View>(R.id.record_audio).performClick()
        waitUntil { activity.at(R.id.recordAudio) }
        back()

        // The screen binds the camera once CameraX is ready (no camera here: the app logs it).
        activity.view<View>(R.id.record_video).performClick()
        // Waiting for the provider future and idling lets the screen run its camera setup before
        // back is pressed.
        waitUntil { activity.at(R.id.recordVideo) && ProcessCameraProvider.getInstance(activity).isDone }
        shadowOf(Looper.getMainLooper()).idle()
        activity.view<View>(R.id.back).performClick()
        waitUntil { activity.at(R.id.script) }

        activity.view<View>(R.id.imageView).performClick()
        waitUntil { activity.at(R.id.home2) }
    }

    @Test
    fun swipeEditSavesNewBodyThroughDialog() {
        val activity = startApp("Intro" to "Hello there", "Pitch" to "Buy it")
        activity.openEdit(1)
        // ConsSP.edit stays true while editing and is cleared once the save completes.
        assertTrue(ConsSP.edit)
        assertEquals("Buy it", activity.view<EditText>(R.id.scriptUpdateBody).text.toString())

        activity.view<EditText>(R.id.scriptUpdateBody).setText("Buy it now")
        activity.view<View>(R.id.saveUpdatedScript).performClick()
        // Saving goes through a confirmation dialog before the store is updated.
        shownDialog()!!.findViewById<Button>(R.id.saveScriptDialog).performClick()
        waitUntil { activity.at(R.id.home2) }
        assertEquals("Script Updated!", ShadowToast.getTextOfLatestToast())
        assertFalse(ConsSP.edit)
        assertEquals(mapOf("Intro" to "Hello there", "Pitch" to "Buy it now"), stored())

        activity.tapRow("Pitch")
        assertEquals("Buy it now", activity.view<TextView>(R.id.savedScriptBody).text.toString())
    }

    @Test
    fun swipeDeleteRemovesThatScript() {
        val activity = startApp("Intro" to "Hello there", "Pitch" to "Buy it")
        activity.swipeAndTap(0, edit = false)
        waitUntil { activity.list().childCount == 1 }
        assertTrue(activity.at(R.id.home2))
        assertEquals(listOf("Pitch"), activity.titles())
        assertEquals(mapOf("Pitch" to "Buy it"), stored())
    }

    @Test
    fun backAsksOnlyWhenBodyChanged() {
        val activity = startApp("Intro" to "Hello there")
        activity.openEdit(0)
        // With the body unchanged, the toolbar back leaves with no dialog.
        activity.view<View>(R.id.imageView).performClick()
        waitUntil { activity.at(R.id.home2) }
        assertEquals(null, shownDialog())

        activity.openEdit(0)
        activity.view<EditText>(R.id.scriptUpdateBody).setText("Changed")
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { shownDialog() != null }
        assertTrue(activity.at(R.id.updateScript))
        // Dismissing keeps the editor open with the edited text; the toolbar back then asks again,
        // and save stores the change.
        shownDialog()!!.findViewById<Button>(R.id.dismissDialog).performClick()
        waitUntil { shownDialog() == null }
        assertTrue(activity.at(R.id.updateScript))
        assertEquals("Changed", activity.view<EditText>(R.id.scriptUpdateBody).text.toString())

        activity.view<View>(R.id.imageView).performClick()
        shownDialog()!!.findViewById<Button>(R.id.saveScriptDialog).performClick()
        waitUntil { activity.at(R.id.home2) }
        assertEquals(mapOf("Intro" to "Changed"), stored())
    }

    @Test
    fun micModeIsKeptAcrossOpenings() {
        val activity = startApp("Intro" to "Hello there")
        // micText and updateMicrophone are shown and hidden together.
        val micShown = { listOf(R.id.micText, R.id.updateMicrophone).map { activity.view<View>(it).visibility } }
        val reopen = {
            activity.view<View>(R.id.imageView).performClick()
            activity.openEdit(0)
        }
        activity.openEdit(0)
        assertEquals(listOf(View.GONE, View.GONE), micShown())
        activity.view<View>(R.id.enableMic).performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), micShown())
        // The mode survives returning home and opening the editor again.
        reopen()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), micShown())
        activity.view<View>(R.id.disableMic).performClick()
        assertEquals(listOf(View.GONE, View.GONE), micShown())
        reopen()
        assertEquals(listOf(View.GONE, View.GONE), micShown())
    }

    @Test
    fun holdToDictateReplacesBodyWithFirstResult() {
        val activity = startApp("Intro" to "Hello there")
        activity.openEdit(0)
        activity.view<View>(R.id.enableMic).performClick()
        val mic = activity.view<View>(R.id.updateMicrophone)
        val now = SystemClock.uptimeMillis()
        // Pressing the mic starts a recognizer with ACTION_RECOGNIZE_SPEECH and shows audioGif.
        mic.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.lastRecognizerIntent.action)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.audioGif).visibility)

        // Only the first result replaces the body, and delivering results hides audioGif.
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning", "could morning"))
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("good morning", activity.view<EditText>(R.id.scriptUpdateBody).text.toString())
        assertEquals(View.GONE, activity.view<View>(R.id.audioGif).visibility)
    }
}
