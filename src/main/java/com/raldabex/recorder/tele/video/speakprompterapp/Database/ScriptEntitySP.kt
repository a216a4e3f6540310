/*
 * One saved script row; the id default of 0 lets Room assign the key on insert.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scripts")
data class ScriptEntitySP(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val body: String
)
