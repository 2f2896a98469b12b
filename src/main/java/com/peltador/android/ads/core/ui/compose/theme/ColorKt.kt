/*
 * Colors are ARGB longs with alpha in the top byte. Each translucent color uses alpha 0x99, and
 * the translucent forms of LightGray and MediumGray keep those colors' RGB.
 */
package com.peltador.android.ads.core.ui.compose.theme

import androidx.compose.ui.graphics.Color

val OffWhite = Color(0xFFF7F7F4)
val DarkGray = Color(0xFF323232)
val LightGray = Color(0xFFF0F0EE)
val LightGrayTranslucent = Color(0x99F0F0EE)
val SilverGrayTranslucent = Color(0x99D8D8D8)
val MediumGrayTranslucent = Color(0x9952524F)
val CharcoalTranslucent = Color(0x993D3D3C)
val MediumGray = Color(0xFF52524F)
val Gray = Color(0xFF5A5A5A)
val SilverGray = Color(0xFFBBBBBB)
