/*
 * Queries and changes for the scripts table, all suspend functions, so callers run them from a
 * coroutine.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ScriptDaoSP {
    @Query("SELECT * FROM scripts")
    suspend fun getAllScripts(): List<ScriptEntitySP>

    @Insert
    suspend fun insertScript(script: ScriptEntitySP)

    @Delete
    suspend fun deleteScript(script: ScriptEntitySP)

    /**
     * Rows are matched by title, not id, so every script that shares the old title takes the new
     * values.
     */
    @Query("UPDATE scripts SET title = :newTitle, body = :newBody WHERE title = :title")
    suspend fun updateScript(title: String, newTitle: String, newBody: String)
}
