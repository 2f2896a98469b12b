/*
 * Draws a tappable sale banner: a background image stretched behind a centered, slightly tilted
 * line made of the message, a space, the button text and a bold arrow. The Box takes its size from
 * its content's intrinsic sizes, so the image's fill modifiers cover the text area rather than the
 * parent. The text's layout callback stores its line count in saved state, and that count chooses
 * the tilt on the next composition.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.LocalExtendedColors
import com.peltador.crossword.features.home.R

/**
 * The non-breaking space keeps the bold single angle quote on the same line as the word before it,
 * so the arrow never wraps alone.
 */
fun getArrowText() : AnnotatedString {
    return buildAnnotatedString {
        append(
            AnnotatedString(
                "\u00A0\u203A",
                spanStyle = SpanStyle(
                    fontWeight = FontWeight.Bold,
                )
            )
        )
    }
}

@Composable
fun SaleBanner(
    text: AnnotatedString,
    buttonText: AnnotatedString,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Black at 30% alpha, used only as the ambient shadow color of the background image.
    val shadowColor = Color.Black.copy(0.3f)

    // IntrinsicSize.Max width and IntrinsicSize.Min height size the Box from the text's intrinsic
    // measurements; the image then fills exactly that box. A null indication means taps show no
    // ripple.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Min)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the drawable to the box without keeping its aspect ratio, and the
        // shadow uses 4dp rounded corners.
        Image(
            painter = painterResource(id = R.drawable.sale_banner_background),
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 8.dp,
                    ambientColor = shadowColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .fillMaxHeight()
                .rotate(0.02f),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
        // Starts at 0, so the first frame uses -1.05 degrees; if layout then reports 2 lines, the
        // state change recomposes with -2 degrees. Saving the value keeps the tilt across
        // configuration changes.
        var lineCount by rememberSaveable { mutableStateOf(0) }
        // Text that wraps onto several lines is tilted further
        var rotationDegrees = if (lineCount > 1) {
            -2f
        } else {
            -1.05f
        }
        // Vertical padding is given in sp and converted to dp, so it grows with the user's font
        // scale, while the 30dp side padding does not.
        Text(
            text = text + buildAnnotatedString { append(' ') } + buttonText + getArrowText(),
            textAlign = TextAlign.Center,
            style = GamesTheme.typography.salesBannerText,
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = 30.dp,
                    end = 30.dp,
                    top = with(LocalDensity.current) { 8.sp.toDp() },
                    bottom = with(LocalDensity.current) { 10.sp.toDp() }
                )
                .rotate(rotationDegrees),
            color = LocalExtendedColors.current.textColors.primary,
            onTextLayout = { lineCount = it.lineCount },
        )
    }
}
/**
 * Preview inside a fixed 400 by 100 dp box, with the banner pinned to the top center.
 */
@Preview
@Composable
private fun SaleBannerPreview(){
    Box(
        modifier = Modifier.size(400.dp, 100.dp)
    ) {
        SaleBanner(
            text = buildAnnotatedString { append("Sale: Limited time offer.\u00A0") },
            buttonText = buildAnnotatedString { append(AnnotatedString("More",SpanStyle(
                fontWeight = FontWeight.Bold))) },
            modifier = Modifier.align(Alignment.TopCenter),
            onClick = {}
        )
    }
}
