/*
 * Shows a top bar with a text button at each end and the title between them. Each button passes
 * its tap to its own callback.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
internal fun WriteNewCommentTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    primaryAction: String,
    secondaryAction: String,
    enabled: Boolean,
    onAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // The content lambda lays its children out in a row, so weight(1f) makes the title take the
    // spare width and pushes the second button to the end. Only that second button is controlled
    // by enabled; the first one always responds.
    TopAppBar(
        modifier = modifier,
        backgroundColor = GamesTheme.coreThemeColors.topBarBackground,
        contentPadding = AppBarDefaults.ContentPadding,
        content = {
            TextButton(onClick = onAction) {
                Text(text = primaryAction)
            }
            Text(text = title, modifier = Modifier.weight(1f))
            TextButton(onClick = onSecondaryAction, enabled = enabled) {
                Text(text = secondaryAction)
            }
        }
    )
}
