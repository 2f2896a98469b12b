/*
 * Deletes the "global" area of the file system once per install. A SharedPreferences flag records
 * that this has run, so each later call to migrate does nothing.
 */
package com.peltador.android.resourcedownloader.data

import android.content.SharedPreferences
import com.peltador.android.external.fs3.filesystem.FileSystem

class LegacyResourceStoreMigration (
    private val sharedPreferences : SharedPreferences,
    private val fileSystem: FileSystem
) {
    private fun hasDeletedLegacyResources() : Boolean {
        return sharedPreferences.getBoolean(HAS_DELETED_LEGACY_RESOURCES,false)
    }

    fun migrate() {
        // The lock makes the flag check and the delete happen once even when several threads call
        // migrate on this instance.
        synchronized(this) {
            if(!hasDeletedLegacyResources()) {
                fileSystem.deleteAll("global")
                val editor = sharedPreferences.edit()
                editor.putBoolean(HAS_DELETED_LEGACY_RESOURCES,true)
                // apply writes to disk in the background but updates the in-memory value at once,
                // so the next check already sees true.
                editor.apply()
            }
        }
    }

    companion object {
        private const val HAS_DELETED_LEGACY_RESOURCES = "LegacyResourceStoreMigration.HAS_DELETED_LEGACY_RESOURCES"
    }
}
