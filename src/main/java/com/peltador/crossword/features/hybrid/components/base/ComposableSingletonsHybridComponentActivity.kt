/*
 * Holds one composable lambda that draws the filled Close icon; as an object property it is built
 * once and shared by every caller.
 */
package com.peltador.crossword.features.hybrid.components.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/**
 * Shared composable lambda that draws the close icon.
 */
internal object ComposableSingletonsHybridComponentActivity {
    val closeIconLambda: @Composable () -> Unit =
        { Icon(Icons.Filled.Close,"Favorite") }
}
