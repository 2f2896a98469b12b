/*
 * Draws the ad label chip as one Text whose colours, font, padding and line limit all come from
 * the caller; only the text itself has a fallback.
 */
package com.peltador.android.ads.core.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The ad chip: a text on a background, "ADVERTISEMENT" when no text is given.
 */
@Composable
fun Label(
    values: PaddingValues,
    modifier: Modifier,
    text: String?,
    background: Color,
    textColor: Color,
    fontFamily: FontFamily,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    style: TextStyle,
    lines: Int,
    letterSpacing: TextUnit,
) {
    // background is applied before padding, so the colour also fills the padded area around the
    // text; maxLines cuts longer text to at most that many lines.
    Text(
        text = text ?: "ADVERTISEMENT",
        modifier = modifier.background(background).padding(values),
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        maxLines = lines,
        style = style,
    )
}
