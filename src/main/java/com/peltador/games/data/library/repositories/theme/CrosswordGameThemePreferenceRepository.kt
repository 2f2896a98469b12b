/*
 * Persists the crossword theme mode in a Preferences DataStore under its own key, apart from the
 * app-wide theme. It stores the ThemeMode name and exposes reads as a Flow that emits again
 * whenever the DataStore changes.
 */
package com.peltador.games.data.library.repositories.theme

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.games.data.library.sharedprefs.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CrosswordGameThemePreferenceRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    companion object {
        private val CROSSWORD_THEME_MODE = stringPreferencesKey("crossword_theme_mode")
    }

    /**
     * A missing key yields LIGHT. Otherwise the stored string goes through ThemeMode.valueOf, so
     * it must be exactly a name written by setCrosswordThemeMode.
     */
    val crosswordThemeMode: Flow<ThemeMode> = dataStore.data.map { preferences ->
        val themeModeValue = ThemeMode.valueOf(
            preferences[CROSSWORD_THEME_MODE] ?: ThemeMode.LIGHT.name
        )
        themeModeValue
    }

    suspend fun setCrosswordThemeMode(themeMode: ThemeMode) {
        dataStore.edit { preferences ->
            preferences[CROSSWORD_THEME_MODE] = themeMode.name
        }
    }
}
