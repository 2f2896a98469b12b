package com.peltador.crosswords.features.home.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.eventtracker.pagetracker.scope.rememberET2Scope
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.repositories.sale.SaleBannerState
import com.peltador.crossword.designsystem.components.home.visibleInViewport
import com.peltador.crossword.designsystem.components.modifier.conditional
import com.peltador.games.designsystem.components.text.MarkdownStyle
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.components.text.markdownResource
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.designsystem.utils.sizeClassOf
import com.peltador.crossword.features.home.R
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.crosswords.features.home.components.GamesHomeHeader
import com.peltador.crosswords.features.home.components.GamesSection
import com.peltador.crosswords.features.home.components.SaleBanner
import com.peltador.crosswords.features.home.components.SmallGamesSection
import com.peltador.crosswords.features.home.di.gamesHomeCardAnimatedStates
import com.peltador.crosswords.features.home.models.ArchiveGameSection
import com.peltador.crosswords.features.home.models.ArchiveSelectionSource
import com.peltador.crosswords.features.home.models.Banner
import com.peltador.games.features.home.models.BannerAction
import com.peltador.crosswords.features.home.models.GameCardData
import com.peltador.crosswords.features.home.models.GameInfo
import com.peltador.crosswords.features.home.models.GameRegionInfo
import com.peltador.crosswords.features.home.models.GamesHomeScreenState
import com.peltador.games.features.home.models.toGameInfo
import com.peltador.crosswords.features.home.sample.sampleGamesHomeScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GamesHomeScreen(
    gamesHomeScreenState: GamesHomeScreenState,
    onGameClick: (GameInfo) -> Unit,
    onArchiveClick: (
        gameUri: ArchiveGameSection,
        source: ArchiveSelectionSource
    ) -> Unit,
    onPacksClick: (puzzleType: CrosswordType) -> Unit,
    onGameShown: (GameRegionInfo) -> Unit,
    onBannerClick: (BannerAction) -> Unit,
    onBannerShown: (Banner) -> Unit,
    onTransitionsCompleted: () -> Unit,
    showAnimations: Boolean,
    onSaleBannerClick: (saleStatus: SaleBannerState.ShowBanner) -> Unit,
    onSendAbraExposeEvents : (PageContext) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val windowSizeClass = screenWidth.sizeClassOf()
    val coroutineScope = rememberCoroutineScope()
    val eventScope = rememberET2Scope {
        trackPage(GamesEventAsset.Home)
    }
    // Kept across recompositions so every tracking callback shares one processor bound to this
    // screen's coroutine scope and page scope.
    val safeEventProcessor = remember { safePageEventProcessor(coroutineScope, eventScope) }
    val scrollState = rememberScrollState()

    // Runs on each composition, but the action runs only once a page exists on the event scope; a
    // null scope or page drops it.
    safeEventProcessor {
        eventScope?.page?.pageContext?.let(onSendAbraExposeEvents)
    }


    // The alpha and height lists are consumed strictly in the order the layout below calls next();
    // adding, removing or reordering a section or spacer shifts every later value onto the wrong
    // element.
    val (alphaStates, heightOfStates) = gamesHomeCardAnimatedStates(
        onTransitionsCompleted, showAnimations
    )
    // Each call takes a fresh iterator over a copy, so every recomposition starts again from the
    // first animated value.
    val alphaIterator = alphaStates.toMutableStateList().iterator()
    val heightIterator = heightOfStates.toMutableStateList().iterator()


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GamesTheme.colors.background.primary)
            .verticalScroll(scrollState)
            .semantics { testTagsAsResourceId = true }
            .testTag("home:scroll"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One card for today plus one for each past puzzle.
        val peekCount = gamesHomeScreenState.crosswordSectionState.pastPuzzles.size + 1
        // Threshold passed to the peek calculation; it widens the accepted cut band once the
        // screen fits this many steps.
        val cardsInView = 5

        val cardPeekPadding =
            calculateCardPeekingPadding(
                screenWidth,
                windowSizeClass,
                peekCount,
                cardsInView,
            )

        // sale banner
        if (gamesHomeScreenState.saleBannerStatus is SaleBannerState.ShowBanner) {

            // The smart cast does not hold here, so the banner state is cast explicitly after the
            // type check.
            val saleBannerContent = (gamesHomeScreenState.saleBannerStatus as SaleBannerState.ShowBanner)

            // grab the sale text
            val saleText = AnnotatedString(saleBannerContent.message)
            val buttonText = buildAnnotatedString {
                append(
                    AnnotatedString(
                        text = saleBannerContent.buttonText.replace(' ', '\u00A0'),
                        spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
                    )
                )
            }

            // The sale banner is optional, so its spacer is fixed and takes nothing from the
            // height list; the iterator counts stay the same whether or not it shows.
            Spacer(modifier = Modifier.height(20.dp))
            SaleBanner(
                annotatedText = saleText,
                buttonText = buttonText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onSaleButtonClicked = {
                    onSaleBannerClick(saleBannerContent)
                }
            )
        }

        Spacer(modifier = Modifier.height(heightIterator.next()))

        val message = gamesHomeScreenState.banner.markdownText
        GamesHomeHeader(
            greeting = message,
            isAnimationEnabled = showAnimations,
            modifier = Modifier
                .padding(horizontal = GamesTheme.sizes.margin)
                .padding(top = 28.dp, bottom = 3.dp)
                .alpha(alphaIterator.next())
                .visibleInViewport {
                    // Visibility callbacks go through the processor so the banner is reported only
                    // once page tracking is ready.
                    safeEventProcessor {
                        onBannerShown(gamesHomeScreenState.banner)
                    }
                }
                .fillMaxWidth()
                .conditional(gamesHomeScreenState.banner.hasAction) {
                    // Only a banner that has an action becomes clickable.
                    clickable {
                        onBannerClick(gamesHomeScreenState.banner.action)
                    }
                }
        )

        Spacer(modifier = Modifier.height(heightIterator.next()))
        // * Crossword section *
        gamesHomeScreenState.crosswordSectionState.run {
            GamesSection(
                gameCardData = gameCardData,
                showAuthorInfo = showAuthorInfo,
                showLabel = showLabel,
                pastPuzzles = pastPuzzles,
                availability = availability,
                windowSizeClass = windowSizeClass,
                onArchiveClicked = { regionSource ->
                    onArchiveClick(ArchiveGameSection.CROSSWORD_DAILY, regionSource)
                },
                labelAlpha = alphaIterator.next(),
                buttonAlpha = alphaIterator.next(),
                gamesSectionHeight = heightIterator.next(),
                cardPeekPadding = cardPeekPadding,
                onPacksClicked = {
                    onPacksClick(CrosswordType.DAILY)
                },
                onGameClick = onGameClick,
                onGameShown = { game ->
                    safeEventProcessor {
                        reportGameShown(onGameShown, game)
                    }
                }
            )
        }


        Spacer(modifier = Modifier.height(heightIterator.next()))
        // * SpellingBee section *
        gamesHomeScreenState.spellingBeeSectionState.run {
            GamesSection(
                gameCardData = gameCardData,
                showAuthorInfo = showAuthorInfo,
                showLabel = showLabel,
                pastPuzzles = pastPuzzles,
                availability = availability,
                windowSizeClass = windowSizeClass,
                onArchiveClicked = {
                },
                labelAlpha = alphaIterator.next(),
                buttonAlpha = alphaIterator.next(),
                gamesSectionHeight = heightIterator.next(),
                cardPeekPadding = cardPeekPadding,
                onGameClick = onGameClick,
                onGameShown = { game ->
                    safeEventProcessor {
                        reportGameShown(onGameShown, game)
                    }
                }
            )
        }

        val smallGamesSectionState =
            gamesHomeScreenState.smallGamesSectionState
        // The two layouts take different numbers of values from the iterators, so the animated
        // state lists must hold enough for the longest path (compact with no Wordle carousel: two
        // extra small-game rows).
        if (gamesHomeScreenState.isWordleCarousel) {
            Spacer(modifier = Modifier.height(heightIterator.next()))

            gamesHomeScreenState.wordleSectionState.run {
                GamesSection(
                    gameCardData = gameCardData,
                    showAuthorInfo = showAuthorInfo,
                    showLabel = showLabel,
                    pastPuzzles = pastPuzzles,
                    availability = availability,
                    windowSizeClass = windowSizeClass,
                    onArchiveClicked = { source ->
                        onArchiveClick(ArchiveGameSection.WORDLE, source)
                    },
                    labelAlpha = alphaIterator.next(),
                    buttonAlpha = alphaIterator.next(),
                    gamesSectionHeight = heightIterator.next(),
                    cardPeekPadding = cardPeekPadding,
                    onGameClick = onGameClick,
                    onGameShown = { game ->
                        safeEventProcessor {
                            reportGameShown(onGameShown, game)
                        }
                    }
                )
            }

            // Wider windows show all four small games in one row; compact windows split them,
            // showing the rest after the mini section.
            val carouselData = if (windowSizeClass != WindowSizeClass.COMPACT) {
                listOf(
                    smallGamesSectionState.connections,
                    smallGamesSectionState.sudoku,
                    smallGamesSectionState.letterBoxed,
                    smallGamesSectionState.tiles,
                )
            } else {
                listOf(
                    smallGamesSectionState.connections,
                    smallGamesSectionState.sudoku
                )
            }

            Spacer(modifier = Modifier.height(heightIterator.next()))
            SmallGamesSection(
                gamesListData = carouselData,
                windowSizeClass = windowSizeClass,
                cardPeekPadding = cardPeekPadding,
                labelAlpha = alphaIterator.next(),
                onGameClick = { cardData ->
                    onGameClick(cardData.toGameInfo(false))
                },
                onGameShown = { game ->
                    safeEventProcessor {
                        reportGameShown(onGameShown, game)
                    }
                }
            )
            Spacer(modifier = Modifier.height(heightIterator.next()))

            gamesHomeScreenState.miniSectionState.run {
                GamesSection(
                    gameCardData = gameCardData,
                    showAuthorInfo = showAuthorInfo,
                    showLabel = showLabel,
                    pastPuzzles = pastPuzzles,
                    availability = availability,
                    windowSizeClass = windowSizeClass,
                    onArchiveClicked = { regionSource ->
                        onArchiveClick(ArchiveGameSection.CROSSWORD_MINI, regionSource)
                    },
                    labelAlpha = alphaIterator.next(),
                    buttonAlpha = alphaIterator.next(),
                    gamesSectionHeight = heightIterator.next(),
                    cardPeekPadding = cardPeekPadding,
                    onPacksClicked = {
                        onPacksClick(CrosswordType.MINI)
                    },
                    onGameClick = onGameClick,
                    onGameShown = { game ->
                        safeEventProcessor {
                            reportGameShown(onGameShown, game)
                        }
                    }
                )
            }
            // Shows the small games that the compact first row left out.
            if (windowSizeClass == WindowSizeClass.COMPACT) {
                Spacer(modifier = Modifier.height(heightIterator.next()))

                SmallGamesSection(
                    listOf(
                        smallGamesSectionState.letterBoxed,
                        smallGamesSectionState.tiles,
                    ),
                    windowSizeClass,
                    cardPeekPadding,
                    alphaIterator.next(),
                    { cardData ->
                        onGameClick(cardData.toGameInfo(false))
                    },
                    { game ->
                        safeEventProcessor {
                            reportGameShown(onGameShown, game)
                        }
                    }
                )
            }
        } else {
            // Without a Wordle carousel, Wordle joins the small games row instead.
            val carouselGamesList = if (windowSizeClass != WindowSizeClass.COMPACT) {
                listOf(
                    smallGamesSectionState.wordle,
                    smallGamesSectionState.connections,
                    smallGamesSectionState.sudoku,
                    smallGamesSectionState.letterBoxed,
                    smallGamesSectionState.tiles,
                )
            } else {
                listOf(
                    smallGamesSectionState.wordle,
                    smallGamesSectionState.connections
                )
            }
            Spacer(modifier = Modifier.height(heightIterator.next()))
            SmallGamesSection(
                gamesListData = carouselGamesList,
                windowSizeClass = windowSizeClass,
                cardPeekPadding = cardPeekPadding,
                labelAlpha = alphaIterator.next(),
                onGameClick = { cardData ->
                    onGameClick(cardData.toGameInfo(false))
                },
                onGameShown = { game ->
                    safeEventProcessor {
                        reportGameShown(onGameShown, game)
                    }
                }
            )
            Spacer(modifier = Modifier.height(heightIterator.next()))
            gamesHomeScreenState.miniSectionState.run {
                GamesSection(
                    gameCardData = gameCardData,
                    showAuthorInfo = showAuthorInfo,
                    showLabel = showLabel,
                    pastPuzzles = pastPuzzles,
                    availability = availability,
                    windowSizeClass = windowSizeClass,
                    onArchiveClicked = { regionSource ->
                        onArchiveClick(ArchiveGameSection.CROSSWORD_MINI, regionSource)
                    },
                    labelAlpha = alphaIterator.next(),
                    buttonAlpha = alphaIterator.next(),
                    gamesSectionHeight = heightIterator.next(),
                    cardPeekPadding = cardPeekPadding,
                    onPacksClicked = {
                        onPacksClick(CrosswordType.MINI)
                    },
                    onGameClick = onGameClick,
                    onGameShown = { game ->
                        safeEventProcessor {
                            reportGameShown(onGameShown, game)
                        }
                    }
                )
            }

            // Compact windows move the remaining small games into two more rows below the mini
            // section.
            if (windowSizeClass == WindowSizeClass.COMPACT) {
                Spacer(modifier = Modifier.height(heightIterator.next()))
                SmallGamesSection(
                    listOf(
                        smallGamesSectionState.sudoku,
                        smallGamesSectionState.letterBoxed,
                    ),
                    windowSizeClass,
                    cardPeekPadding,
                    alphaIterator.next(),
                    { cardData ->
                        onGameClick(cardData.toGameInfo(false))
                    },
                    { game ->
                        safeEventProcessor {
                            reportGameShown(onGameShown, game)
                        }
                    }
                )

                Spacer(modifier = Modifier.height(heightIterator.next()))

                SmallGamesSection(
                    listOf(smallGamesSectionState.tiles),
                    windowSizeClass,
                    cardPeekPadding,
                    alphaIterator.next(),
                    { cardData ->
                        onGameClick(cardData.toGameInfo(false))
                    },
                    { game ->
                        safeEventProcessor {
                            reportGameShown(onGameShown, game)
                        }
                    }
                )
            }
        }

        // The footer takes the last height and alpha values.
        Spacer(modifier = Modifier.height(heightIterator.next()))
        val endMessage = markdownResource(id = R.string.games_home_footer)
        MarkdownText(
            markdown = endMessage,
            style = GamesTheme.typography.bodyStyle,
            modifier = Modifier
                .padding(horizontal = GamesTheme.sizes.margin)
                .padding(top = 42.dp, bottom = 52.dp)
                .fillMaxWidth()
                .alpha(alphaIterator.next()),
            textAlign = TextAlign.Start,
            styles = mapOf(
                setOf(MarkdownStyle.SemiBold) to GamesTheme.typography.semiBoldStyle
            )
        )
    }
}

@Composable
@Preview(widthDp = 350, heightDp = 1365)
@Suppress("unused")
private fun PreviewGamesHomeScreen() {
    GamesTheme {
        GamesHomeScreen(
            gamesHomeScreenState = sampleGamesHomeScreenState(),
            onGameClick = {},
            onArchiveClick = { _, _ -> },
            onPacksClick = {},
            onGameShown = {},
            onBannerClick = {},
            onBannerShown = {},
            onTransitionsCompleted = {},
            showAnimations = false,
            onSaleBannerClick = {},
            onSendAbraExposeEvents = {},
        )
    }
}

@Composable
@Preview(widthDp = 600, heightDp = 1365)
@Suppress("unused")
private fun PreviewGamesHomeScreenNoHeaderOrFooter() {
    GamesTheme {
        GamesHomeScreen(
            gamesHomeScreenState = sampleGamesHomeScreenState(),
            onGameClick = {},
            onArchiveClick = { _, _ -> },
            onPacksClick = {},
            onGameShown = {},
            onBannerClick = {},
            onBannerShown = {},
            onTransitionsCompleted = {},
            showAnimations = false,
            onSaleBannerClick = {},
            onSendAbraExposeEvents = {},
        )
    }
}

@Composable
@Preview(widthDp = 600, heightDp = 1365)
@Suppress("unused")
private fun PreviewGamesHomeScreenWithoutWordleCarousel() {
    GamesTheme {
        GamesHomeScreen(
            gamesHomeScreenState = sampleGamesHomeScreenState(),
            onGameClick = {},
            onArchiveClick = { _, _ -> },
            onPacksClick = {},
            onGameShown = {},
            onBannerClick = {},
            onBannerShown = {},
            onTransitionsCompleted = {},
            showAnimations = false,
            onSaleBannerClick = {},
            onSendAbraExposeEvents = {},
        )
    }
}

@Composable
@Preview
@Suppress("unused")
private fun PreviewPeekLogic() {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GamesTheme.colors.background.primary)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp
        val windowSizeClass = screenWidth.sizeClassOf()
        val sampleGamesHomeScreenState = sampleGamesHomeScreenState()
        val peekCnt = sampleGamesHomeScreenState.crosswordSectionState.pastPuzzles.size + 1
        // This preview uses 6 rather than 5, so its padding may differ from the real screen.
        val cardsInView = 6

        val cardPeekPadding =
            calculateCardPeekingPadding(
                screenWidth,
                windowSizeClass,
                peekCnt,
                cardsInView
            )

        sampleGamesHomeScreenState.crosswordSectionState.run {
            GamesSection(
                gameCardData = gameCardData,
                showAuthorInfo = showAuthorInfo,
                showLabel = showLabel,
                pastPuzzles = pastPuzzles,
                availability = availability,
                windowSizeClass = windowSizeClass,
                onArchiveClicked = { source ->
                },
                labelAlpha = 1.0f,
                buttonAlpha = 1.0f,
                gamesSectionHeight = 0.dp,
                cardPeekPadding = cardPeekPadding,
                onPacksClicked = {
                },
                onGameClick = {
                },
                onGameShown = {
                }
            )
        }

        val smallGames = sampleGamesHomeScreenState.smallGamesSectionState
        Spacer(modifier = Modifier.height(20.dp))
        SmallGamesSection(
            gamesListData = listOf<GameCardData>(
                smallGames.spellingBee,
                smallGames.wordle,
                smallGames.connections,
                smallGames.sudoku,
                smallGames.letterBoxed,
                smallGames.tiles,
            ),
            windowSizeClass = windowSizeClass,
            cardPeekPadding = cardPeekPadding,
            labelAlpha = 1.0f,
            onGameClick = {
            },
            onGameShown = {
            }
        )
    }
}

@Composable
private fun calculateCardPeekingPadding(
    fullWidth: Dp,
    windowSizeClass: WindowSizeClass,
    nCardsPeekable: Int,
    nCardsInView: Int,
    widthOfCard: Dp = 300.dp,
    gutterWidth: Dp = GamesTheme.sizes.gutter,
    marginWidth: Dp = GamesTheme.sizes.margin,
    cardPeekPadding: Dp = 20.dp,
): Dp {
    var padding: Dp = cardPeekPadding
    if (windowSizeClass == WindowSizeClass.COMPACT) {
        return padding
    }
    val minFillableWidth: Dp = fullWidth - widthOfCard
    // Measured against the width left after one full card, so this is how many more steps fit
    // beside the first card.
    val nFillables = cardPeekingRatio(padding, gutterWidth, marginWidth, minFillableWidth)
    val nCardsVisible = cardPeekingRatio(padding, gutterWidth, marginWidth, fullWidth)
    // If every card beyond the first already fits, nothing is clipped and no peek needs tuning.
    if (nFillables >= nCardsPeekable - 1) {
        return padding
    }
    // When the screen holds at least nCardsInView steps, a wider band of cut positions is
    // accepted; otherwise the cut must land at least 44% in, so a narrow screen never shows a
    // sliver.
    val safeCenterRatio =
        if (nCardsVisible >= nCardsInView) 0.15f..0.85f else 0.44f..0.85f
    // Keeps only the fraction, e.g. 3.62 % 1 = 0.62, which sits inside both bands and so leaves
    // the padding unchanged.
    val fractionalCardCount = nFillables % 1
    if (fractionalCardCount in safeCenterRatio) {
        return padding
    } else if (fractionalCardCount > safeCenterRatio.endInclusive) {
        //overshot target, adjust padding to grab the same amount of cards with more padding
        padding += gutterWidth * (fractionalCardCount - safeCenterRatio.endInclusive)
    } else {
        //undershot target, no good
        padding = padding + fractionalCardCount * (marginWidth + gutterWidth) +
                (1.0f - safeCenterRatio.endInclusive) * gutterWidth
    }
    // With a 20dp padding and a fraction of 0.90, the overshoot branch adds gutter × 0.05 to the
    // padding.
    return padding
}

private fun cardPeekingRatio(
    padding: Dp,
    gutterWidth: Dp,
    marginWidth: Dp,
    width: Dp,
): Float {
    // Counts how many gutter-plus-margin steps fit in the width left after the padding; the whole
    // part is the number of steps, the fraction is how far into the next one the edge falls.
    return (width - padding) / (gutterWidth + marginWidth)
}

// Dispatches page events on the given coroutine scope
private fun safePageEventProcessor(
    coroutineScope: CoroutineScope,
    eventScope: ET2SimpleScope?,
): (() -> Unit) -> Unit = { action ->
    coroutineScope.launch {
        eventScope?.page?.let { action() }
    }
}
