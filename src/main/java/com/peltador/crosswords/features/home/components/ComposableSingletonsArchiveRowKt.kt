/*
 * Holds one composable lambda that draws an ArchiveRow in the theme's home archive-row colour,
 * with a click that does nothing.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.runtime.Composable
import com.peltador.crossword.designsystem.theme.GamesTheme

object ComposableSingletonsArchiveRowKt {
    val lambda_1: @Composable () -> Unit = {
        ArchiveRow(
            color = GamesTheme.colors.home.archiveRow,
            onClick = {})
    }
}
