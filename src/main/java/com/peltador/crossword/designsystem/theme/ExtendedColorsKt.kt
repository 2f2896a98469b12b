/*
 * Exposes the extended color set through a static composition local. Its fallback is built from
 * each group's no-argument constructor and is used when no provider supplies a value.
 */
package com.peltador.crossword.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.peltador.games.designsystem.theme.ExtendedComponentColors
import com.peltador.games.designsystem.theme.ExtendedGameColors

/**
 * Being static, a change to the provided value recomposes the whole subtree under the provider
 * rather than tracking individual readers.
 */
val LocalExtendedColors = staticCompositionLocalOf {
    ExtendedColors(
        gameColors = ExtendedGameColors(),
        textColors = ExtendedTextColors(),
        componentColors = ExtendedComponentColors(),
        archiveColors = ExtendedArchiveColors()
    )
}
