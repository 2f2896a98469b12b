/*
 * Holds a light and a dark color and picks one at composition time from the dark-theme local.
 * Equality and hashing compare both colors.
 */
package com.peltador.android.tpl.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.peltador.android.tpl.darkThemeLocal

class TPLExtendedColor constructor(light: Color, dark: Color) {

    val light: Color = light

    val dark: Color = dark

    /**
     * Reads the theme during composition, so it can only be called from composable code.
     */
    @Composable
    fun resolve(): Color = if (darkThemeLocal.current) dark else light

    override fun equals(other: Any?): Boolean =
        this === other || other is TPLExtendedColor && light == other.light && dark == other.dark

    override fun hashCode(): Int = 31 * light.hashCode() + dark.hashCode()
}
