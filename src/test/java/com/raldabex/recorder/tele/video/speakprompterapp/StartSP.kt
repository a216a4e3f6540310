/*
 * Launches the app under Robolectric, waits until the scripts list has an adapter, prints the
 * current navigation destination's name, then walks the window's view tree depth-first and prints
 * one indented line for each visible text, edit field, clickable image or list.
 */
package com.raldabex.recorder.tele.video.speakprompterapp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start on this machine (README): launches MainActivity under Robolectric, the app's
 * host here, and prints what the first screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartSP {
    @Test
    fun start() {
        val activity = startApp()
        // Printing before an adapter is attached would report the list as 0 scripts through the
        // elvis fallback.
        waitUntil { activity.view<RecyclerView>(R.id.recyclerview).adapter != null }
        println("Speak Prompter: screen ${activity.resources.getResourceEntryName(activity.nav().currentDestination!!.id)}")
        show(activity.window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        // A view that is not VISIBLE hides its whole subtree, because the recursion below is never
        // reached.
        if (view.visibility != View.VISIBLE) return
        // Views with no id, or an id whose top byte isn't 0x7f, print with a null name.
        val name = if (view.id > 0 && view.id ushr 24 == 0x7f) view.resources.getResourceEntryName(view.id) else null
        when {
            // EditText is tested before TextView because it is a TextView subclass, so reversing
            // the order would print edit fields without their hint.
            view is EditText -> println("$indent[$name: \"${view.text}\" hint \"${view.hint}\"]")
            view is TextView -> println("$indent$name: ${view.text}")
            view is ImageView && view.hasOnClickListeners() -> println("$indent[$name button]")
            view is RecyclerView -> println("$indent$name: ${view.adapter?.itemCount ?: 0} scripts")
        }
        // Each level of depth adds two spaces of indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
