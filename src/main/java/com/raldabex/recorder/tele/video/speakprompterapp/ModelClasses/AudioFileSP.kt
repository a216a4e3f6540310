/*
 * Holds one listed recording: its name, absolute path, duration text, an icon resource id and
 * whether it is audio.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.ModelClasses

data class AudioFileSP(
    val title: String,
    val filePath: String,
    val duration: String,
    var fileStatus: Int,
    var isAud: Boolean = true
)
