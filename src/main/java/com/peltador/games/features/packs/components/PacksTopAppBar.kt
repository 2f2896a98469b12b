/*
 * Draws a full-width title bar for the packs screens, with an optional circular clickable back
 * icon followed by a bold title. By default the background colour is read from a colour resource.
 * A preview composable shows the bar with a back icon, and a helper turns a dimension resource
 * into an sp text size that follows the font scale.
 */
package com.peltador.games.features.packs.components

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Every parameter has a default, so callers pass only what differs. The back button appears only
 * when backIcon is non-null, and onBackClick does nothing unless it is supplied.
 */
@Composable
fun PacksTopAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorResource(R.color.packs_top_app_bar_background),
    titleText: String = "Tile",
    textSize: TextUnit = 24.sp,
    backIcon: Painter? = null,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp),
    onBackClick: () -> Unit = {},
) {
    // Padding is applied after background, so the padded area still shows backgroundColor. The
    // default pads only the start edge, by 16.dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        backIcon?.let {
            // Clipping to CircleShape before clickable keeps the click ripple inside the circle
            // around the icon.
            Surface(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(CircleShape)
                    .clickable(onClick = onBackClick),
                shape = CircleShape,
            ) {
                Icon(
                    painter = it,
                    contentDescription = "back",
                    modifier = Modifier.padding(8.dp),
                    tint = GamesTheme.colors.onSurface
                )
            }
            // This 8.dp gap is added only together with the icon, so a bar without a back button
            // starts its title right at the content padding.
            Spacer(Modifier.width(8.dp))
        }

        // The lineHeight stays at 20.sp whatever textSize is passed.
        Text(
            text = titleText,
            color = GamesTheme.colors.onSurface,
            style = TextStyle(
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            )
        )


    }
}

@Composable
fun TopBarPreview() {

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        PacksTopAppBar(
            titleText = "Your Packs",
            backIcon = painterResource(R.drawable.ic_back),
        )
    }

}

// Converts a dimension resource to sp using the font scale of the display.
@Composable
fun textSizeResource(@DimenRes id: Int): TextUnit {
    val context = LocalContext.current
    val px = context.resources.getDimension(id)
    // scaledDensity is density times font scale, so dividing pixels by it gives sp. For example,
    // 48px at density 2 and font scale 1.5 (scaledDensity 3) becomes 16.sp.
    return (px / context.resources.displayMetrics.scaledDensity).sp
}
