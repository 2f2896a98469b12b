/*
 * Draws the bonus hub's large home card: a themed Card with a title, body copy and a footer,
 * sitting over three colored tabs that peek out below it, with an accessory overlaid at the end
 * side. The accessory is a full ribbon, a half-mast ribbon or a progress tile. LargeCard derives
 * width limits and a footer end padding from the window size class and passes them down through
 * BonusHubCard and BonusHubCardContent to CardFooter. The half-mast ribbon writes its bottom edge,
 * in root coordinates, into a float state that CardFooter reads only at draw time. The footer
 * draws the played count only while the count's top lies at or below that edge.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.withStyle
import com.peltador.games.designsystem.components.text.MarkdownStyle
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.games.features.home.models.BonusHubCardBody
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgress
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.PillLabel
import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.components.home.visibleInViewport
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.features.home.models.BonusHubCardAccessory
import com.peltador.games.features.home.models.BonusHubCardFooter
import com.peltador.games.features.home.models.BonusHubCardProgressStatus
import com.peltador.games.features.home.models.BonusHubCardState
import com.peltador.games.features.home.models.ribbonState

/**
 * Gap between the accessory and the end edge of the content box. It is applied after alignment in
 * LargeCard and must stay in step with the footer arithmetic in CardFooter.
 */
private val CardAccessoryEndPadding = 13.58.dp

@Composable
private fun NewPuzzlesLabel() {
    PillLabel(
        text = stringResource(R.string.bonus_card_new_puzzles_available),
        backgroundColor = GamesTheme.coreThemeColors.pillBackground,
        textColor = GamesTheme.coreThemeColors.pillContent,
    )
}

/**
 * The visible caption and the spoken description are built from the same completed and total
 * counts. Screen readers get the description string while sighted users see the short caption.
 */
@Composable
private fun PlayedCount(progress: BonusProgress, modifier: Modifier = Modifier) {
    val description =
        stringResource(
            R.string.bonus_card_played_count_description,
            progress.completedCount,
            progress.total)
    Text(
        text =
            stringResource(
                R.string.bonus_card_played_count,
                progress.completedCount,
                progress.total),
        style = GamesTheme.extendedTypography.captionSmall,
        modifier = modifier.semantics(mergeDescendants = false) { contentDescription = description },
        color = GamesTheme.extendedColors.textColors.primary,
    )
}

/**
 * The minimum height is one bodySmall line plus 8dp, and wrapContentHeight centers the text inside
 * it. A one-line call to action therefore keeps a steady row height, while longer text can still
 * grow the row.
 */
@Composable
private fun CallToActionText(cta: BonusHubCardFooter.Cta) {
    val text = stringResource(cta.resId)
    val lineHeight =
        with(LocalDensity.current) {
            GamesTheme.extendedTypography.bodySmall.textStyle.lineHeight.toDp()
        }
    Text(
        text = text,
        style = GamesTheme.extendedTypography.bodySmallBold,
        modifier =
            Modifier.padding(end = 24.dp)
                .fillMaxWidth()
                .heightIn(min = lineHeight + 8.dp)
                .wrapContentHeight(Alignment.CenterVertically),
        color = GamesTheme.extendedColors.textColors.primary,
    )
}

/**
 * The 97.75dp width matches the width CardFooter reserves for the count box, so a tile and its
 * count share one column. The star artwork switches on whether the tile's status is Completed.
 */
@Composable
private fun ProgressTile(tile: BonusHubCardAccessory.ProgressTile, modifier: Modifier) {
    val painter =
        if (tile.status == BonusHubCardProgressStatus.Completed) {
            painterResource(R.drawable.bonus_progress_star_completed)
        } else {
            painterResource(R.drawable.bonus_progress_star_uncompleted)
        }
    Box(
        modifier = modifier.width(97.75.dp).fillMaxHeight(),
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 26.dp)
                    .size(64.dp)
                    .clip(RoundedCornerShape(8.dp)),
        )
    }
}

/**
 * Highlighted states get the bonus hub's highlight background; all others use the core card
 * background. The height rule depends on both font scale and window size class.
 */
@Composable
fun BonusHubCard(
    state: BonusHubCardState,
    endPadding: Float,
    ribbonBottom: () -> Float,
) {
    val backgroundColor =
        if (state.isHighlighted) {
            GamesTheme.extendedColors.bonusHubColors.cardBackgroundHighlighted
        } else {
            GamesTheme.coreThemeColors.cardBackground
        }
    val border = BorderStroke(1.dp, GamesTheme.extendedColors.bonusHubColors.cardBorder)
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    val windowSizeClass = calculateWindowSizeClass(screenWidth)
    val fontScale = configuration.fontScale
    // Branches are tested in order, so a font scale of 1.3 or more wraps content whatever the size
    // class. Compact windows otherwise get a minimum of screen width × 0.8 / 2.15; for example,
    // 360dp gives 288 / 2.15 ≈ 134dp. Wider windows with a font scale just above 1 wrap content,
    // and the rest use the theme's large card height.
    val heightModifier =
        if (fontScale >= 1.3f) {
            Modifier.wrapContentHeight()
        } else if (windowSizeClass == WindowSizeClass.COMPACT) {
            Modifier.heightIn(
                min =
                    ((if (windowSizeClass == WindowSizeClass.COMPACT) screenWidth * 0.8f else 318f) / 2.15f).dp)
        } else if (fontScale > 1f) {
            Modifier.wrapContentHeight()
        } else {
            Modifier.heightIn(min = GamesTheme.extendedSizes.largeCardHeight)
        }
    Card(
        modifier = Modifier.fillMaxWidth().then(heightModifier),
        shape = GamesTheme.extendedShapes.card,
        backgroundColor = backgroundColor,
        border = border,
    ) {
        BonusHubCardContent(state = state, endPadding = endPadding, ribbonBottom = ribbonBottom)
    }
}

// The card's body: the hub's title, the state's copy and, at the bottom, its footer; endPadding
// keeps the text clear of the accessory at the end side.
@Composable
private fun BonusHubCardContent(
    state: BonusHubCardState,
    endPadding: Float,
    ribbonBottom: () -> Float,
) {
    // Only start, top and bottom padding are set here. Each child adds its own end padding from
    // endPadding so it stays clear of the accessory column.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 20.dp, bottom = 24.dp)) {
        Text(
            text = stringResource(R.string.bonus_games_picker_card_title),
            style = GamesTheme.extendedTypography.cardTitle,
            modifier = Modifier.padding(end = endPadding.dp),
            color = GamesTheme.extendedColors.textColors.primary,
        )
        // Res uses the string as is. Formatted fills in arguments and, when marked as markdown,
        // keeps only bold spans. Plural picks the quantity form and parses the result as HTML.
        val body = when (val body = state.body) {
            is BonusHubCardBody.Res -> AnnotatedString(stringResource(body.resId))
            is BonusHubCardBody.Formatted -> {
                val raw = stringResource(body.resId, *body.formatArgs.toTypedArray())
                if (body.isMarkdown) {
                    buildAnnotatedString {
                        // Each token is appended in sequence; only tokens carrying the Bold style
                        // are wrapped in a bold span, and any other styles are dropped.
                        raw.markdown().tokens.forEach { token ->
                            if (MarkdownStyle.Bold in token.style) {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(token.text) }
                            } else {
                                append(token.text)
                            }
                        }
                    }
                } else {
                    AnnotatedString(raw)
                }
            }
            is BonusHubCardBody.Plural ->
                AnnotatedString.fromHtml(pluralStringResource(body.resId, body.quantity, *body.formatArgs.toTypedArray()))
        }
        Text(
            text = body,
            style = GamesTheme.extendedTypography.cardSupportingText,
            modifier = Modifier.padding(top = 4.dp, end = endPadding.dp),
            color = GamesTheme.extendedColors.textColors.primary,
        )
        // The weighted spacer takes up any height left by the Card's minimum, pinning the footer
        // to the bottom of the card.
        Spacer(Modifier.weight(1f))
        // Only HalfMast and ProgressTile carry progress. FullRibbon yields null, which tells
        // CardFooter to leave out the count box and use the full end padding.
        val progress = when (val accessory = state.accessory) {
            is BonusHubCardAccessory.HalfMast -> accessory.progress
            is BonusHubCardAccessory.ProgressTile -> accessory.progress
            is BonusHubCardAccessory.FullRibbon -> null
        }
        CardFooter(state.footer, progress, endPadding, ribbonBottom)
    }
}

/**
 * Draws a 16dp strip with rounded bottom corners, filled with the given color and then stroked
 * with the outline color. The strip is bottom-aligned and pushed down by offsetY so it shows below
 * the card.
 */
@Composable
private fun BoxScope.CornerTab(
    offsetY: Float,
    horizontalPadding: Float,
    color: Color,
) {
    val shape = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
    val outlineColor = GamesTheme.extendedColors.bonusHubColors.stackLineStroke
    val outlineWidth = 1.dp
    Box(
        modifier =
            Modifier.align(Alignment.BottomCenter)
                .padding(horizontal = horizontalPadding.dp)
                .fillMaxWidth()
                .height(16.dp)
                .offset(y = offsetY.dp)
                .drawBehind {
                    // The outline is rebuilt from the current draw size on each draw, so it
                    // follows whatever width the padding leaves.
                    val outline = shape.createOutline(size, layoutDirection, this)
                    drawOutline(outline, color)
                    drawOutline(outline, outlineColor, style = Stroke(outlineWidth.toPx()))
                },
    )
}

/**
 * Tabs drawn later sit on top, so green covers blue and blue covers purple. Each lower tab is
 * inset further and offset further down (purple: 5dp inset, 10.25dp down), which gives a
 * stacked-edge look.
 */
@Composable
private fun BoxScope.ColorStripes() {
    CornerTab(
        offsetY = 10.25f,
        horizontalPadding = 5f,
        color = GamesTheme.extendedColors.bonusHubColors.stackLinePurple,
    )
    CornerTab(
        offsetY = 6.5f,
        horizontalPadding = 3f,
        color = GamesTheme.extendedColors.bonusHubColors.stackLineBlue,
    )
    CornerTab(
        offsetY = 3f,
        horizontalPadding = 1f,
        color = GamesTheme.extendedColors.bonusHubColors.stackLineGreen,
    )
}

@Composable
internal fun CardFooter(
    footer: BonusHubCardFooter,
    progress: BonusProgress?,
    endPadding: Float,
    ribbonBottom: () -> Float,
) {
    // The value starts at Float.MAX_VALUE so the count is drawn before its first positioning pass.
    // This holds because MAX_VALUE is at least any ribbon bottom, including the initial 0.
    val progressTop = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    top = 8.dp,
                    end =
                        (if (progress != null) {
                            // The count box's end gap is the footer end padding minus 10 and minus
                            // the box width. In a compact window this is 121.33 − 10 − 97.75 =
                            // 13.58, equal to CardAccessoryEndPadding, so the count lines up with
                            // the accessory column. In wider windows it is 139.33 − 107.75 =
                            // 31.58.
                            endPadding - 10f - 97.75f
                        } else {
                            endPadding
                        }).dp,
                ),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Box(
                modifier = Modifier.weight(1f),
                content = {
                    when (footer) {
                        BonusHubCardFooter.NewPuzzlesLabel -> NewPuzzlesLabel()
                        is BonusHubCardFooter.Cta -> CallToActionText(footer)
                    }
                },
            )
            if (progress != null) {
                Box(
                    modifier =
                        Modifier.width(97.75.dp)
                            .onGloballyPositioned {
                                // Stores the box's top in root coordinates, the same space the
                                // ribbon's bottom is recorded in, so the two values can be
                                // compared directly.
                                progressTop.floatValue = it.positionInRoot().y
                            }
                            // The count is hidden while the half-mast ribbon reaches over it.
                            .drawWithContent {
                                // Both values are read inside the draw lambda, so changes to
                                // either state redraw the box without recomposing the footer.
                                if (progressTop.floatValue >= ribbonBottom()) {
                                    drawContent()
                                }
                            },
                    contentAlignment = Alignment.Center,
                    content = {
                        PlayedCount(progress = progress)
                    },
                )
            }
        },
    )
}

/**
 * Lays out the stacked tabs and the card in one padded box, then overlays the accessory layer on
 * top. The whole card acts as a single click target with merged semantics.
 */
@Composable
fun LargeCard(
    state: BonusHubCardState,
    onVisible: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val isCompact =
        calculateWindowSizeClass(LocalConfiguration.current.screenWidthDp.toFloat()) ==
            WindowSizeClass.COMPACT
    // NaN converts to an unspecified Dp, which widthIn treats as no maximum, so compact cards span
    // the available width.
    val cardWidthMax = if (isCompact) Float.NaN else 496f
    val contentWidthMax = if (isCompact) Float.NaN else 478f
    // In wider windows the accessory is aligned to a content box 18dp narrower than the card (496
    // − 478). That 18dp is added to 121.33, giving 139.33, so the text still clears the accessory.
    val footerEndPadding =
        if (isCompact) 121.33f else 121.33f + (cardWidthMax - contentWidthMax)

    // The state is keyed on whether the accessory is HalfMast, so switching accessory kinds resets
    // the recorded ribbon bottom to 0. With that value, any count with a non-negative top is
    // drawn.
    val ribbonBottom =
        remember(state.accessory is BonusHubCardAccessory.HalfMast) { mutableFloatStateOf(0f) }
    Box(
        modifier =
            modifier
                .widthIn(max = cardWidthMax.dp)
                .fillMaxWidth()
                .visibleInViewport(listItems = state::class) { onVisible() }
                .animationModifier(
                    shape = GamesTheme.extendedShapes.card,
                    onClick = onClick,
                )
                .semantics(mergeDescendants = true) {},
    ) {
        // The 14dp bottom padding leaves room for the tabs, which are offset up to 10.25dp below
        // the card's bottom edge. The tabs are placed before the card, so the card covers their
        // upper parts.
        Box(
            Modifier.padding(top = 6.dp, bottom = 14.dp),
            content = {
                ColorStripes()
                BonusHubCard(
                    state = state,
                    endPadding = footerEndPadding,
                    ribbonBottom = { ribbonBottom.floatValue },
                )
            },
        )

        // This layer matches the outer box's size and comes after the card, so the accessory draws
        // over the card and its padding.
        Box(
            modifier = Modifier.matchParentSize(),
            content = {
                Box(
                    modifier =
                        Modifier.align(Alignment.CenterStart)
                            .fillMaxHeight()
                            .widthIn(max = contentWidthMax.dp)
                            .fillMaxWidth(),
                    content = {
                        val accessoryModifier =
                            (if (state.accessory is BonusHubCardAccessory.HalfMast) {
                                // The half-mast ribbon hangs from the top-end corner. The other
                                // accessories are centered at the end and take the full height.
                                Modifier.align(Alignment.TopEnd)
                            } else {
                                Modifier.align(Alignment.CenterEnd).fillMaxHeight()
                            }).padding(end = CardAccessoryEndPadding)
                        when (val accessory = state.accessory) {
                            is BonusHubCardAccessory.FullRibbon ->
                                FullBonusHubRibbon(
                                    state is BonusHubCardState.FirstTimeView,
                                    state.ribbonState(),
                                    accessory,
                                    accessoryModifier,
                                )
                            is BonusHubCardAccessory.HalfMast ->
                                BonusHubRibbon(
                                    accessory.isNew,
                                    accessoryModifier.onGloballyPositioned {
                                        // Records the ribbon's bottom edge in root coordinates.
                                        // CardFooter compares the count's top against this value
                                        // on each draw.
                                        ribbonBottom.floatValue = it.boundsInRoot().bottom
                                    },
                                )
                            is BonusHubCardAccessory.ProgressTile ->
                                ProgressTile(
                                    tile = accessory,
                                    modifier = accessoryModifier,
                                )
                        }
                    },
                )
            },
        )
    }
}
