/*
 * Lays a clickable card over a coloured box of the same size that pokes out below it, and also to
 * one side unless the direction is Center. CardStackSizes sets how far the box is pushed out and
 * the corner radius both shapes share. The outer Box makes room below for the pushed-down box, and
 * draw order puts the card on top.
 */
package com.peltador.games.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

object CardStack {

    enum class Direction {
        Left, Center, Right
    }
}

private class CardStackDirectionPreviewProvider : PreviewParameterProvider<CardStack.Direction> {
	/**
	 * The preview gets each value of Direction in turn, so each one is rendered once.
	 */
	override val values: Sequence<CardStack.Direction>
		get() = CardStack.Direction.values().asSequence()
}

/**
 * Sizes of a [CardStack]: how far the box behind the card leans out, and the corner radius both
 * share.
 */
data class CardStackSizes(
    val offset: Dp,
    val cornerRadius: Dp,
)

/**
 * A clickable card drawn over a box of [skewedBoxColor] that leans out from behind it towards
 * [direction] (Center: straight down).
 */
@Composable
fun CardStack(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    skewedBoxColor: Color,
    sizes: CardStackSizes,
    direction: CardStack.Direction,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(sizes.cornerRadius)
    // For example, with an offset of 6dp, Left moves the back box to x = -6dp and Right to x =
    // 6dp. Center leaves x at 0, so the box only shows below the card.
    val offsetX = when (direction) {
        CardStack.Direction.Left -> -sizes.offset
        CardStack.Direction.Center -> 0.dp
        CardStack.Direction.Right -> sizes.offset
    }
    // offset() moves where the box is drawn but not the space it takes up, so this bottom padding
    // reserves the sizes.offset of height the back box drops into. The sideways shift gets no such
    // space.
    Box(modifier = modifier.padding(bottom = sizes.offset)) {
        Box(
            Modifier
                .matchParentSize()
                .offset(x = offsetX, y = sizes.offset)
                .background(skewedBoxColor, shape)
        )
        Box(
            Modifier
                .clip(shape)
                .background(backgroundColor)
                .clickable(onClick = onClick)
        ) {
            content()
        }
    }
}
