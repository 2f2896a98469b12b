/*
 * Bundles card and button corner shapes into one immutable theme value.
 */
package com.peltador.crossword.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape

@Immutable
public data class ExtendedShapes(
    public val card: Shape,
    public val button: Shape
)
