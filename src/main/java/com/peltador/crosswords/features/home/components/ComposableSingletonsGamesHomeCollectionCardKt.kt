/*
 * Holds four composable lambdas, each drawing a GamesHomeCollectionCard as a fixed 150 dp square
 * with the theme's collection-card title colour. They differ only in title, background drawable
 * and CardStack direction, so each lambda shows one combination. Nothing here shares state or
 * depends on call order.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.components.CardStack
import com.peltador.crossword.designsystem.theme.GamesTheme

object ComposableSingletonsGamesHomeCollectionCardKt {
    /**
     * This is the Archive card stacked to the right, and lambda_4 builds the same card.
     */
    val lambda_1: @Composable () -> Unit = {
        GamesHomeCollectionCard(
            modifier = Modifier.size(150.dp),
            title = "Archive",
            backgroundRes = R.drawable.collection_archive,
            titleColor = GamesTheme.colors.home.collectionCardTitle,
            direction = CardStack.Direction.Right)
    }

    /**
     * This is the same Archive card as lambda_1, but with the stack centred.
     */
    val lambda_2: @Composable () -> Unit = {
        GamesHomeCollectionCard(
            modifier = Modifier.size(150.dp),
            title = "Archive",
            backgroundRes = R.drawable.collection_archive,
            titleColor = GamesTheme.colors.home.collectionCardTitle,
            direction = CardStack.Direction.Center)
    }

    /**
     * This is the only Packs card, with its own background, and it is stacked to the left.
     */
    val lambda_3: @Composable () -> Unit = {
        GamesHomeCollectionCard(
            modifier = Modifier.size(150.dp),
            title = "Packs",
            backgroundRes = R.drawable.collection_packs,
            titleColor = GamesTheme.colors.home.collectionCardTitle,
            direction = CardStack.Direction.Left)
    }

    val lambda_4: @Composable () -> Unit = {
        GamesHomeCollectionCard(
            modifier = Modifier.size(150.dp),
            title = "Archive",
            backgroundRes = R.drawable.collection_archive,
            titleColor = GamesTheme.colors.home.collectionCardTitle,
            direction = CardStack.Direction.Right)
    }
}
