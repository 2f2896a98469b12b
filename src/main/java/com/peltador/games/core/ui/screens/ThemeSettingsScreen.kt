/*
 * Renders a settings screen where the user picks one AppThemeMode from a radio list.
 * ThemeSettingsScreen collects the view model's mode with lifecycle awareness and reads the system
 * dark setting. Both go to ThemeModeList, and a tap sends the chosen mode plus that dark flag back
 * to the view model. ThemeModeList builds one stateless ThemeOptionRow per enum entry. Each row's
 * selection comes from comparing its entry with the collected mode, so the radio moves only after
 * the view model's flow emits the new value.
 */
package com.peltador.games.core.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.theme.AppThemeMode
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun ThemeSettingsScreen(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ThemeSettingsViewModel = hiltViewModel(),
) {
    val themeMode by viewModel.themeMode.collectAsStateWithLifecycle()
    // Read during composition, so the flag passed with a selection reflects the system setting as
    // of the latest recomposition.
    val isSystemInDarkMode = isSystemInDarkTheme()

    Scaffold(
        modifier =
            modifier
                .systemBarsPadding()
                .background(GamesTheme.colors.background, RectangleShape),
        topBar = {
            ThemeSettingsTopBar(onBackClick = onBackClick)
        },
    ) {
        ThemeModeList(
            mode = themeMode,
            onModeSelected = { selectedMode ->
                viewModel.selectThemeMode(selectedMode, isSystemInDarkMode)
            }
        )
    }
}

@Composable
fun ThemeSettingsTopBar(
    onBackClick: () -> Unit,
) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.theme_settings_title)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        backgroundColor = GamesTheme.colors.surface,
    )
}

@Composable
fun ThemeModeList(
    mode: AppThemeMode,
    onModeSelected: (AppThemeMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Divider(modifier = Modifier.fillMaxWidth())
        // Display order follows declaration order of the enum entries. Both when blocks below are
        // used as expressions and so must be exhaustive, meaning a new entry fails to compile
        // until it gets a title and description.
        val modes = AppThemeMode.entries
        modes.forEachIndexed { index, themeMode ->
            val title =
                when (themeMode) {
                    AppThemeMode.AUTO -> stringResource(R.string.theme_auto_title)
                    AppThemeMode.LIGHT -> stringResource(R.string.theme_light_title)
                    AppThemeMode.DARK -> stringResource(R.string.theme_dark_title)
                }
            val description =
                when (themeMode) {
                    AppThemeMode.AUTO -> stringResource(R.string.theme_auto_description)
                    AppThemeMode.LIGHT -> stringResource(R.string.theme_light_description)
                    AppThemeMode.DARK -> stringResource(R.string.theme_dark_description)
                }
            ThemeOptionRow(
                title = title,
                description = description,
                selected = mode == themeMode,
                onClick = { onModeSelected(themeMode) },
            )
            // Dividers go only between rows. With three entries, indices 0 and 1 get an inset
            // divider and index 2 (lastIndex) relies on the full-width closing divider below.
            if (index < modes.lastIndex) {
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp))
            }
        }
        Divider(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun ThemeOptionRow(
    title: String,
    description: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Clickable sits before padding, so the padded area is part of the tap target.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight takes the remaining width, keeping the radio button at the trailing edge however
        // long the text is.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = GamesTheme.colors.primary,
            )
            Text(
                text = description,
                color = GamesTheme.colors.secondary,
            )
        }
        // The button shares the row's onClick, so tapping either selects the mode. Both colours
        // are primary, so only the filled dot distinguishes the selected row.
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors =
                RadioButtonDefaults.colors(
                    selectedColor = GamesTheme.colors.primary,
                    unselectedColor = GamesTheme.colors.primary,
                ),
        )
    }
}
