/*
 * Test helpers that launch MainActivity under Robolectric from a clean starting state, pump the
 * main looper until a condition holds, and reach the nav controller and views of the running
 * activity.
 */
package com.raldabex.recorder.tele.video.speakprompterapp

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptDatabaseSP
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptEntitySP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as its launcher does, with a fresh database and fresh ConsSP. */
fun startApp(vararg scripts: Pair<String, String>): MainActivity {
    // Clearing the cached INSTANCE by reflection forces getDatabase to build a new database for
    // this test's application instead of reusing one from an earlier test.
    ScriptDatabaseSP::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    ConsSP.titleText = ""; ConsSP.bodyText = ""; ConsSP.audioPath = ""; ConsSP.recordingTitle = ""
    ConsSP.audioList = emptyList(); ConsSP.recordingList = emptyList()
    ConsSP.videoRecorded = false; ConsSP.audio = false; ConsSP.edit = false
    val dao = ScriptDatabaseSP.getDatabase(RuntimeEnvironment.getApplication()).scriptDao()
    // runBlocking waits for each insert, so the rows exist before the activity and HomeSP's first
    // load start.
    runBlocking { scripts.forEach { dao.insertScript(ScriptEntitySP(title = it.first, body = it.second)) } }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Runs the main looper until [done] holds; Room works on its own threads meanwhile. */
fun waitUntil(done: () -> Boolean) {
    // Up to 500 rounds of idling and then a 10 ms sleep, which is about 5 seconds of sleeping
    // before the test fails.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("condition not reached")
}

fun MainActivity.nav(): NavController =
    (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController

fun MainActivity.at(destination: Int): Boolean = nav().currentDestination?.id == destination

fun <T : View> MainActivity.view(id: Int): T = findViewById(id)
