/*
 * Stores prompter display settings, the permission and mic flags, and the theme in one private
 * SharedPreferences file named by PREF. A single editor is created with the instance and reused by
 * every save method. Each save ends with apply, so reads see the new value at once while the disk
 * write happens later. Getters return a fixed default when a key was never saved. Some pairs of
 * methods share one key, so they read and write the same value.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.SharedPRefrences

import android.content.Context
import android.content.SharedPreferences

class SharedPrefrencesSP(context: Context) {
    companion object {
        const val PREF = "Speak Prompter"
        const val KEY_SCROLL_HEIGHT = "scroll background"
        const val KEY_SCROLL_BG = "Background"
        const val KEY_TEXT_COLOR = "Color"
        const val KEY_TEXT_STYLE = "Style"
        const val KEY_TEXT_SIZE = "Size"
        const val KEY_TEXT_SCROLL_SPEED = "Speed"
        const val KEY_TEXT_SIZE_PROGRESS = "Size Progress"
        const val KEY_TEXT_SCROLL_SPEED_PROGRESS = "Speed Progress"
        const val KEY_PERMISSIONS = "Permissions"
        const val KEY_THEME = "App Theme"
        const val KEY_MIC_STATUS = "Mic  Status"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
    /**
     * Shared by all save methods; each put is followed straight away by apply, so no change waits
     * for a later call.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun saveTextColor(textColor: String) {
        editor.putString(KEY_TEXT_COLOR, textColor).apply()
    }

    fun saveTextStyle(textStyle: String) {
        editor.putString(KEY_TEXT_STYLE, textStyle).apply()
    }

    fun savebgColor(bgColor: String) {
        editor.putString(KEY_SCROLL_BG, bgColor).apply()
    }

    fun saveScrollHeight(bgHeight: Int) {
        editor.putInt(KEY_SCROLL_HEIGHT, bgHeight).apply()
    }

    fun saveAppTheme(isDark: Boolean) {
        editor.putBoolean(KEY_THEME, isDark).apply()
    }

    fun saveTextSize(size: Int) {
        editor.putInt(KEY_TEXT_SIZE, size).apply()
    }

    /**
     * Writes KEY_TEXT_SIZE, the same key as saveTextSize, so audio and general text size are one
     * stored value.
     */
    fun saveAudioRecordingTextSize(size: Int) {
        editor.putInt(KEY_TEXT_SIZE, size).apply()
    }

    /**
     * Shares KEY_TEXT_SIZE_PROGRESS with saveTextSizeProgress.
     */
    fun saveTextSizeProgressAudio(size: Int) {
        editor.putInt(KEY_TEXT_SIZE_PROGRESS, size).apply()
    }

    fun saveTextScrollSpeed(speed: Int) {
        editor.putInt(KEY_TEXT_SCROLL_SPEED, speed).apply()
    }

    fun saveTextSizeProgress(size: Int) {
        editor.putInt(KEY_TEXT_SIZE_PROGRESS, size).apply()
    }

    fun saveTextScrollSpeedProgress(speed: Int) {
        editor.putInt(KEY_TEXT_SCROLL_SPEED_PROGRESS, speed).apply()
    }

    fun savePermissionsStatus(allowed: Boolean) {
        editor.putBoolean(KEY_PERMISSIONS, allowed).apply()
    }

    fun saveMicStatus(allowed: Boolean) {
        editor.putBoolean(KEY_MIC_STATUS, allowed).apply()
    }

    fun getScrollHeight(): Int {
        return sharedPreferences.getInt(KEY_SCROLL_HEIGHT, 300)
    }

    fun getTextColor(): String? {
        return sharedPreferences.getString(KEY_TEXT_COLOR, "white")
    }

    fun getTextStyle(): String? {
        return sharedPreferences.getString(KEY_TEXT_STYLE, "bold")
    }

    fun getBackgroundColor(): String? {
        return sharedPreferences.getString(KEY_SCROLL_BG, "black")
    }

    /**
     * Declared nullable, but getInt never returns null; an unset key gives 24.
     */
    fun getTextSize(): Int? {
        return sharedPreferences.getInt(KEY_TEXT_SIZE, 24)
    }

    /**
     * Reads the same key as getTextSize, so it returns whatever either text size save stored last.
     */
    fun getAudioTextSize(): Int? {
        return sharedPreferences.getInt(KEY_TEXT_SIZE, 24)
    }

    /**
     * Uses the same key and default of 50 as getTextSizeProgress.
     */
    fun getTextSizeProgressAudio(): Int? {
        return sharedPreferences.getInt(KEY_TEXT_SIZE_PROGRESS, 50)
    }

    fun getScrollSpeed(): Int? {
        return sharedPreferences.getInt(KEY_TEXT_SCROLL_SPEED, 20)
    }

    fun getTextSizeProgress(): Int? {
        return sharedPreferences.getInt(KEY_TEXT_SIZE_PROGRESS, 50)
    }

    fun getScrollSpeedProgress(): Int? {
        return sharedPreferences.getInt(KEY_TEXT_SCROLL_SPEED_PROGRESS, 50)
    }

    /**
     * Returns false until savePermissionsStatus(true) has been called at least once.
     */
    fun getPermissionsStatus(): Boolean {
        return sharedPreferences.getBoolean(KEY_PERMISSIONS, false)
    }

    /**
     * Returns false, read as not dark, when the theme was never saved.
     */
    fun getAppTheme(): Boolean {
        return sharedPreferences.getBoolean(KEY_THEME, false)
    }

    fun getMicStatus(): Boolean {
        return sharedPreferences.getBoolean(KEY_MIC_STATUS, false)
    }
}
