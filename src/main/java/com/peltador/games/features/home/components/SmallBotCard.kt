package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.home.models.BotCardData

@Composable
fun SmallBotCard(
    data: BotCardData,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    width: Float,
    windowSizeClass: WindowSizeClass,
    largeCardLayoutType: LargeCardLayoutType,
    modifier: Modifier
) {
    val extraUpdatesShape = GamesTheme.extendedShapes.card

    val sizeModifier = when {
        // On compact screens the card is square unless the large card uses the expanded layout.
        // Otherwise it is fixed at 158dp wide.
        windowSizeClass == WindowSizeClass.COMPACT && largeCardLayoutType != LargeCardLayoutType.EXPANDED -> Modifier.aspectRatio(1f)
        else -> Modifier.width(158.dp)
    }

    // The caller's modifier comes before the size, so sizing set by the caller takes precedence.
    val flip = modifier.then(sizeModifier).animationModifier(shape = GamesTheme.extendedShapes.card, onClick = onClick)

    Card(
        modifier = flip,
        shape = extraUpdatesShape,
        backgroundColor = gameColor(data.game),
        elevation = 0.dp
    ) {
        content()
    }
}
