/*
 * Builds the recording lists for a prompter title by scanning two fixed folders under external
 * storage: Music/Speak Prompter for audio and Movies/Speak Prompter for video. Both methods run
 * the same steps. They list the regular files, keep those whose name without extension ends in a
 * hyphen plus the title, wrap each match in an AudioFileSP with an icon id and audio flag, then
 * reverse the order. A missing folder or a failed listing yields an empty list. No state is kept
 * between calls.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass

import android.os.Environment

import com.raldabex.recorder.tele.video.speakprompterapp.ModelClasses.AudioFileSP
import com.raldabex.recorder.tele.video.speakprompterapp.R

import java.io.File

class FileManagerSP {
    fun retrieveAudioFilesSP(title: String): List<AudioFileSP> {
        val prompterPath = Environment.getExternalStorageDirectory().toString() +"/Music/Speak Prompter"
        val prompterFile = File(prompterPath)
        val prompterFilesList = mutableListOf<AudioFileSP>()

        if (prompterFile.exists() && prompterFile.isDirectory) {
            val prompterFiles = prompterFile.listFiles()?.filter { it.isFile }?.mapNotNull {
                // Matching is by suffix, so for title "intro" the file "take1-intro.mp3" is kept
                // but "intro.mp3" and "take1-intro2.mp3" are not, and the stored title keeps the
                // "take1-" prefix.
                if (it.nameWithoutExtension.endsWith("-$title")) {
                    AudioFileSP(
                        title = it.nameWithoutExtension,
                        filePath = it.absolutePath,
                        duration = getAudioFileDuration(it),
                        fileStatus = R.drawable.mike_6,
                        isAud = true
                    )
                } else {
                    null
                }
            } ?: emptyList()

            prompterFilesList.addAll(prompterFiles)
            // Reversal only flips whatever order listFiles returned, and that order is not
            // specified by the platform.
            prompterFilesList.reverse()
        }
        return prompterFilesList
    }

    fun retrieveVideoFilesSP(title: String): List<AudioFileSP> {
        val prompterPath = Environment.getExternalStorageDirectory().toString() +"/Movies/Speak Prompter"
        val prompterFile = File(prompterPath)
        val prompterFilesList = mutableListOf<AudioFileSP>()

        if (prompterFile.exists() && prompterFile.isDirectory) {
            val prompterFiles = prompterFile.listFiles()?.filter { it.isFile }?.mapNotNull {
                // This is the same filter as the audio list; only the icon and isAud = false
                // differ.
                if (it.nameWithoutExtension.endsWith("-$title")) {
                    AudioFileSP(
                        title = it.nameWithoutExtension,
                        filePath = it.absolutePath,
                        duration = getAudioFileDuration(it),
                        fileStatus = R.drawable.record_video_icon,
                        isAud = false
                    )
                } else {
                    null
                }
            } ?: emptyList()

            prompterFilesList.addAll(prompterFiles)
            prompterFilesList.reverse()
        }
        return prompterFilesList
    }

    // The duration is not read from the file; a fixed placeholder is returned.
    private fun getAudioFileDuration(file: File): String {
        return "00:00"
    }
}
