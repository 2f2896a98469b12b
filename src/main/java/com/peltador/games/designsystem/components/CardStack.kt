package com.peltador.games.designsystem.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

object CardStack {

    enum class Direction {
        Left, Center, Right
    }
}

/**
 * Supplies every Direction to a preview parameter, so each enum constant gets its own preview.
 */
private class CardStackDirectionPreviewProvider : PreviewParameterProvider<CardStack.Direction> {
	override val values: Sequence<CardStack.Direction>
		get() = CardStack.Direction.values().asSequence()
}
