/*
 * Draws one square, tappable puzzle tile for the bonus hub: a 32 dp icon above a centred title of
 * up to three lines, on a rounded background in the colour the caller passes. The title's box has
 * a minimum height of two title lines. The padding, alignment and image size are fixed here, while
 * the caller's modifier sets the width and placement. The corner shape comes from the shared
 * tileShape, so this tile matches its skeleton placeholder and the subscribe tile.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.home.AnimationModifier
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Bonus-hub-only puzzle tile: 1:1 square with themed background and a square image.
 */
@Composable
fun BonusPuzzleTile(
    text: String,
    imageResId: Int,
    backgroundColor: Color,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Reserve room for two lines of the title.
    val textMinHeight = with(LocalDensity.current) {
        (GamesTheme.extendedTypography.tileTitle.textStyle.lineHeight * 2).toDp()
    }
    // The chain order matters: aspectRatio makes the tile square, and clip comes before background
    // so the colour fills only the rounded shape, which is why background can use RectangleShape.
    // The padding is applied after AnimationModifier, so the background spans the full tile and
    // only the content is inset. The minimum height is the title line height times two: at a 20 sp
    // line height and font scale 1 it is 40 dp. With that floor, one-line and two-line titles give
    // the same total height, and the centred icon sits at the same spot in both cases; a
    // three-line title still grows past it.
    Column(
        modifier = AnimationModifier(
            modifier = modifier
                .aspectRatio(1f)
                .clip(tileShape)
                .background(backgroundColor, RectangleShape),
            shape = tileShape,
            onClick = onClick
        )
            .semantics { contentDescription = text }
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp)
                    .heightIn(min = textMinHeight),
                content = {
                    Text(
                        text = text,
                        style = GamesTheme.extendedTypography.tileTitle,
                        color = GamesTheme.extendedColors.tile.text,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                },
                contentAlignment = Alignment.Center
            )
        }
    )
}
