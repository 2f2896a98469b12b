/*
 * Turns a TPLTypography into a concrete TextStyle by recursion: UISize picks by window width,
 * Scale picks by the theme's scale, and a stored textStyle ends the chain.
 */
@file:JvmName("TPLTypographyKt")

package com.peltador.android.tpl.typography

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.window.core.layout.WindowWidthSizeClass
import com.peltador.android.tpl.TPLScale
import com.peltador.android.tpl.themeLocal

/**
 * When none of the three fields is set, this throws.
 */
@Composable
fun TPLTypography.resolveTextStyle(): TextStyle {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    with(this) {
        // uiSizeStyle is checked first, so it wins when several fields are set; every width class
        // except COMPACT uses regular.
        uiSizeStyle?.let {
            return when (windowSizeClass.windowWidthSizeClass) {
                WindowWidthSizeClass.COMPACT -> it.compact.resolveTextStyle()
                else -> it.regular.resolveTextStyle()
            }
        }
        scaleStyle?.let {
            // Example: a Scale whose l is a UISize, at scale L in a compact window, resolves l and
            // then its compact Total.
            return when (themeLocal.current.systemTheme.scale) {
                TPLScale.XXS -> it.xxs.resolveTextStyle()
                TPLScale.XS -> it.xs.resolveTextStyle()
                TPLScale.S -> it.s.resolveTextStyle()
                TPLScale.M -> it.m.resolveTextStyle()
                TPLScale.L -> it.l.resolveTextStyle()
            }
        }
        textStyle?.let { return it }
        throw IllegalArgumentException("No TextStyle found")
    }
}
