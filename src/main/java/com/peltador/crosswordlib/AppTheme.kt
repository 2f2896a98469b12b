/*
 * Lets composables read the extended icon set from LocalExtendedIcons in the current composition.
 */
package com.peltador.crosswordlib

import androidx.compose.runtime.Composable
import com.peltador.games.core.theme.ExtendedIcons
import com.peltador.games.core.theme.LocalExtendedIcons

object AppTheme {
    val icons: ExtendedIcons
        @Composable
        get() = LocalExtendedIcons.current
}
