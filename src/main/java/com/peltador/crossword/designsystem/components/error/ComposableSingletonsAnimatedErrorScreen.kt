/*
 * Exposes one composable lambda that draws AnimatedErrorScreen for the offline error type, with a
 * full-width icon modifier and an action that does nothing.
 */
package com.peltador.crossword.designsystem.components.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsAnimatedErrorScreen {

    val lambda: @Composable () -> Unit = {
        AnimatedErrorScreen(
            iconModifier = Modifier.fillMaxWidth(),
            errorMessageResource = ErrorViewType.OfflineType(),
            action = {}
        )
    }
}
