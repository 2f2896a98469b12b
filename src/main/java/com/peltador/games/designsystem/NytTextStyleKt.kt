/*
 * Extensions that each return a new NytTextStyle with one TextStyle attribute changed through
 * copy, carrying the casing over unchanged. wrap builds one from a plain TextStyle. Because each
 * returns a new value, calls chain, as in style.bold().underlined().
 */
@file:JvmName("NytTextStyleKt")

package com.peltador.games.designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.times

fun NytTextStyle.bold() =
    NytTextStyle(textStyle.copy(fontWeight = FontWeight.Bold), casing = this.casing)

fun NytTextStyle.italic() =
    NytTextStyle(textStyle.copy(fontStyle = FontStyle.Italic), casing = this.casing)

fun NytTextStyle.regular() =
    NytTextStyle(textStyle.copy(fontWeight = FontWeight.Normal), casing = this.casing)

fun TextStyle.wrap(casing: Casing?) =
    NytTextStyle(this, casing)

fun NytTextStyle.underlined() =
    NytTextStyle(
        textStyle.copy(textDecoration = TextDecoration.Underline),
        casing = this.casing
    )

fun NytTextStyle.withFontSize(fontSize: TextUnit) =
    NytTextStyle(textStyle.copy(fontSize = fontSize), casing = this.casing)

fun NytTextStyle.withLetterSpacing(letterSpacing: TextUnit) =
    NytTextStyle(textStyle.copy(letterSpacing = letterSpacing), casing = this.casing)

/**
 * Scales an existing line height by the factor, so 20.sp with 1.5 gives 30.sp. An unspecified line
 * height is kept as is because there is nothing to scale.
 */
fun NytTextStyle.withLineHeightScale(lineHeightScale: Double) =
    NytTextStyle(
        textStyle.copy(
            lineHeight = if (textStyle.lineHeight.isUnspecified) textStyle.lineHeight else textStyle.lineHeight * lineHeightScale
        ),
        casing = this.casing
    )
