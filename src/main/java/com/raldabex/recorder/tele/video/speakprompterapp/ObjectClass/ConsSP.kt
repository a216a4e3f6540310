/*
 * Plain in-memory fields, so values last only while the process lives, and a screen sees whatever
 * was written last.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass

import com.raldabex.recorder.tele.video.speakprompterapp.ModelClasses.AudioFileSP

// State handed from one screen to the next.
object ConsSP {
    var titleText: String = ""
    var bodyText: String = ""
    var audioPath: String = ""
    var recordingTitle: String = ""
    var audioList: List<AudioFileSP> = emptyList()
    var recordingList: List<AudioFileSP> = emptyList()
    var videoRecorded: Boolean = false
    /**
     * audio picks between audioList and recordingList on the recordings screen.
     */
    var audio: Boolean = false
    var edit: Boolean = false
}
