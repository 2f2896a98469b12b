package com.peltador.games.core.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.games.core.ui.screens.ThemeSettingsScreen
import com.peltador.games.core.ui.screens.ThemeSettingsViewModel
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.base.di.XwdViewModelFactory
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The theme setting (light, dark or the system's), drawn in the theme it sets. */
@AndroidEntryPoint(ComponentActivity::class)
class ThemeSettingsActivity : Hilt_ThemeSettingsActivity() {

    @Inject
    lateinit var viewModelFactory: XwdViewModelFactory

    @Inject
    lateinit var appThemeManager: AppThemeManager

    private val viewModel: ThemeSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val appTheme by viewModel.themeMode.collectAsStateWithLifecycle()
            // The stored preference and the system dark mode are combined into one decision, so a
            // follow-system choice tracks the device setting.
            val isDarkTheme = AppThemeManager.rememberDarkTheme(appTheme, isSystemInDarkTheme())
            // The same style is used for both system bars, keeping them matched to the chosen
            // theme on every recomposition.
            enableEdgeToEdge(systemWindowStyle(isDarkTheme), systemWindowStyle(isDarkTheme))
            GamesThemeProvider(isDarkTheme) {
                // The background is drawn before the window inset padding, so the colour also
                // fills the area behind the system bars.
                ThemeSettingsScreen(
                    onBackClick = { finish() },
                    modifier = Modifier
                        .background(GamesTheme.colors.background, RectangleShape)
                        .windowInsetsPadding(WindowInsets.systemBars),
                )
            }
        }
    }

    companion object {
        fun systemWindowStyle(isDarkTheme: Boolean): SystemBarStyle =
            if (isDarkTheme) SystemBarStyle.dark(Color.TRANSPARENT)
            else SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
    }
}
