/*
 * Holds two ready-made grid item bodies, a thin full-width divider and a blank vertical gap, each
 * stored once as a lambda and reused wherever it is passed.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.theme.GamesTheme

internal object DateGridComposableSingletons {
    val lambda1: @Composable LazyGridItemScope.() -> Unit = {
        Column {
            // A 1.dp height with fillMaxWidth draws a hairline across the item, coloured from the
            // theme's divider palette.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(color = GamesTheme.colors.palette.divider)
            )
        }
    }
    val lambda2: @Composable LazyGridItemScope.() -> Unit = {
        Column {
            // Only a height is set, so this adds 16.dp of empty space and draws nothing.
            Spacer(Modifier.height(16.dp))
        }
    }
}
