/*
 * Renders a home-screen game card whose background colour is parsed from a hex string in its
 * model. DynamicGameCardForSizeClass picks a width from the window size class, adds a minimum
 * height and then delegates to DynamicGameCard, which draws the card and passes the whole model
 * back on click. CrossplayIcon shows a bundled drawable in inspection mode and otherwise loads its
 * url asynchronously.
 */
package com.peltador.games.features.home.components

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

import com.peltador.crossword.R
import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.home.models.DynamicGameCardUIModel

@Composable
fun DynamicGameCard(
    model: DynamicGameCardUIModel,
    modifier: Modifier,
    onClick: (DynamicGameCardUIModel) -> Unit,
) {
    // android.graphics.Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException on a string it cannot parse. For example, "#FF0000" gives an opaque
    // red. Keying remember on colorHex means parsing reruns only when the hex string changes.
    val cardColor = remember(model.colorHex) {
        ComposeColor(Color.parseColor(model.colorHex))
    }
    val cardShape = GamesTheme.extendedShapes.card
    val animationShape = GamesTheme.extendedShapes.card
    // Clicks are routed through animationModifier, which hands the model to onClick. The empty
    // clearAndSetSemantics block replaces the semantics of the content, so text inside the card is
    // not exposed separately to accessibility services.
    Card(
        modifier = modifier
            .animationModifier(
                shape = animationShape,
                onClick = {
                    onClick(model)
                },
            )
            .semantics(
                mergeDescendants = true,
                properties = {},
            )
            .clearAndSetSemantics { },
        backgroundColor = cardColor,
        shape = cardShape,
        content = {
            DynamicGameCardContent(
                model = model,
                modifier = Modifier.fillMaxHeight(),
            )
        },
    )
}

@Composable
fun DynamicGameCardForSizeClass(
    model: DynamicGameCardUIModel,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier,
    onClick: (DynamicGameCardUIModel) -> Unit,
) {
    // The when covers every WindowSizeClass, so adding a new class forces a decision here. COMPACT
    // cards stretch to the full width, while MEDIUM and EXPANDED cards stay at 335dp.
    val widthModifier = when (windowSizeClass) {
        WindowSizeClass.COMPACT -> modifier.fillMaxWidth()
        WindowSizeClass.EXPANDED,
        WindowSizeClass.MEDIUM,
        -> modifier
            .width(335.dp)

    }
    // heightIn sets only a 159dp minimum, so taller content can still grow the card.
    DynamicGameCard(
        model = model,
        modifier = widthModifier
            .heightIn(min = 159.dp),
        onClick = onClick,
    )
}

@Composable
fun CrossplayIcon(url: String, modifier: Modifier) {
    // LocalInspectionMode is true in previews, so the local drawable is shown there and url is
    // ignored. Both branches pass a null contentDescription, which marks the icon as decorative.
    if (LocalInspectionMode.current) {
        Image(
            painter = painterResource(R.drawable.crossplay_icon),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Fit,
        )
    } else {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier,
        )
    }
}
