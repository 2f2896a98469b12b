/*
 * Lets composables read the window width size class from the composition rather than through
 * parameters.
 */
package com.peltador.android.growthui.common.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.window.core.layout.WindowWidthSizeClass

/**
 * Composition local that provides the current [WindowWidthSizeClass].
 */
val LocalWindowWidthSizeClass = compositionLocalOf<WindowWidthSizeClass> {
    // Runs only when no provider encloses the read, and then throws IllegalStateException.
    error("No WindowWidthSizeClass provided. Wrap your content in CompositionLocalProvider(LocalWindowWidthSizeClass provides ...).")
}
