/*
 * Robolectric tests that start the app and check the home list and the permission request made at
 * launch.
 */
package com.raldabex.recorder.tele.video.speakprompterapp

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsHomeListingStoredScripts() {
        val activity = startApp("Intro" to "Hello there", "Pitch" to "Buy it")
        val list = activity.view<RecyclerView>(R.id.recyclerview)
        // The list fills only after the background query and a rebind on the main looper, so the
        // test waits for two children before reading them.
        waitUntil { list.childCount == 2 }
        assertEquals(R.id.home2, activity.nav().currentDestination?.id)
        val titles = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.savedScriptTitle).text.toString() }
        assertEquals(listOf("Intro", "Pitch"), titles)
    }

    @Test
    fun asksForCameraAndMicrophoneUntilBothAreGranted() {
        val both = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The first launch, with nothing granted, asks for both permissions in one request, in
        // that order.
        assertEquals(both, shadowOf(startApp()).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*both.toTypedArray())
        // After both are granted in the shared application, a second launch makes no request, so
        // lastRequestedPermission stays null.
        assertNull(shadowOf(startApp()).lastRequestedPermission)
    }
}
