/*
 * Defines the font family and the Typography that AndroidSubauthTheme copies and recolors. The
 * family registers ten font resources in five weight pairs, where one file of each pair also
 * carries FontStyle.a(). This lets Compose pick a file by the weight and style a TextStyle
 * requests.
 */
package com.peltador.subauth.userui.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.subauth.userui.R

val fontFamily = FontFamily(
    listOf(
        Font(R.font.a, FontWeight.a()),
        Font(R.font.b, FontWeight.b()),
        Font(R.font.c, FontWeight.a(), FontStyle.a()),
        Font(R.font.d, FontWeight.b(), FontStyle.a()),
        Font(R.font.e, FontWeight.c()),
        Font(R.font.f, FontWeight.c(), FontStyle.a()),
        Font(R.font.g, FontWeight.d()),
        Font(R.font.h, FontWeight.d(), FontStyle.a()),
        Font(R.font.i, FontWeight.f()),
        Font(R.font.j, FontWeight.f(), FontStyle.a())
    )
)

/**
 * Only h1, body1, body2 and button are set, and the other styles keep Material defaults with the
 * default font family. body1 (16sp) and body2 (12sp) share one weight. The button's lineHeight
 * equals its 15sp size.
 */
val typography = Typography(
    h1 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.k(),
        fontSize = 18.sp
    ),
    body1 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.i(),
        fontSize = 16.sp
    ),
    body2 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.i(),
        fontSize = 12.sp
    ),
    button = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.j(),
        fontSize = 15.sp,
        lineHeight = 15.sp
    )
)
