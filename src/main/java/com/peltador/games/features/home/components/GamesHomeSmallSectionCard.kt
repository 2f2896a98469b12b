/*
 * Draws one tappable home card for a game section button, filled with the given color, and hands
 * the label, progress fraction, font scale and icon size to GameSectionCardContent. The card's
 * size depends on the window size class and layout type. Clicks reach onClick through
 * animatedClickable and through a semantics click action. When a game is given, its name and the
 * button label form the accessibility description; without one, the card merges its children's
 * semantics.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.games.common.Game
import com.peltador.games.designsystem.components.home.animatedClickable
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.features.home.models.labelResId

import unnamed.GameSectionCardContent

@Composable
internal fun SmallSectionCard(
    button: GameSectionButton,
    game: Game?,
    color: Color,
    onClick: () -> Unit,
    fraction: Float,
    type: LargeCardLayoutType,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier
) {
    val extendedShapes = GamesTheme.extendedShapes
    // The user's system font scale, passed on unchanged as iconOffset.
    val compactFontScale = LocalConfiguration.current.fontScale
    val density = LocalDensity.current
    // Gives the icon size in pixels as 70% of the card label's font size at the current density: a
    // 20.sp label at density 2 and font scale 1 gives 40px, so the icon is 28px.
    val iconSize = with(density) { GamesTheme.extendedTypography.homeCard.label.fontSize.toPx() } * 0.7f
    val buttonLabel = stringResource(id = button.labelResId())
    // Null when game is null, which selects the merged-semantics branch below.
    val contentDescription = game?.let {
        stringResource(
            R.string.game_section_button_description,
            it.gameName(),
            buttonLabel
        )
    }
    // A compact window with a non-EXPANDED layout gets a square card sized by its constraints, and
    // every other case uses the theme's fixed smallCardSize.
    val sizeModifier = if (windowSizeClass == WindowSizeClass.COMPACT &&
        type != LargeCardLayoutType.EXPANDED
    ) {
        Modifier.aspectRatio(1f)
    } else {
        Modifier.size(GamesTheme.extendedSizes.smallCardSize)
    }

    Card(
        modifier = modifier
            .then(sizeModifier)
            .height(IntrinsicSize.Max)
            .animatedClickable(
                backgroundColor = Color.Transparent,
                shape = extendedShapes.cardShape,
                elevation = 0.dp,
                onClick = onClick
            )
            .then(
                contentDescription?.let {
                    Modifier.semantics {
                        this.contentDescription = it
                        // Returning true reports the accessibility click as handled.
                        this.onClick {
                            onClick()
                            true
                        }
                    }
                } ?: Modifier.semantics(mergeDescendants = true) {
                    this.onClick {
                        onClick()
                        true
                    }
                }
            ),
        shape = extendedShapes.cardShape,
        backgroundColor = color,
        elevation = 0.dp
    ) {
        GameSectionCardContent(
            fraction = fraction,
            button = button,
            game = game,
            label = buttonLabel,
            iconOffset = compactFontScale,
            iconSize = iconSize,
        )
    }
}
