/*
 * Drives the record-video screen by opening it from the home list, then checks that the script
 * text scrolls by itself, that back during a take behaves, that display settings persist, and that
 * the text pane can be drag-resized. Every helper clicks a view and then waits on a condition or
 * advances the main looper, because work the app posts runs only when the test idles that looper.
 * openFromHome comes first in every test. leave and reopen close and reopen the screen so kept
 * state is read back from a fresh screen. Time moves only through idleFor, so scroll positions are
 * checked after fixed advances.
 */
package com.raldabex.recorder.tele.video.speakprompterapp

import android.app.Dialog
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordVideoTest {
    /**
     * The 80 lines make the text taller than its pane so it has room to scroll; joined by "\n"
     * with no trailing newline, it matches the text view's content exactly.
     */
    private val body = (1..80).joinToString("\n") { "Line $it of the script to read aloud" }

    /** Home → tap the script's row → script screen → record video. */
    private fun openFromHome(): MainActivity {
        val activity = startApp("Intro" to body)
        val list = activity.view<RecyclerView>(R.id.recyclerview)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        waitUntil { activity.at(R.id.script) }
        // Reaching the record-video screen the first time is the same click-and-wait as coming
        // back later, so reopen serves both.
        reopen(activity)
        return activity
    }

    /** From the script screen, opens record video and waits for its views. */
    private fun reopen(activity: MainActivity) {
        activity.view<View>(R.id.record_video).performClick()
        // Waiting until scrollView2 can be found confirms the screen's views are inflated, not
        // only that navigation moved; the 100 ms idle then lets posted layout work run.
        waitUntil { activity.at(R.id.recordVideo) && activity.findViewById<View>(R.id.scrollView2) != null }
        idleFor(100)
    }

    private fun leave(activity: MainActivity) {
        activity.view<View>(R.id.back).performClick()
        // scrollView2 being gone confirms the record-video views were removed before the test goes
        // on.
        waitUntil { activity.at(R.id.script) && activity.findViewById<View>(R.id.scrollView2) == null }
        // The camera may come up after the screen is gone.
        awaitCamera(activity)
    }

    /** Waits for CameraX's provider and runs what the screen does with it. */
    private fun awaitCamera(activity: MainActivity) {
        // getInstance returns a future; once it is done, a zero-length idle runs the main-thread
        // work queued for when the provider arrived.
        val camera = ProcessCameraProvider.getInstance(activity)
        waitUntil { camera.isDone }
        idleFor(0)
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task due in that span;
     * idleFor(0) runs only tasks already due.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openSettings(activity: MainActivity): Dialog {
        activity.view<View>(R.id.settings).performClick()
        idleFor(0)
        // getLatestDialog returns the most recently created dialog, so the isShowing check proves
        // the settings click really opened one.
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    /**
     * Setting progress in code does not call onStopTrackingTouch, so the listener's release
     * callback is invoked directly to stand in for lifting a finger.
     */
    private fun release(bar: SeekBar, progress: Int) {
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /**
     * A chosen swatch is recognised by a background inflated from oval_shape; a null background
     * gives null, which never equals the id, so the result is false.
     */
    private fun marked(view: View) = view.background?.let { shadowOf(it).createdFromResId } == R.drawable.oval_shape

    /**
     * A null typeface counts as NORMAL, the Android default.
     */
    private fun style(text: TextView) = text.typeface?.style ?: Typeface.NORMAL

    /** The colour, background and style chosen in settingsAreKeptAndAppliedOnNextOpening are on screen. */
    private fun assertRedRegularOnRed(activity: MainActivity): TextView {
        val text = activity.view<TextView>(R.id.textToBeVideo)
        assertEquals(activity.getColor(R.color.red), text.currentTextColor)
        assertEquals(activity.getColor(R.color.red_alpha), (activity.view<View>(R.id.scroll_bg).background as ColorDrawable).color)
        assertEquals(Typeface.NORMAL, style(text))
        return text
    }

    /**
     * Only DOWN and MOVE are sent, never UP, so the resize must follow the MOVE itself; from 100
     * to 150 the pane should grow by 50 px.
     */
    private fun drag(handle: View, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, fromY, 0))
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10f, toY, 0))
    }

    @Test
    fun textScrollsByItselfAndStopsOnLeaving() {
        // The accelerometer is registered before the screen opens so the screen finds one to
        // listen to; without it sensors.listeners would stay empty.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        sensors.addSensor(SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build())
        val activity = openFromHome()
        val scroll = activity.view<NestedScrollView>(R.id.scrollView2)
        assertEquals(body, activity.view<TextView>(R.id.textToBeVideo).text.toString())
        assertEquals(0, scroll.scrollY)
        // After 2 s the text must have moved from 0, and 1.6 s later it must be further on, so the
        // scroll keeps going instead of jumping once.
        idleFor(2000)
        val first = scroll.scrollY
        assertTrue("scrolled $first", first > 0)
        idleFor(1600)
        assertTrue(scroll.scrollY > first)
        // The recording follows the device's orientation while the screen is open.
        waitUntil { sensors.listeners.isNotEmpty() }

        // After leaving, 3 s more must not move the scroll view, and the sensor listener must be
        // unregistered.
        leave(activity)
        val left = scroll.scrollY
        idleFor(3000)
        assertEquals(left, scroll.scrollY)
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun backWhileRecordingStopsItAndTheNextTakeStartsUnpaused() {
        val activity = openFromHome()
        awaitCamera(activity)
        val record = activity.view<View>(R.id.recVideo)
        val pause = activity.view<View>(R.id.imageView13)
        // Record, then pause; the toast confirms the pause took effect before back is pressed.
        record.performClick()
        pause.performClick()
        assertEquals("Recording paused", ShadowToast.getTextOfLatestToast())

        // Back during a take shows a dialog while the record-video screen stays open; the discard
        // button in it ends the take.
        activity.onBackPressedDispatcher.onBackPressed()
        idleFor(0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && activity.at(R.id.recordVideo))
        dialog.findViewById<View>(R.id.discardRec).performClick()

        // If the paused state outlived the discard, this pause click would act on a paused take
        // and the latest toast could not be "Recording paused".
        record.performClick()
        pause.performClick()
        assertEquals("Recording paused", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsAreKeptAndAppliedOnNextOpening() {
        val activity = openFromHome()
        val text = activity.view<TextView>(R.id.textToBeVideo)
        // Before any setting is chosen the text is bold.
        assertEquals(Typeface.BOLD, style(text))
        var dialog = openSettings(activity)
        dialog.findViewById<View>(R.id.red).performClick()
        dialog.findViewById<View>(R.id.red_bg).performClick()
        dialog.findViewById<View>(R.id.regular_style).performClick()
        assertEquals(activity.getColor(R.color.red), text.currentTextColor)
        assertEquals(activity.getColor(R.color.red_alpha), (activity.view<View>(R.id.scroll_bg).background as ColorDrawable).color)
        assertEquals(Typeface.NORMAL, style(text))
        // Text-size progress 100 is expected to give 40sp, converted to pixels with the screen's
        // metrics and compared within 0.01 to allow for float rounding.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40f, activity.resources.displayMetrics)
        release(dialog.findViewById(R.id.textSizeSeekbar), 100)
        assertEquals(px, text.textSize, 0.01f)
        // This speed of 100 is what the 800 ms scroll check after reopening measures.
        release(dialog.findViewById(R.id.speedProgressbar), 100)
        dialog.findViewById<View>(R.id.saveSettings).performClick()
        assertFalse(dialog.isShowing)

        leave(activity)
        reopen(activity)
        val again = assertRedRegularOnRed(activity)
        assertEquals(px, again.textSize, 0.01f)
        idleFor(800)
        // At speed 100, 800 ms of looper time must scroll exactly 58 px, so any change to the
        // speed mapping or timing shows up here.
        assertEquals(58, activity.view<NestedScrollView>(R.id.scrollView2).scrollY)

        dialog = openSettings(activity)
        // The reopened dialog must mark the saved swatches and not the white ones, and put both
        // seekbars back at 100.
        assertTrue(marked(dialog.findViewById(R.id.red)))
        assertTrue(marked(dialog.findViewById(R.id.red_bg)))
        assertFalse(marked(dialog.findViewById(R.id.white)))
        assertFalse(marked(dialog.findViewById(R.id.white_bg)))
        assertEquals(100, dialog.findViewById<SeekBar>(R.id.textSizeSeekbar).progress)
        assertEquals(100, dialog.findViewById<SeekBar>(R.id.speedProgressbar).progress)

        // After saving speed 0 the colours and style are still red regular on red, so a second
        // save leaves unchanged choices in place.
        release(dialog.findViewById(R.id.speedProgressbar), 0)
        dialog.findViewById<View>(R.id.saveSettings).performClick()
        leave(activity)
        reopen(activity)
        assertRedRegularOnRed(activity)
    }

    @Test
    fun dragResizesWithinDimensAndIsKept() {
        val activity = openFromHome()
        // Both limits are read from dimens, so the expected clamped heights follow those
        // resources.
        val min = activity.resources.getDimensionPixelSize(R.dimen.min_scroll_view_height)
        val max = activity.resources.getDimensionPixelSize(R.dimen.max_scroll_view_height)
        val handle = activity.view<View>(R.id.swapPositions)
        val height = { activity.view<View>(R.id.scrollView2).layoutParams.height }
        // Each drag starts from the current height: 4900 px down clamps to max, 10000 px up clamps
        // to min, then 50 px down gives min + 50.
        drag(handle, 100f, 5000f)
        assertEquals(max, height())
        drag(handle, 5000f, -5000f)
        assertEquals(min, height())
        drag(handle, 100f, 150f)
        assertEquals(min + 50, height())

        leave(activity)
        reopen(activity)
        // The dragged height comes back in layoutParams on reopening, and after 100 ms of layout
        // the measured height matches it.
        assertEquals(min + 50, height())
        idleFor(100)
        assertEquals(min + 50, activity.view<View>(R.id.scrollView2).height)
    }
}
