/*
 * Lays out the home screen's horizontally scrolling row. The row holds today's large game card, an
 * optional bot card, the past puzzle cards and an optional archive link, and every card after the
 * large one takes the large card's measured height. The composable first derives widths and sizes
 * from screen width, font scale and width size class. A SubcomposeLayout then runs ordered passes:
 * the footer alone decides NORMAL or EXPANDED, a wrap-height sample card picks a fixed,
 * aspect-ratio or wrap height, a final card is measured under that height, and only then is the
 * visible row composed. Each pass uses the previous pass's result, so the order cannot change, and
 * the layout-type and height-condition resolvers apply the same comparison and must stay in step.
 */
package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.home.components.LargeCardLayoutType

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.rive.runtime.kotlin.core.Fit
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.animations.RiveAnimation
import com.peltador.games.designsystem.components.home.VisibilityType
import com.peltador.games.designsystem.components.home.lockOverlay
import com.peltador.games.designsystem.components.home.visibleInViewport
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.LocalExtendedSizes
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.R
import com.peltador.games.features.home.models.ArchiveSelectionSource
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.BotCardData
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.bodyRes
import com.peltador.games.features.home.models.headlineRes
import com.peltador.games.integrations.statsig.parameters.PlayTabBotSurfacingParameters.BotSurfacingState
import com.peltador.games.features.home.models.GameInfo
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.PuzzlesAvailability
import com.peltador.games.features.home.models.PuzzlesLockState
import com.peltador.games.features.home.models.backgroundColor
import com.peltador.games.features.home.models.toGameInfo
import com.peltador.games.features.home.sample.pastPuzzles
import com.peltador.games.features.home.sample.sampleMiniCard

/**
 * The bot parameters default to no card and no-op callbacks, so callers without a bot may omit
 * them. With no bot card, neither bot branch composes anything.
 */
@Composable
fun LargeAndPastCardsRow(
    largeCardData: GameCardData,
    pastPuzzles: List<PastPuzzle>,
    puzzleAvailability: PuzzlesAvailability,
    windowSizeClassWidth: WindowSizeClass,
    showArchiveButton: Boolean,
    horizontalPadding: Float,
    onClickArchive: (ArchiveSelectionSource) -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onGameShown: (Game) -> Unit,
    modifier: Modifier = Modifier,
    botCardData: BotCardData? = null,
    onBotCardClick: (BotCardData, copy: String) -> Unit = { _, _ -> },
    onBotCardShown: (BotCardData) -> Unit = {},
) {
    // The bot card's copy as its click reports it: "headline - body".
    val botCardCopy = botCardData?.let {
        // Headline and body use the same game and surfacing state as the bifurcated card's two
        // Text lines. With no bot card, orEmpty turns the null into an empty string, but the click
        // callback only ever receives this value when a bot card exists.
        stringResource(headlineRes(it.game, it.surfacingState)) + " - " + stringResource(bodyRes(it.game, it.surfacingState))
    }.orEmpty()
    val configuration = LocalConfiguration.current
    // Configuration reports the width as a whole number of dp. Reading it through
    // LocalConfiguration recomposes the row when the configuration changes, for example on
    // rotation.
    val screenWidthDp = configuration.screenWidthDp.dp
    val fontScale = configuration.fontScale

    // Compact widths give 80% of the screen, so a 400dp screen gives a 320dp card. Any other size
    // class gives 300dp.
    val largeCardWidth = computeLargeCardWidth(
        screenWidth = screenWidthDp,
        windowSizeClassWidth = windowSizeClassWidth
    )
    // This value only becomes pastPuzzleCardIconSize in the copied sizes below. For example,
    // COMPACT at 400dp and font scale 1.0 gives 64dp.
    val computedCardFooterHeight = computeBaseCardFooterHeight(
        screenWidth = screenWidthDp,
        fontScale = fontScale,
        windowSizeClass = windowSizeClassWidth
    )
    // This value is only used as largeCardIconSize; the card's real height comes from the measure
    // passes. COMPACT at 400dp and font scale 1.0 gives 64dp.
    val computedLargeCardHeight = computeDefaultLargeCardHeight(
        screenWidth = screenWidthDp,
        fontScale = fontScale,
        windowSizeClass = windowSizeClassWidth,
    )

    // At font scale 1.3 or more the row starts EXPANDED, and measureFooterLayoutType then skips
    // composing the footer.
    val initialLayoutType = layoutTypeForFontScale(fontScale)

    // Footer height of the past puzzle cards, scaled up for large font scales
    val baseCardFooterHeight = if (fontScale >= 1.3f) {
        // Uses the same 1.3 threshold as layoutTypeForFontScale, so the scaled footer and the
        // EXPANDED start switch on together. This height goes to the past puzzle cards, and, with
        // the date padding added, to the large card.
        GamesTheme.sizes.baseCardFooterHeight.value.scaledFooterHeight()
    } else {
        GamesTheme.sizes.baseCardFooterHeight
    }

    // Serves two purposes: it is the height the measured footer must stay below to keep NORMAL,
    // and it is the footerHeight passed to every large-card composition, so the test and the drawn
    // card agree.
    val largeCardFooterHeight = GamesTheme.sizes.largeCardDateTopPadding + baseCardFooterHeight

    // Only the two icon sizes change. Reads of GamesTheme.sizes above this point sit outside the
    // provider below and are unaffected by it.
    val customSizes = GamesTheme.sizes.copy(
        pastPuzzleCardIconSize = computedCardFooterHeight,
        largeCardIconSize = computedLargeCardHeight
    )
    // Reaches the layout only through the Fixed height condition. That condition is chosen only
    // for non-compact widths at font scale 1.0 or below with a NORMAL layout.
    val defaultLargeCardHeight = GamesTheme.sizes.largeCardHeight
    CompositionLocalProvider(LocalExtendedSizes provides customSizes) {
        // Subcomposition is needed because the row's children take their height from cards
        // measured in the same pass. Each slot key ("card footer", "sample_card", "final_card",
        // "row") must stay distinct so the passes do not replace one another.
        SubcomposeLayout(modifier = modifier) { constraints ->
            // 1. Measure footer layout
            val footerLayoutType = measureFooterLayoutType(
                initialCardLayoutType = initialLayoutType,
                largeCardWidth = largeCardWidth,
                largeCardData = largeCardData,
                largeCardFooterHeight = largeCardFooterHeight
            )
            // Keeps an EXPANDED start from being lowered by the footer measurement; with a NORMAL
            // start, the footer result decides.
            val layoutType = largestLayoutType(initialLayoutType, footerLayoutType)
            // 2. Measure large card
            val largeCardSpec = measureLargeCardSpec(
                largeCardWidth = largeCardWidth,
                puzzleAvailability = puzzleAvailability,
                layoutType = layoutType,
                largeCardData = largeCardData,
                largeCardFooterHeight = largeCardFooterHeight,
                windowSizeClassWidth = windowSizeClassWidth,
                defaultCardHeight = defaultLargeCardHeight
            )
            // 3. Render final row with card and past puzzles
            val cardsRowPlaceable =
                subcompose("row") {
                    // The horizontal padding comes after horizontalScroll, so it pads the scrolled
                    // content rather than the viewport and scrolls with the cards. The top padding
                    // stays outside the scroll.
                    Row(
                        modifier = Modifier
                            .padding(top = GamesTheme.sizes.gameSectionTopPadding)
                            .wrapContentHeight()
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = horizontalPadding.dp)
                            .visibleInViewport(VisibilityType.HEIGHT) {
                                // The visibility callback is attached to the whole row, yet it
                                // reports only the large card's game.
                                onGameShown(largeCardData.game)
                            },
                    ) {
                        // Set the size of the large card using computed dimensions
                        GamesHomeLargeCard(
                            modifier = Modifier
                                .width(largeCardWidth)
                                // A bifurcated bot card below the footer lets today's card grow.
                                .let {
                                    // The spec was measured without botContent, so a fixed height
                                    // could cut off the inner bot card. A minimum height lets the
                                    // card grow, while later cards in the row keep the measured
                                    // height.
                                    if (botCardData?.surfacingState == BotSurfacingState.BifurcatedCard) {
                                        it.heightIn(min = largeCardSpec.size.height)
                                    } else {
                                        it.height(largeCardSpec.size.height)
                                    }
                                }
                                .applyIf(puzzleAvailability.current == PuzzlesLockState.LOCKED) {
                                    // Locking follows the current puzzles' state; the past puzzle
                                    // cards check the past state separately.
                                    lockOverlay()
                                },
                            data = largeCardData,
                            layoutType = largeCardSpec.layoutType,
                            footerHeight = largeCardFooterHeight,
                            onClick = {
                                onGameClick(largeCardData.toGameInfo(puzzleAvailability.current == PuzzlesLockState.LOCKED))
                            },
                            // In the bifurcated state the bot's card stands inside today's card.
                            botContent = botCardData
                                ?.takeIf { it.surfacingState == BotSurfacingState.BifurcatedCard }
                                ?.let { bot ->
                                    {
                                        // The visibility key embeds the game name with a suffix
                                        // that differs from the carousel card's key, so the two
                                        // placements are reported apart. The test tag is the same
                                        // in both placements.
                                        LargeBotCard(
                                            data = bot,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(top = GamesTheme.sizes.cardPadding)
                                                .visibleInViewport(listItems = "${bot.game.name}-bifurcatedBotCard") { onBotCardShown(bot) }
                                                .testTag("home:bot:${bot.game.name}"),
                                            onClick = { onBotCardClick(bot, botCardCopy) },
                                        ) {
                                            // Headline and body resolve from the same game and
                                            // state as botCardCopy, so the text shown matches the
                                            // copy the click reports.
                                            Text(
                                                text = stringResource(headlineRes(bot.game, bot.surfacingState)),
                                                style = GamesTheme.extendedTypography.botCardTitle,
                                                modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp),
                                            )
                                            Text(
                                                text = stringResource(bodyRes(bot.game, bot.surfacingState)),
                                                style = GamesTheme.extendedTypography.botCardSubtitle,
                                                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 6.dp),
                                            )
                                        }
                                    }
                                },
                        )

                        // In the carousel state the bot's card follows today's card.
                        if (botCardData?.surfacingState == BotSurfacingState.CarouselCard) {
                            // A fixed 20dp gap, unlike the cardPadding spacing used before the
                            // past puzzle and archive cards.
                            Spacer(modifier = Modifier.width(20.dp))
                            // Takes the large card's width as a raw Float and its measured height.
                            // The animation square is half that height, so a 170dp card gives an
                            // 85dp animation below 24dp of top padding.
                            SmallBotCard(
                                data = botCardData,
                                content = { BotAnimation(botCardData.game, largeCardSpec.size.height / 2) },
                                onClick = { onBotCardClick(botCardData, botCardCopy) },
                                width = largeCardWidth.value,
                                windowSizeClass = windowSizeClassWidth,
                                largeCardLayoutType = largeCardSpec.layoutType,
                                modifier = Modifier
                                    .height(largeCardSpec.size.height)
                                    .visibleInViewport(listItems = "${botCardData.game.name}-carouselBotCard") {
                                        onBotCardShown(botCardData)
                                    }
                                    .testTag("home:bot:${botCardData.game.name}"),
                            )
                        }

                        // Add past puzzles cards
                        pastPuzzles.forEach { puzzle ->
                            Spacer(modifier = Modifier.width(GamesTheme.sizes.cardPadding))
                            // Arguments are positional: the background colour from today's card,
                            // then title, description, progress, the click handler, the unpadded
                            // baseCardFooterHeight rather than the large card's footer height, and
                            // a modifier sized to the large card's height.
                            GamesHomePastPuzzleCard(
                                largeCardData.backgroundColor,
                                puzzle.formattedTitle,
                                puzzle.description,
                                puzzle.progress,
                                {
                                    // The lock flag comes from the past state, so past puzzles can
                                    // lock independently of today's puzzle.
                                    onGameClick(
                                        puzzle.toGameInfo(puzzleAvailability.past == PuzzlesLockState.LOCKED)
                                    )
                                },
                                baseCardFooterHeight,
                                Modifier
                                    .height(largeCardSpec.size.height)
                                    .applyIf(puzzleAvailability.past == PuzzlesLockState.LOCKED) {
                                        // The overlay uses the same past-state check as the
                                        // click's lock flag, so a card that looks locked also
                                        // opens as locked.
                                        lockOverlay()
                                    }
                            )
                        }

                        // Add archive navigation card if needed
                        if (showArchiveButton) {
                            Spacer(modifier = Modifier.width(GamesTheme.sizes.cardPadding))
                            // A height followed by aspectRatio(1f) makes the card square, so its
                            // width equals the large card's measured height.
                            GamesHomeNavigationCard(
                                modifier = Modifier
                                    .height(largeCardSpec.size.height)
                                    .aspectRatio(1f),
                                text = stringResource(R.string.navigation_to_archive),
                                onClick = {
                                    onClickArchive(ArchiveSelectionSource.PAST_PUZZLE_SOURCE)
                                }
                            )
                        }
                    }
                }.first()
                    .measure(constraints)

            // The row is measured with the parent's constraints, and the layout reports exactly
            // its size and places it at the origin. The footer and card placeables from the
            // earlier passes are never placed; they only supply measurements.
            layout(cardsRowPlaceable.width, cardsRowPlaceable.height) {
                cardsRowPlaceable.place(0, 0)
            }
        }
    }
}

// The bot's placeholder animation (Wordle's, or Connections' for any other game), fitted in a square.
@Composable
private fun BotAnimation(game: Game, size: Dp) {
    // The size is applied inside the top padding, so the animation takes size plus 24dp
    // vertically. CONTAIN keeps the artwork's proportions within that square.
    RiveAnimation(
        modifier = Modifier.padding(top = 24.dp).size(size),
        resId = if (game == Game.Wordle) R.raw.wordle_bot_placeholder else R.raw.connections_bot_placeholder,
        fit = Fit.CONTAIN,
    )
}

/**
 * The when has no else branch, so LargeCardHeightCondition must be sealed, and a new condition
 * kind will not compile until it is handled here. The chosen modifier is appended after the
 * existing chain.
 */
private fun Modifier.applyHeightCondition(condition: LargeCardHeightCondition) =
    then(
        run {
            when (condition) {
                is LargeCardHeightCondition.WrapHeight -> Modifier.wrapContentHeight()
                is LargeCardHeightCondition.AspectRatio -> Modifier.aspectRatio(condition.ratio)
                is LargeCardHeightCondition.Fixed -> Modifier.height(condition.height)
            }
        }
    )

/**
 * Returns the large card's icon size from the width bucket and font scale. The compact thresholds
 * are inclusive: exactly 360dp falls in the small bucket and exactly 411dp in the medium one.
 */
private fun computeDefaultLargeCardHeight(
    screenWidth: Dp,
    fontScale: Float,
    windowSizeClass: WindowSizeClass,
): Dp {
    // Default for non-compact widths
    val defaultHeight = 60.dp
    // Every non-COMPACT class returns 60dp, whatever the width or font scale.
    return when (windowSizeClass) {
        WindowSizeClass.COMPACT -> {
            when {
                // Small devices (up to 360 dp width)
                screenWidth <= 360.dp -> {
                    when {
                        // At exactly 1.3, the small bucket gives 72dp and the medium bucket 80dp,
                        // while the wide bucket below gives 64dp because it tests strictly above
                        // 1.3.
                        fontScale < 1.3f -> 56.dp
                        else -> 72.dp
                    }
                }
                // Medium sized devices (360 – 411 dp)
                screenWidth <= 411.dp -> {
                    when {
                        fontScale < 1.3f -> 64.dp
                        else -> 80.dp
                    }
                }
                else -> when { // Wider devices (above 411 dp)
                    // Strictly greater than, so font scale 1.3 itself lands on 64dp in this
                    // bucket.
                    fontScale > 1.3f -> 80.dp
                    else -> 64.dp
                }
            }
        }

        else -> defaultHeight
    }
}

/**
 * Only the font scale decides the starting type, and 1.3 itself already counts as EXPANDED.
 */
private fun layoutTypeForFontScale(fontScale: Float): LargeCardLayoutType {
    return when {
        fontScale >= 1.3f -> LargeCardLayoutType.EXPANDED
        else -> LargeCardLayoutType.NORMAL
    }
}

/**
 * The larger of the two layout types: a footer that does not fit moves NORMAL to EXPANDED, and
 * EXPANDED stays.
 */
private fun largestLayoutType(first: LargeCardLayoutType, second: LargeCardLayoutType): LargeCardLayoutType =
    if (second.value > first.value) second else first

/**
 * Compact cards take 80% of the screen width, so 360dp gives 288dp. Any other size class uses
 * 300dp regardless of screen width.
 */
private fun computeLargeCardWidth(
    screenWidth: Dp,
    windowSizeClassWidth: WindowSizeClass,
) =
    when (windowSizeClassWidth) {
        WindowSizeClass.COMPACT -> screenWidth * 0.8f
        else -> 300.dp
    }

/**
 * Unlike the large card's icon size, this value shrinks as font scale grows. For example, COMPACT
 * at 412dp gives 80dp at 1.0, 64dp at 1.2 and 48dp at 1.3.
 */
private fun computeBaseCardFooterHeight(
    screenWidth: Dp,
    fontScale: Float,
    windowSizeClass: WindowSizeClass,
): Dp {
    return when (windowSizeClass) {
        WindowSizeClass.COMPACT -> when { // Small devices (up to 360 dp width)
            screenWidth <= 360.dp -> when {
                // Any scale above 1.0 drops to 48dp, so 1.05 already gives 48dp, while 1.0 gives
                // 56dp.
                fontScale > 1f -> 48.dp
                else -> 56.dp
            }

            screenWidth <= 411.dp -> when { // Medium sized devices (360 – 411 dp)
                // The medium bucket has the same 1.0 cut-off; only its default is larger, 64dp.
                fontScale > 1f -> 48.dp
                else -> 64.dp
            }

            else -> when { // Wider devices (above 411 dp)
                fontScale < 1.15f -> 80.dp
                fontScale < 1.3f -> 64.dp
                else -> 48.dp
            }
        }

        else -> when {
            // Non-compact widths ignore screen width: 60dp up to 1.15, and 48dp above it.
            fontScale > 1.15f -> 48.dp
            else -> 60.dp
        }
    }
}

/**
 * The order of checks matters. EXPANDED always wraps. Otherwise COMPACT uses the aspect ratio even
 * at large font scales, only non-compact widths reach the font-scale test, and Fixed is chosen
 * only at scale 1.0 or below.
 */
private fun chooseHeightCondition(
    largeCardLayoutType: LargeCardLayoutType,
    windowSizeClassWidth: WindowSizeClass,
    fontScale: Float,
    defaultCardHeight: Dp,
): LargeCardHeightCondition {
    return when {
        largeCardLayoutType == LargeCardLayoutType.EXPANDED -> {
            LargeCardHeightCondition.WrapHeight
        }

        windowSizeClassWidth == WindowSizeClass.COMPACT -> {
            // The ratio is width to height, so a 320dp card asks for about 169.3dp of height.
            LargeCardHeightCondition.AspectRatio(1.89f)
        }

        fontScale > 1f -> {
            LargeCardHeightCondition.WrapHeight
        }

        else -> LargeCardHeightCondition.Fixed(defaultCardHeight)
    }
}

// A card taller than the preferred height needs the expanded layout
private fun resolveLargeCardLayoutType(
    preferredLargeCardHeightCondition: LargeCardHeightCondition,
    actualLargeCardSize: DpSize,
): LargeCardLayoutType {
    // Mirrors resolveHeightCondition case for case: whenever that function falls back to
    // WrapHeight, this one returns EXPANDED. WrapHeight always yields EXPANDED, even when the
    // sample was measured NORMAL.
    return when (preferredLargeCardHeightCondition) {
        is LargeCardHeightCondition.Fixed -> {
            when {
                actualLargeCardSize.height > preferredLargeCardHeightCondition.height ->
                    LargeCardLayoutType.EXPANDED

                else -> LargeCardLayoutType.NORMAL
            }
        }

        is LargeCardHeightCondition.AspectRatio -> {
            // A 320dp width gives about 169.3dp. A sample 180dp tall exceeds that and becomes
            // EXPANDED, while 160dp stays NORMAL. Equal heights stay NORMAL because the test is
            // strict.
            val desiredHeight = actualLargeCardSize.width / preferredLargeCardHeightCondition.ratio
            when {
                actualLargeCardSize.height > desiredHeight ->
                    LargeCardLayoutType.EXPANDED

                else -> LargeCardLayoutType.NORMAL
            }
        }

        is LargeCardHeightCondition.WrapHeight -> {
            LargeCardLayoutType.EXPANDED
        }
    }
}

// A card taller than the preferred height falls back to wrapping its content
private fun resolveHeightCondition(
    preferredCardHeightCondition: LargeCardHeightCondition,
    actualLargeCardSize: DpSize,
): LargeCardHeightCondition {
    // When the card fits, it returns a new condition with the same value, so the result equals the
    // preferred condition unless the sample overflows.
    return when (preferredCardHeightCondition) {
        is LargeCardHeightCondition.Fixed -> {
            when {
                actualLargeCardSize.height > preferredCardHeightCondition.height ->
                    LargeCardHeightCondition.WrapHeight

                else -> LargeCardHeightCondition.Fixed(preferredCardHeightCondition.height)
            }
        }

        is LargeCardHeightCondition.AspectRatio -> {
            // Uses the same width-over-ratio figure as the layout-type resolver, so a 320dp card
            // measured 180dp tall switches to WrapHeight here and to EXPANDED there.
            val desiredHeight = actualLargeCardSize.width / preferredCardHeightCondition.ratio
            when {
                actualLargeCardSize.height > desiredHeight ->
                    LargeCardHeightCondition.WrapHeight

                else -> LargeCardHeightCondition.AspectRatio(preferredCardHeightCondition.ratio)
            }
        }

        is LargeCardHeightCondition.WrapHeight -> {
            LargeCardHeightCondition.WrapHeight
        }
    }
}

/**
 * Returns EXPANDED at once for an EXPANDED start; only a NORMAL start composes a footer to test.
 * It must run inside the SubcomposeLayout because it subcomposes.
 */
private fun SubcomposeMeasureScope.measureFooterLayoutType(
    initialCardLayoutType: LargeCardLayoutType,
    largeCardWidth: Dp,
    largeCardData: GameCardData,
    largeCardFooterHeight: Dp
): LargeCardLayoutType {
    return if (initialCardLayoutType == LargeCardLayoutType.NORMAL) {
        val cardFooterPlaceable = subcompose("card footer") {
            // The footer is measured at the card's inner width: the card width less its content
            // padding on both sides.
            val width = largeCardWidth - GamesTheme.sizes.largeCardContentHorizontalPadding * 2
            val authors = largeCardData.gameAuthors
            // The byline variant is used only when authors exist and the list is non-empty. A
            // missing date is drawn as an empty string in either variant.
            if (authors != null && authors.authorsList.isNotEmpty()) {
                // Footer with the byline when authors are known
                GamesHomeLargeCardFooterWithByLine(
                    bodyMedium = largeCardData.date ?: "",
                    authors = authors,
                    modifier = Modifier
                        .width(width)
                        .wrapContentHeight()
                )
            } else {
                GamesHomeLargeCardFooterWithOnlyDate(
                    modifier = Modifier
                        .width(width)
                        .wrapContentHeight(),
                    bodyMedium = largeCardData.date ?: ""
                )
            }
        }.first().measure(Constraints())

        // Measured with unbounded Constraints, so this is the footer's natural height at the fixed
        // width. Reaching the footer height exactly already counts as not fitting and gives
        // EXPANDED.
        val contentHeight = cardFooterPlaceable.height.toDp()
        if (contentHeight >= largeCardFooterHeight) {
            LargeCardLayoutType.EXPANDED
        } else {
            LargeCardLayoutType.NORMAL
        }
    } else {
        LargeCardLayoutType.EXPANDED
    }
}

/**
 * fontScale here comes from the measure scope's Density, not from the Configuration read in the
 * composable. The sample and final cards are composed without botContent or onClick, so the
 * returned height excludes any inner bot card.
 */
private fun SubcomposeMeasureScope.measureLargeCardSpec(
    largeCardWidth: Dp,
    puzzleAvailability: PuzzlesAvailability,
    layoutType: LargeCardLayoutType,
    largeCardData: GameCardData,
    largeCardFooterHeight: Dp,
    windowSizeClassWidth: WindowSizeClass,
    defaultCardHeight: Dp,
): LargeCardSpec {
    val preferredHeightCondition = chooseHeightCondition(
        largeCardLayoutType = layoutType,
        windowSizeClassWidth = windowSizeClassWidth,
        fontScale = fontScale,
        defaultCardHeight = defaultCardHeight
    )

    // wrapContentHeight under unbounded Constraints gives the card's natural height at the fixed
    // width. Both resolvers compare this figure against the preferred height.
    val sampleLargeCardPlaceable =
        subcompose("sample_card") {
            GamesHomeLargeCard(
                modifier = Modifier
                    .width(largeCardWidth)
                    .wrapContentHeight()
                    .applyIf(puzzleAvailability.current == PuzzlesLockState.LOCKED) {
                        lockOverlay()
                    },
                data = largeCardData,
                layoutType = layoutType,
                footerHeight = largeCardFooterHeight
            )
        }.first().measure(Constraints())

    // Both resolvers receive the same measured size, which keeps the layout type and height
    // condition consistent.
    val actualLargeCardLayoutType = resolveLargeCardLayoutType(
        preferredLargeCardHeightCondition = preferredHeightCondition,
        actualLargeCardSize = DpSize(
            width = largeCardWidth,
            height = sampleLargeCardPlaceable.height.toDp()
        )
    )

    val actualLargeCardHeightCondition = resolveHeightCondition(
        preferredCardHeightCondition = preferredHeightCondition,
        actualLargeCardSize = DpSize(
            width = largeCardWidth,
            height = sampleLargeCardPlaceable.height.toDp()
        )
    )

    // Remeasured under the resolved condition. Fixed gives exactly the default height, AspectRatio
    // gives the width divided by 1.89, and WrapHeight gives the card's natural height in the
    // resolved layout type.
    val finalLargeCardPlaceable = subcompose("final_card") {
        GamesHomeLargeCard(
            modifier = Modifier
                .width(largeCardWidth)
                .applyHeightCondition(actualLargeCardHeightCondition)
                .applyIf(puzzleAvailability.current == PuzzlesLockState.LOCKED) {
                    lockOverlay()
                },
            data = largeCardData,
            layoutType = actualLargeCardLayoutType,
            footerHeight = largeCardFooterHeight
        )
    }.first().measure(Constraints())

    // The size is converted back from whole pixels, so it may differ from largeCardWidth by
    // rounding. This height sizes every card that follows in the row.
    return LargeCardSpec(
        size = DpSize(
            width = finalLargeCardPlaceable.width.toDp(),
            height = finalLargeCardPlaceable.height.toDp()
        ),
        layoutType = actualLargeCardLayoutType
    )
}

/**
 * Shows a COMPACT row with today's Mini card and two past puzzles, all locked, plus the archive
 * card. No bot card is passed, so neither bot placement appears.
 */
@Preview
@Composable
private fun PreviewLargeAndPastCardsRow() {
    GamesThemeProvider {
        LargeAndPastCardsRow(
            sampleMiniCard(),
            pastPuzzles(Game.Mini).take(2),
            windowSizeClassWidth = WindowSizeClass.COMPACT,
            puzzleAvailability = PuzzlesAvailability.locked(),
            showArchiveButton = true,
            horizontalPadding = 0f,
            onGameClick = {},
            onClickArchive = {},
            onGameShown = {}
        )
    }
}
