/*
 * Top app bar for the comments screen. It is a Material TopAppBar using the theme's top-bar color,
 * and its row content is delegated to ScreenSlotContent. The caller supplies the title, the back
 * handler, and whether the search action appears along with what it does.
 */
package com.peltador.games.features.comments.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.peltador.crossword.R
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Stateless: whether the search button shows depends only on showAction, and its taps go to
 * onAction.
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

/**
 * The bar's row: the back arrow, the title, and the search action when [showAction] holds.
 */
@Composable
private fun RowScope.ScreenSlotContent(
    title: String,
    showAction: Boolean,
    onBack: () -> Unit,
    onAction: () -> Unit,
) {
    // The back arrow is always shown, whatever the value of showAction.
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = GamesTheme.colors.text)
    }
    // weight(1f) gives the title all the width the icons leave, which pushes the search button to
    // the end. A long title is cut to one line with an ellipsis.
    Text(
        text = title,
        modifier = Modifier.weight(1f),
        color = GamesTheme.colors.text,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
    // When showAction is false no placeholder is added, so the weighted title widens to fill that
    // space.
    if (showAction) {
        IconButton(onClick = onAction) {
            Icon(
                Icons.Filled.Search,
                contentDescription = stringResource(R.string.comments_screen_search_button),
                tint = GamesTheme.colors.text,
            )
        }
    }
}
