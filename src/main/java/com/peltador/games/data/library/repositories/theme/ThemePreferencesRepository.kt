/*
 * Stores the app-wide theme mode as an AppThemeMode name string in a Preferences DataStore. Reads
 * come as a Flow, and writes or removal are suspending edits.
 */
package com.peltador.games.data.library.repositories.theme

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ThemePreferencesRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {
    /**
     * A stored string that names no AppThemeMode constant makes valueOf throw
     * IllegalArgumentException inside the flow.
     */
    val themeMode: Flow<AppThemeMode> = dataStore.data.map { preferences ->
        AppThemeMode.valueOf(preferences[THEME_MODE_KEY] ?: AppThemeMode.LIGHT.name)
    }

    /**
     * After removal, themeMode emits LIGHT, not AUTO.
     */
    suspend fun clearThemeMode() {
        dataStore.edit { it.remove(THEME_MODE_KEY) }
    }

    suspend fun setThemeMode(themeMode: AppThemeMode) {
        dataStore.edit { it[THEME_MODE_KEY] = themeMode.name }
    }

    companion object {
        val THEME_MODE_KEY = stringPreferencesKey("app_theme_mode")
    }
}
