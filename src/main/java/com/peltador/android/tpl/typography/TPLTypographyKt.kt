@file:JvmName("TPLTypographyKt")

package com.peltador.android.tpl.typography

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.window.core.layout.WindowWidthSizeClass
import com.peltador.android.tpl.themeLocal

/**
 * The result is never null in practice: when none of the three fields is set, this throws instead.
 */
@Composable
fun TPLTypography.resolveTextStyle(): TextStyle? {
    // The window size class is read up front, so any call from composition recomposes when the
    // width class changes.
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    with(this) {
        uiSizeStyle?.let {
            // Only COMPACT picks the compact style. MEDIUM, EXPANDED and any later width classes
            // all fall back to regular.
            return when (windowSizeClass.windowWidthSizeClass) {
                WindowWidthSizeClass.COMPACT -> it.compact.resolveTextStyle()
                else -> it.regular.resolveTextStyle()
            }
        }
        scaleStyle?.let {
            // The scale comes from the theme local rather than the system font scale. The when
            // lists every TextScale value, so adding a scale breaks compilation here.
            return when (themeLocal.current.textScaling.scale) {
                TextScale.XXS -> it.xxs.resolveTextStyle()
                TextScale.XS -> it.xs.resolveTextStyle()
                TextScale.S -> it.s.resolveTextStyle()
                TextScale.M -> it.m.resolveTextStyle()
                TextScale.L -> it.l.resolveTextStyle()
            }
        }
        // Only Total sets textStyle, so the recursion always ends at a Total.
        textStyle?.let { return textStyle }
        throw IllegalArgumentException("No TextStyle found")
    }
}
