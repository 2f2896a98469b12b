/*
 * Holds one composable lambda that centres a GamesHomeNavigationCard inside a Box sized to its
 * content. The card's title comes from a string resource, and its click does nothing.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.features.home.R

object ComposableSingletonsGamesHomeNavigationCardKt {
    val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center) {
            // The width is fixed at 158 dp, and the title string comes from the features.home
            // resources.
            GamesHomeNavigationCard(
                title = stringResource(id = R.string.home_navigation_card_title),
                onClick = {},
                modifier = Modifier.width(158.dp))
        }
    }
}
