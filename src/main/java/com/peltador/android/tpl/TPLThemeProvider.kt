/*
 * Supplies the dark-mode flag, the colour palette and the TPLTheme to composable content through
 * static composition locals. ProvideTheme chooses the dark or light palette from darkTheme and
 * provides all three values together.
 */
package com.peltador.android.tpl

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Outside any ProvideTheme, readers get false, the light palette and TPLTheme.DEFAULT.
 */
val darkThemeLocal = staticCompositionLocalOf { false }
val themeColorLocal = staticCompositionLocalOf { lightTPLThemeColor() }
val themeLocal = staticCompositionLocalOf { TPLTheme.DEFAULT }

/**
 * darkTheme follows the system setting unless it is passed in. theme defaults to the enclosing
 * value, so a nested provider keeps its parent's theme unless it is given one.
 */
@Composable
fun ProvideTheme(theme: TPLTheme = themeLocal.current, darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Dark palette is built here; the remaining colors use the constructor defaults
    val colors = if(darkTheme) TPLThemeColor(
        Color(4294506744L), Color(4292861919L), Color(4290493371L),
        Color(4288914339L), Color(4285243869L), Color(4286359496L), Color(4284721241L),
        Color(4293556608L), Color(4292955739L), Color(4287335307L), Color(4294506744L),
        Color(4287993237L), Color(4282532418L), Color(4279374354L), Color(4280953386L),
        Color(4282532418L), Color(4281677103L), Color(2568098322L), Color(4280953386L),
        Color(4279374354L), Color(4281742902L), Color(4284111450L), Color(4285690482L),
        Color(4281626295L), Color(4281493649L), Color(4280712240L), Color(4289265937L),
        Color(4291822107L), Color(4287335307L), Color(4279374354L), Color(4287993237L),
        Color(4292861919L), Color(4294967295L), Color(4294506744L), Color(4293651435L),
        Color(4294900433L), Color(2568098322L), Color(4294967295L)
    ) else lightTPLThemeColor()
    // These are static locals, so providing a different value recomposes the whole content rather
    // than only the readers.
    CompositionLocalProvider(
        darkThemeLocal provides darkTheme,
        themeColorLocal provides colors,
        themeLocal provides theme
    ) {
        content()
    }
}
