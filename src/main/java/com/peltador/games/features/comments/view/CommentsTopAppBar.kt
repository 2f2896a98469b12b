package com.peltador.games.features.comments.view

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * App bar using theme colours; whether the action appears is left to showAction.
 */
@Composable
fun CommentsTopAppBar(
    title: String,
    onBack: () -> Unit,
    showAction: Boolean,
    onAction: () -> Unit,
) {
    TopAppBar(
        backgroundColor = GamesTheme.coreThemeColors.topBar,
        contentPadding = AppBarDefaults.ContentPadding,
        content = { ScreenSlotContent(title, showAction, onBack, onAction) },
    )
}
