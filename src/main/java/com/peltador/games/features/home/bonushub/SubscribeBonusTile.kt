/*
 * Draws the square subscribe promo tile for the bonus hub. It has a title and a helper line above
 * a pill-shaped button whose label comes from renderSubscribeText. Both texts are string
 * resources, shown through AutoSizeText with a floor font size for each, and the two share the
 * space the button leaves. The tile and the button call the same onClick, so a tap anywhere on the
 * tile behaves like pressing the button.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.sale.SubscribeText
import com.peltador.games.designsystem.AutoSizeText
import com.peltador.games.designsystem.components.home.AnimationModifier
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * These are the smallest sizes AutoSizeText may use for the title and subtitle. The largest are
 * the theme's tileTitle and tileSubtitle sizes. labelFontSize is passed on to renderSubscribeText
 * for the button label.
 */
private val titleFontSize = 9.sp
private val subtitleFontSize = 6.sp
private val labelFontSize = 9.sp
private val buttonPadding = PaddingValues(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)

/**
 * Subscribe promo tile for the bonus hub. 1:1 square.
 */
@Composable
fun SubscribeBonusTile(
    modifier: Modifier,
    onClick: () -> Unit,
    text: SubscribeText,
) {
    val title = stringResource(R.string.bonus_hub_upsell_title)
    val helper = stringResource(R.string.bonus_hub_upsell_subtitle)
    // This modifier only fixes the square ratio, with no clip or background, unlike the puzzle
    // tile.
    val tileModifier = AnimationModifier(
        modifier = modifier.aspectRatio(1f),
        shape = tileShape,
        onClick = onClick
    )
    // The combined description joins the title and the helper with a space.
    Column(
        modifier = tileModifier
            .semantics { contentDescription = "$title $helper" }
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner column is weighted but not filled, so it gets at most the height left after
        // the unweighted button is measured. It can also be shorter, which keeps the text and
        // button centred as a group.
        Column(
            modifier = Modifier.weight(1f, false),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weights 3 and 2, both not filled, split the inner column's height 3:2 as upper
            // limits. With 50 dp available, the title may use up to 30 dp and the helper up to 20
            // dp.
            AutoSizeText(
                text = title,
                style = GamesTheme.extendedTypography.tileTitle,
                minFontSize = titleFontSize,
                maxFontSize = GamesTheme.extendedTypography.tileTitle.textStyle.fontSize,
                modifier = Modifier.weight(3f, false).fillMaxWidth(),
                color = GamesTheme.coreThemeColors.content,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )

            AutoSizeText(
                text = helper,
                style = GamesTheme.extendedTypography.tileSubtitle,
                minFontSize = subtitleFontSize,
                maxFontSize = GamesTheme.extendedTypography.tileSubtitle.textStyle.fontSize,
                modifier = Modifier
                    .weight(2f, false)
                    .fillMaxWidth(),
                color = GamesTheme.coreThemeColors.content,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // The button calls the same onClick as the tile. elevation = null removes its shadow, and
        // the 1 dp content-coloured border over the background colour gives it an outlined look.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            elevation = null,
            shape = RoundedCornerShape(24.dp),
            border = BorderStroke(1.dp, GamesTheme.coreThemeColors.content),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = GamesTheme.coreThemeColors.background,
                contentColor = GamesTheme.coreThemeColors.content
            ),
            contentPadding = buttonPadding
        ) {
            // The label text and its font size are passed on; how the label is laid out is decided
            // inside renderSubscribeText.
            renderSubscribeText(
                labelFontSize = labelFontSize,
                text = text,
            )
        }
    }
}
