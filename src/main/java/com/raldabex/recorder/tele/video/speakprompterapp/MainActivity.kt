/*
 * Hosts the app's screens in activity_main and, at launch, asks for camera and microphone access
 * if either is missing.
 */
package com.raldabex.recorder.tele.video.speakprompterapp

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

class MainActivity : FragmentActivity() {
    companion object {
        /**
         * This code is passed with the request and comes back with its result.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // RecordVideoSP binds the camera and records sound, so ask for both here.
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // One request names both permissions as soon as either is missing; once both are granted
        // no prompt appears.
        if (permissions.any { ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, permissions, CAMERA_PERMISSION_REQUEST_CODE)
        }
    }
}
