/*
 * Exposes the stored theme mode as a StateFlow for the settings screen and forwards user choices
 * to appThemeManager. Reads come from ThemePreferencesRepository while writes go through
 * appThemeManager, so the screen changes only once the repository flow emits.
 */
package com.peltador.games.core.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.data.library.repositories.theme.AppThemeMode
import com.peltador.games.data.library.repositories.theme.ThemePreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ThemeSettingsViewModel @Inject constructor(
    themePreferencesRepository: ThemePreferencesRepository,
    private val appThemeManager: AppThemeManager,
) : ViewModel() {
    /**
     * Eagerly starts collecting at construction and keeps collecting for the viewModelScope
     * lifetime. LIGHT is shown until the repository's first emission.
     */
    val themeMode: StateFlow<AppThemeMode> =
        themePreferencesRepository.themeMode
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = AppThemeMode.LIGHT,
            )

    fun selectThemeMode(
        themeMode: AppThemeMode,
        isSystemInDarkMode: Boolean,
    ) {
        // Runs in viewModelScope, so a pending call is cancelled when the view model is cleared.
        viewModelScope.launch {
            appThemeManager.setTheme(themeMode, isSystemInDarkMode)
        }
    }
}
