/*
 * Holds one process-wide script database, built on the first getDatabase call and reused after
 * that.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ScriptEntitySP::class], version = 1, exportSchema = false)
abstract class ScriptDatabaseSP : RoomDatabase() {
    abstract fun scriptDao(): ScriptDaoSP

    companion object {
        @Volatile
        private var INSTANCE: ScriptDatabaseSP? = null

        fun getDatabase(context: Context): ScriptDatabaseSP {
            // The volatile read skips the lock once the database exists, and the second check
            // inside synchronized stops two threads that both saw null from each building one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ScriptDatabaseSP::class.java,
                    "script_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
