/*
 * Draws one pack as a tappable card. PackCard wraps PackCardContent in a CardStack, adds a test
 * tag built from the product id, and applies a custom drop shadow through advancedShadow. The
 * content shows the pack's icon, name and status. Two extension functions on PackPreviewStatus
 * pick the status text and its style. Taps pass the same PackPreview back through onPackClicked.
 */
package com.peltador.games.features.packs.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.peltador.crossword.R
import com.peltador.games.designsystem.components.CardStack
import com.peltador.games.designsystem.components.CardStackSizes
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.PackPreviewStatus

@Composable
fun PackCard(
    packPreview: PackPreview,
    modifier: Modifier = Modifier,
    onPackClicked: (pack: PackPreview) -> Unit = {}
) {
    // A fixed color, not taken from the theme, used for the layer drawn behind the top card.
    val stackColor = Color(0xFFDFDFDF)
    // A zero offset keeps the stacked layer directly under the top card, and the shadow is applied
    // to the whole stack from outside.
    CardStack(
        modifier = modifier
            .testTag("pack:${packPreview.productId}")
            .advancedShadow(
                alpha = 0.08f,
                cornersRadius = 6.dp,
                shadowBlurRadius = 6.dp,
                offsetY = 2.dp
            ),
        backgroundColor = GamesTheme.colors.surface,
        skewedBoxColor = stackColor,
        sizes = CardStackSizes(offset = 0.dp, cornerRadius = 6.dp),
        direction = CardStack.Direction.Center,
        onClick = { onPackClicked(packPreview) },
    ) {
        // The 8dp bottom padding here adds to the column's own 4dp bottom padding, leaving 12dp
        // below the status line.
        PackCardContent(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            packPreview
        )
    }
}

@Composable
fun PackCardContent(modifier: Modifier = Modifier, packPreview: PackPreview) {
    Column(
        modifier = modifier
            .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same placeholder drawable is used while loading and on error, so a failed load looks
        // the same as a pending one. Cropping inside the 48dp circle fills it whatever the image's
        // aspect ratio.
        AsyncImage(
            model = packPreview.iconURL,
            contentDescription = "pack icon",
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.pack_icon_placeholder),
            error = painterResource(id = R.drawable.pack_icon_placeholder),
            contentScale = ContentScale.Crop
        )
        // weight(1f) lets the name take the height left after the icon and status when the column
        // has a bounded height, which pushes the status to the bottom. Line height equals font
        // size, so three lines take about 48sp before the ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(top = 12.dp),
            text = packPreview.name,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            ),
            color = GamesTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        // The label is resolved from string resources through the composition's Context. Its style
        // depends on the status: bold for Free, medium for the rest.
        Text(
            text = packPreview.status.label(LocalContext.current),
            color = GamesTheme.colors.onSurface,
            style = packPreview.status.textStyle(),
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * With an empty productId, the card's test tag becomes "pack:".
 */
@Preview("Pack Card")
@Composable
fun PreviewPackCard() {
    GamesThemeProvider {
        PackCard(
            packPreview = PackPreview(
                productId = "",
                name = "Pack Title",
                iconURL = "",
                status = PackPreviewStatus.Free,
                puzzleType = null
            )
        )
    }
}

// Draws a rounded-rect shadow behind the content using a transparent paint with a shadow layer.
private fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = drawBehind {
    // alpha defaults to 0, which gives an invisible shadow, so callers must pass it. PackCard
    // passes 0.08 for a faint black.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()
    val canvas = drawContext.canvas
    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    // The fill is fully transparent, so the round rect itself never shows and only its shadow
    // layer is visible behind the content.
    frameworkPaint.color = transparentColor
    // Dp values are converted with the draw scope's density. For example, 6.dp at density 2 gives
    // a 12px blur. A blur radius of 0 removes the shadow layer in Android's Paint.
    frameworkPaint.setShadowLayer(
        shadowBlurRadius.toPx(),
        offsetX.toPx(),
        offsetY.toPx(),
        shadowColor
    )
    // The rect covers the whole element bounds with equal x and y corner radii. It should match
    // the card's 6dp corners so the shadow follows its outline.
    canvas.drawRoundRect(
        0f,
        0f,
        size.width,
        size.height,
        cornersRadius.toPx(),
        cornersRadius.toPx(),
        paint
    )
}

/**
 * Each status maps to one string resource, and the two count variants format their count into it.
 * Because the when has no else branch, it must cover every subtype.
 */
internal fun PackPreviewStatus.label(context: Context): String = when (this) {
    is PackPreviewStatus.Free -> context.getString(R.string.pack_status_free)
    is PackPreviewStatus.PuzzlesCount -> context.getString(R.string.pack_status_puzzles_count, count)
    is PackPreviewStatus.PuzzlesCountToComplete -> context.getString(R.string.pack_status_puzzles_to_complete, count)
    is PackPreviewStatus.Completed -> context.getString(R.string.pack_status_completed)
}

/**
 * Only Free differs, by weight. Every other status shares the medium style at the same 12sp size.
 */
private fun PackPreviewStatus.textStyle(): TextStyle = when (this) {
    is PackPreviewStatus.Free -> TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp
    )
    else -> TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp
    )
}
