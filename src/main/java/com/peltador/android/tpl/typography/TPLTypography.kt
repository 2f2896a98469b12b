package com.peltador.android.tpl.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Exactly one of the three fields is set by each subclass. resolveTextStyle checks them in the
 * order uiSizeStyle, then scaleStyle, then textStyle.
 */
sealed class TPLTypography(
    val uiSizeStyle: UISizeResponsiveTextStyle? = null,
    val scaleStyle: ScaleResponsiveTextStyle? = null,
    val textStyle: TextStyle? = null
){
    /**
     * TPLTypography that is defined in relation to other [TPLTypography]s
     */
    @Immutable
    data class Scale(
        val xxs: TPLTypography,
        val xs: TPLTypography,
        val s: TPLTypography,
        val m: TPLTypography,
        val l: TPLTypography
    ) :
        TPLTypography(
            scaleStyle = ScaleResponsiveTextStyle(
                xxs = xxs,
                xs = xs,
                s = s,
                m = m,
                l = l
            )
        )

    /**
     * TPLTypography that is defined based on the width of the screen
     */
    data class UISize(
        val compact: Total,
        val regular: Total
    ) : TPLTypography(
        uiSizeStyle = UISizeResponsiveTextStyle(
            compact = compact,
            regular = regular
        )
    )

    /**
     * Defines a style that sets all values manually and is not a reference
     * to another typographic style
     */
    data class Total(
        val fontSize: TextUnit,
        val fontFamily: FontFamily,
        val fontWeight: FontWeight,
        val allCaps: Boolean
    ) : TPLTypography(
        textStyle = totalTextStyle(
            textSize = fontSize,
            nextFontFamily = fontFamily,
            nextFontWeight = fontWeight,
            allCaps = allCaps
        )
    )

    /**
     * Empty companion, left so that extension members can be attached to TPLTypography.
     */
    companion object;
}
