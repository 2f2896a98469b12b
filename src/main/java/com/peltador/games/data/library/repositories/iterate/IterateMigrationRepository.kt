/*
 * Decides whether stored iterate data needs migrating by comparing a version saved in shared
 * preferences with a fixed latest version; after migrating, callers call markMigrationComplete so
 * later checks return false.
 */
package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.core.content.edit
import com.peltador.android.utils.AppPreferences

class IterateMigrationRepository @Inject constructor(private val appPreferences: AppPreferences) {
    private fun getLastMigratedVersion(): Int {
        // A missing key reads as 0, so a fresh install reports that migration is required.
        return appPreferences.sharedPreferences.getInt(ITERATE_DATA_MIGRATION_KEY, 0)
    }

    fun isMigrationRequired(): Boolean {
        return getLastMigratedVersion() != LATEST_ITERATE_DATA_VERSION
    }

    fun markMigrationComplete() {
        return appPreferences.sharedPreferences.edit {
            putInt(ITERATE_DATA_MIGRATION_KEY, LATEST_ITERATE_DATA_VERSION)
        }
    }

    companion object {
        const val ITERATE_DATA_MIGRATION_KEY = "last_iterate_migration_version"
        const val LATEST_ITERATE_DATA_VERSION = 2
    }
}
