package com.peltador.android.tpl.color

import androidx.compose.runtime.Composable
import com.peltador.android.tpl.darkThemeLocal

/**
 * A color value that has one variant for the light theme and one for the dark theme.
 */
class TPLExtendedColor constructor(light: Long, dark: Long) {

    val light: Long = light

    val dark: Long = dark

    /**
     * Reads the theme flag from composition, so it can only be called from a composable.
     */
    @Composable
    fun resolve(): Long = if (darkThemeLocal.current) dark else light
}
