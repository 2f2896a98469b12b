/*
 * Renders a compact card in the game's colour that shows only the shared game header, with an
 * animated click handler and a merged accessibility node that exposes the same click.
 */
package com.peltador.games.features.me.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.peltador.games.common.Game
import com.peltador.games.designsystem.components.home.animatedClickable
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
internal fun SmallStatsCard(
    game: Game,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val shapes = GamesTheme.extendedShapes
    val animatedModifier = modifier.animatedClickable(
        onClick = onClick,
        shape = shapes.card,
    )
    Card(
        modifier = animatedModifier.semantics(mergeDescendants = true) {
            // Returning true marks the accessibility click as handled; the action calls the same
            // onClick as the visible click.
            this.onClick(action = { onClick(); true })
        },
        shape = RoundedCornerShape(14.dp),
        backgroundColor = gameColor(game),
    ) {
        GameHeader(game = game, modifier = Modifier)
    }
}
