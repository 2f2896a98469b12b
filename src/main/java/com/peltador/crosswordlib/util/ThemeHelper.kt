/*
 * Switches the app between light and dark night modes through AppCompatDelegate and keeps the
 * saved theme mode and the separate light and dark preference flags in step with it. applyTheme
 * replays the stored mode at startup, while the apply methods set the process-wide default night
 * mode and save the chosen mode.
 */
package com.peltador.crosswordlib.util

import androidx.appcompat.app.AppCompatDelegate
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.sharedprefs.ThemeMode

/**
 * Reflects the current theme and handles theme switching.
 */
open class ThemeHelper(private val prefs: CrosswordPuzzlePreferences) {

    /**
     * Any mode other than DARK falls back to light, and the two toggle flags are always written as
     * opposites.
     */
    fun applyTheme() {
        when(prefs.currentThemeMode()){
            ThemeMode.LIGHT -> {
                applyLightTheme()
                prefs.toggleLightModePreference(true)
                prefs.toggleDarkModePreference(false)
            }
            ThemeMode.DARK -> {
                applyDarkTheme()
                prefs.toggleLightModePreference(false)
                prefs.toggleDarkModePreference(true)
            }
            else -> {
                applyLightTheme()
                prefs.toggleLightModePreference(true)
                prefs.toggleDarkModePreference(false)
            }
        }
    }

    /**
     * Also persists DARK, so a later applyTheme call restores it.
     */
    fun applyDarkTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        prefs.setThemeMode(ThemeMode.DARK)
    }

    fun applyLightTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        prefs.setThemeMode(ThemeMode.LIGHT)
    }

    companion object {
        /**
         * Tells us whether dark mode is the default night mode
         */
        fun isDarkMode(): Boolean {
            // Reads only the process-wide AppCompat setting, so follow-system mode reports false
            // even when the device is dark.
            return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        }
    }
}
