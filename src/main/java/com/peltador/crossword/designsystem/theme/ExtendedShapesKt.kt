/*
 * Supplies the crossword theme's default shapes through a static composition local, used wherever
 * no provider overrides it.
 */
@file:JvmName("ExtendedShapesKt")

package com.peltador.crossword.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

public val LocalExtendedShapes: ProvidableCompositionLocal<ExtendedShapes> = staticCompositionLocalOf {
    // The 16 and 24 dp radii repeat cardRadius and baseButtonCornerSize in LocalExtendedSizes.
    ExtendedShapes(
        card = RoundedCornerShape(16.dp),
        button = RoundedCornerShape(24.dp)
    )
}
