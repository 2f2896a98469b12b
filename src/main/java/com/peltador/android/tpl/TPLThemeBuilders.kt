/*
 * Composable helpers that run builder content against a starting theme and return the built
 * result.
 */
package com.peltador.android.tpl

import androidx.compose.runtime.Composable
import com.peltador.android.tpl.theme.ButtonTheme

/**
 * content runs before build, so every change it makes to the builder is included in the returned
 * value.
 */
@Composable
fun <B : Builder<T>, T> buildWithContent(builder: B, content: @Composable B.() -> Unit): T {
    builder.content()
    return builder.build()
}

@Composable
fun rememberButtonTheme(content: @Composable ButtonThemeBuilder.() -> Unit): ButtonTheme =
    buildWithContent(ButtonThemeBuilder(themeLocal.current.buttonTheme), content)

/**
 * By default the base is the theme supplied by the nearest enclosing ProvideTheme.
 */
@Composable
fun rememberTheme(theme: TPLTheme = themeLocal.current, content: @Composable TPLThemeBuilder.() -> Unit): TPLTheme =
    buildWithContent(TPLThemeBuilder().apply { this.theme = theme }, content)
