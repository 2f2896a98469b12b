@file:JvmName("ExtendedShapesKt")

package com.peltador.games.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * This default applies only where no provider supplies one: corner radii from the smallest shape
 * to the largest.
 */
public val LocalExtendedShapes: ProvidableCompositionLocal<ExtendedShapes> = staticCompositionLocalOf {
    ExtendedShapes(
        headlineCard = RoundedCornerShape(12.dp),
        card = RoundedCornerShape(16.dp),
        button = RoundedCornerShape(24.dp),
        pageIndicator = RoundedCornerShape(50.dp),
    )
}
