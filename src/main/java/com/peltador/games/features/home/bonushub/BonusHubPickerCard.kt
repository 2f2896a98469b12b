/*
 * Draws a bonus hub card with three colored tabs peeking out below its bottom edge and a ribbon
 * laid over its end side. The outer Box reports viewport visibility and animation through the
 * caller's callbacks, and merges child semantics into one accessibility node. Layout numbers
 * depend on screen width and font scale. Compact screens drop the width cap and use a minimum
 * height derived from the screen width, while larger font scales let the card wrap its content.
 * The state picks the card tint, the Wednesday flag for BonusHubRibbon and, together with the
 * layout numbers, the offset passed to PickerCardContents.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.components.home.visibleInViewport
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.windowSizeClassOf
import com.peltador.games.features.home.models.BonusHubCardState
import java.time.DayOfWeek

private val dotColorGreen = Color(0xFF6BAA64)
private val dotColorBlue = Color(0xFF95BEFA)
private val dotColorPurple = Color(0xFFBC70C4)
private val offWhite = Color(0xFFF8F8F8)
private val borderColor = Color(0xFFDFDFDF)
private val subscriberCardColor = Color(0xFFF8F3DF)

/**
 * Sizes in dp; ribbonSpacing and ribbonThickness set how far each dot is inset from the card
 * sides.
 */
private const val pickerSize = 16f
private const val cornerRadius = 16f
private const val ribbonSpacing = 2f
private const val ribbonThickness = 1f
private const val cardHeight = 478f
private const val ribbonOffset = 13.58f

/**
 * Base content offset; non-compact layouts add the 18 dp gap between box and card height, giving
 * 139.33.
 */
private const val expandedOffset = 121.33f

private const val topPadding = 6f
private const val bottomPadding = 14f

@Composable
fun BonusHubPickerCard(
    state: BonusHubCardState,
    onViewport: () -> Unit,
    onAnimation: () -> Unit,
    modifier: Modifier,
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.toFloat()
    val windowSizeClass = screenWidthDp.windowSizeClassOf()
    val isCompact = windowSizeClass == WindowSizeClass.COMPACT
    val isLargerFontSize = configuration.fontScale >= 1.3f
    // Branch order matters: a font scale of 1.3 or more wins over compact, so a compact screen
    // with big text wraps; scales just above 1 only wrap on non-compact screens.
    val size =
        when {
            isLargerFontSize -> Modifier.wrapContentHeight()
            isCompact ->
                Modifier.heightIn(
                    min =
                        when (windowSizeClass) {
                            // For a 360 dp wide compact screen the minimum height is 360 × 0.8 /
                            // 2.15 ≈ 134 dp.
                            WindowSizeClass.COMPACT -> (screenWidthDp * .8f).dp
                            else -> (636f / 2).dp
                        } / 2.15f,
                )
            configuration.fontScale > 1 -> Modifier.wrapContentHeight()
            else -> Modifier.heightIn(min = GamesTheme.dimens.cardMinHeight.dp)
        }

    // Compact layouts leave the width unbounded.
    val boxHeight = if (isCompact) Float.NaN else cardHeight + 18F
    // On non-compact screens the box width cap is 496 dp and the ribbon region is 478 dp wide.
    val height = if (isCompact) Float.NaN else cardHeight
    val offset =
        expandedOffset +
            when {
                isCompact -> 0F
                else -> boxHeight - cardHeight
            }

    Box(
        modifier =
            modifier
                .widthIn(max = boxHeight.dp)
                .fillMaxWidth()
                .visibleInViewport(onVisible = { onViewport() })
                .animationModifier(
                    borderColor = Color.Transparent,
                    shape = GamesTheme.shapes.card,
                    onAnimation = onAnimation,
                )
                .semantics(mergeDescendants = true) {},
    ) {
        // The 14 dp bottom padding leaves room below the card for the dots, the deepest of which
        // hangs 10.25 dp past the card's bottom edge.
        Box(
            modifier = Modifier.padding(top = topPadding.dp, bottom = bottomPadding.dp),
        ) {
            // The dots are declared before the Card, so the card paints over them and only their
            // shifted bottoms show. Each lower dot is inset more (5, 3 and 1 dp per side) and
            // pushed further down, which gives a stacked look.
            PickerDot(10.25f, 2f * ribbonSpacing + ribbonThickness, dotColorPurple)
            PickerDot(6.5f, ribbonThickness + ribbonSpacing, dotColorBlue)
            PickerDot(3f, ribbonThickness, dotColorGreen)
            Card(
                modifier = Modifier.fillMaxWidth().then(size),
                shape = GamesTheme.shapes.card,
                border = BorderStroke(1.dp, borderColor),
                backgroundColor = when (state) {
                    is BonusHubCardState.Subscriber -> {
                        // Only a Subscriber state on Wednesday gets the subscriber tint; every
                        // other state and day uses the theme card background.
                        when (state.dayOfWeek) {
                            DayOfWeek.WEDNESDAY -> subscriberCardColor
                            else -> GamesTheme.colors.card.background
                        }
                    }
                    else -> GamesTheme.colors.card.background
                },
            ) {
                PickerCardContents(offset, state)
            }
        }

        // This Box is declared after the padded card, so the ribbon overlay draws on top.
        // matchParentSize makes it cover the outer Box without changing that Box's measured size.
        Box(
            modifier = Modifier.matchParentSize(),
        ) {
            // On wider screens this Box is pinned to the start and capped at 478 dp, so the
            // ribbon's end alignment follows the card width rather than the 496 dp box. On compact
            // screens the cap is NaN and the Box spans the whole width.
            Box(
                modifier =
                    Modifier.align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .widthIn(max = height.dp)
                        .fillMaxWidth(),
            ) {
                BonusHubRibbon(
                    modifier =
                        Modifier.align(Alignment.CenterEnd)
                            .fillMaxHeight()
                            .padding(end = ribbonOffset.dp),
                    isWednesday = state.dayOfWeek == DayOfWeek.WEDNESDAY,
                )
            }
        }
    }
}

/**
 * Draws one colored strip with rounded bottom corners along the bottom of the enclosing Box, inset
 * by padding on each side and shifted down by offset.
 */
@Composable
fun BoxScope.PickerDot(offset: Float, padding: Float, color: Color) {
    val shape = RoundedCornerShape(bottomEnd = cornerRadius.dp, bottomStart = cornerRadius.dp)
    Box(
        modifier =
            Modifier.Companion.align(Alignment.BottomCenter)
                .padding(start = padding.dp, end = padding.dp)
                .fillMaxWidth()
                .height(pickerSize.dp)
                .offset(y = offset.dp)
                .drawBehind {
                    // Filling the shape's outline at the current draw size paints a 16 dp tall bar
                    // with only its bottom corners rounded.
                    drawOutline(shape.createOutline(size, layoutDirection, this), color)
                },
    )
}
