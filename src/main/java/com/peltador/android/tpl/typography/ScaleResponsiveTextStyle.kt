/*
 * Holds one TPLTypography per TPLScale step, and resolveTextStyle picks one by the current theme
 * scale.
 */
package com.peltador.android.tpl.typography

data class ScaleResponsiveTextStyle(
    val xxs: TPLTypography,
    val xs: TPLTypography,
    val s: TPLTypography,
    val m: TPLTypography,
    val l: TPLTypography
)
