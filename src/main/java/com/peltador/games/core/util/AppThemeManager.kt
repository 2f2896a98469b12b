package com.peltador.games.core.util

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.datadog.android.rum.GlobalRumMonitor
import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.data.library.repositories.theme.AppThemeMode
import com.peltador.games.data.library.repositories.theme.ThemePreferencesRepository
import com.peltador.games.integrations.et2.compose.DarkModeEventSender
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged

class AppThemeManager @Inject constructor(
    val themePreferencesRepository: ThemePreferencesRepository,
    val darkModeEventSender: DarkModeEventSender,
) {
    val themeMode = themePreferencesRepository.themeMode

    /**
     * Initializes the app-wide theme by collecting theme preference changes
     * and applying the corresponding AppCompatDelegate configuration. This method is suspend
     * and should be called from a coroutine.
     */
    suspend fun initializeTheme() {
        // Collection never ends while the flow stays open, so this call suspends for the caller's
        // whole lifetime; launch it in a scope that outlives screens.
        themeMode.distinctUntilChanged().collect { mode ->
            withContext(Dispatchers.Main) {
                // The when covers every AppThemeMode value, so adding a mode fails to compile here
                // until it gets a night-mode mapping.
                when (mode) {
                    AppThemeMode.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    AppThemeMode.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    AppThemeMode.AUTO -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            }
        }
    }

    /**
     * Keeps [activity] in the theme the user chose while the caller's coroutine lives, so a
     * change made elsewhere (e.g. from a hosted game) reaches it at once.
     */
    suspend fun observe(activity: AppCompatActivity) {
        themeMode.distinctUntilChanged().collect { mode ->
            activity.delegate.localNightMode = when (mode) {
                AppThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                AppThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                AppThemeMode.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        }
    }

    /**
     * Sets the app theme.
     * It persists the theme mode and sends analytics data.
     *
     * @param mode The desired [AppThemeMode].
     * @param isDarkMode True if the system is currently in dark mode, false otherwise. This is used for analytics.
     */
    suspend fun setTheme(mode: AppThemeMode, isDarkMode: Boolean) {
        // The preference is persisted before tracking, so a failure while sending analytics does
        // not lose the user's choice.
        themePreferencesRepository.setThemeMode(mode)

        val themeModeString = mode.name.lowercase()
        // AUTO is split by the current system state, e.g. AUTO with isDarkMode true reports
        // "auto-dark"; LIGHT and DARK report "light" and "dark".
        val valueForTracking = when {
            themeModeString == "auto" && isDarkMode -> "auto-dark"
            themeModeString == "auto" && !isDarkMode -> "auto-light"
            else -> themeModeString
        }

        GlobalRumMonitor.get().addAttribute("app_theme", valueForTracking)

        darkModeEventSender.et2Scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                name = "",
                context = "turn-on",
                region = "settings",
                element = EventElement("dark-mode", context = "games-app-settings"),
                label = valueForTracking
            ),
            EventData(action = "click")
        )
    }

    companion object {
        /**
         * Returns the boolean indicating if the current theme is the dark theme (including
         * when the theme option is set to auto and the system is running on the dark theme).
         *
         * @param themeMode The desired [AppThemeMode].
         * @param isSystemInDarkTheme True if the system is currently in dark mode, false otherwise.
         * @return True if the current theme renders with dark theme, false otherwise.
         */
        @Composable
        fun rememberDarkTheme(
            themeMode: AppThemeMode,
            isSystemInDarkTheme: Boolean
        ): Boolean {
            // Keyed on both inputs, so a system theme change recomputes the result even when
            // themeMode stays AUTO.
            return remember(themeMode, isSystemInDarkTheme) {
                when (themeMode) {
                    AppThemeMode.LIGHT -> false
                    AppThemeMode.DARK -> true
                    AppThemeMode.AUTO -> isSystemInDarkTheme
                }
            }
        }
    }
}
