/*
 * Holds one composable lambda that renders staticErrorScreen with the generic error type, a
 * full-width icon modifier and a no-op action.
 */
package com.peltador.crossword.designsystem.components.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsStaticErrorScreen {
    val lambda: @Composable () -> Unit = {
        staticErrorScreen(
            iconModifier = Modifier.fillMaxWidth(), errorType = ErrorViewType.GenericType(),
            action = {}
        )
    }
}
