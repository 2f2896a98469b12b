/*
 * Wraps caller content in a clickable card coloured for its game and laid out as a column.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.home.models.BotCardData

@Composable
internal fun LargeBotCard(
    data: BotCardData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The background comes from gameColor(data.game), and animationModifier gets the same card
    // shape, so the click feedback follows the card's outline.
    Card(
        modifier = modifier.animationModifier(
            shape = GamesTheme.extendedShapes.card,
            onClick = onClick
        ),
        shape = GamesTheme.extendedShapes.card,
        backgroundColor = gameColor(data.game)
    ) {
        Column {
            // content runs with ColumnScope as its receiver, so callers stack children vertically
            // and can use column modifiers such as weight.
            content()
        }
    }
}
