/*
 * Lays out a victory-dialog header as one left-aligned column: a star image, a bold title, a
 * subtitle and a bold time line, with a caller-sized gap between each pair. The subtitle arrives
 * as an AnnotatedString so its weights can vary per span. highlightSubject builds such a string by
 * splitting the text around one substring into light, normal and light ranges, all in
 * franklinFontFamily.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.font.karnakFontFamily

@Composable
fun TopCongratsInfo(
  @DrawableRes starImageResource: Int,
  starDescription: String,
  starImageSize: DpSize,
  titleText: String,
  titleTextSize: TextUnit,
  subtitleText: AnnotatedString,
  subtitleTextSize: TextUnit,
  timeText: String,
  timeTextSize: TextUnit,
  modifier: Modifier = Modifier,
  titleTopPadding: Dp = 24.dp,
  subtitleTopPadding: Dp = 12.dp,
  timeTopPadding: Dp = 8.dp,
  isFirstSolve: Boolean = false,
) {
  // Children stack from the top with no arrangement spacing, so the three padding parameters are
  // the only gaps between items.
  Column(
    modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Image(
      painter = painterResource(id = starImageResource),
      contentDescription = starDescription,
      modifier = Modifier.size(starImageSize)
    )

    Spacer(Modifier.height(titleTopPadding))

    // The title's line height is fixed at 24.sp whatever titleTextSize is. letterSpacing is 0.sp
    // both here and in the style, so the result is the same either way.
    Text(
      text = titleText,
      letterSpacing = 0.sp,
      style = TextStyle(
        fontSize = titleTextSize,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        fontFamily = karnakFontFamily,
        letterSpacing = 0.sp
      ),
    )

    Spacer(Modifier.height(subtitleTopPadding))

    // The subtitle's font weights come from its AnnotatedString spans, such as those built by
    // highlightSubject.
    Text(
      text = subtitleText,
      fontSize = subtitleTextSize,
      lineHeight = 24.sp,
      letterSpacing = 0.sp
    )

    Spacer(Modifier.height(timeTopPadding))

    // Unlike the title and subtitle, no line height is set, so the time line uses the default for
    // timeTextSize.
    Text(
      text = timeText,
      fontSize = timeTextSize,
      fontWeight = FontWeight.Bold,
      fontFamily = karnakFontFamily,
    )
  }
}

// Gives [highlight] a normal weight and the text around it a light weight.
fun highlightSubject(fullText: String, highlight: String): AnnotatedString {
  // For example, "You solved it in 3m" with highlight "solved" gives startIndex 4. That yields a
  // light range [0,4), a normal range [4,10) and a light range [10,19).
  val startIndex = fullText.indexOf(highlight)
  val boldStyle = SpanStyle(fontWeight = FontWeight.Light, fontFamily = franklinFontFamily)
  val boldRegularStyle = boldStyle.copy(fontWeight = FontWeight.Normal)

  // The ranges are given in order and together span fullText. When the highlight sits at the very
  // start or end, the first or last range is empty: "solved" in "solved it" gives [0,0), [0,6) and
  // [6,9).
  return AnnotatedString(fullText, listOf(
    AnnotatedString.Range(boldStyle, 0, startIndex.coerceAtLeast(0)),
    AnnotatedString.Range(boldRegularStyle, startIndex, startIndex + highlight.length),
    AnnotatedString.Range(boldStyle, (startIndex + highlight.length).coerceAtMost(fullText.length), fullText.length)
  ))
}
