/*
 * Renders the games home screen as one vertically scrolling column, built from an ordered list of
 * home items plus a greeting or sale banner. GamesHomeScreen reads the screen width once. From it,
 * it picks a window size class and a shared side padding from calculateCardPeekingPadding. It then
 * walks the items in order and gives each its list index, which drives the fade and spacer
 * animation and the region order reported on scroll. Impression callbacks pass through
 * safePageEventProcessor, which launches them on the composition's coroutine scope and drops them
 * while the tracked Home page is missing; taps call their handlers directly. HomeGamesSection
 * turns a section state into GamesSection arguments, and the sample builders feed the previews.
 */
package com.peltador.games.features.home.screens.home

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.unit.times
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.eventtracker.pagetracker.scope.rememberET2Scope
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.data.library.repositories.sale.SaleBannerState
import com.peltador.games.designsystem.components.home.visibleInViewport
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.components.text.MarkdownStyle
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.games.designsystem.components.text.markdownResource
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.crossword.features.home.R
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.features.home.bonushub.LargeCard
import com.peltador.games.features.home.components.CrossplayCard
import com.peltador.games.features.home.components.DuolingoAcquisitionHeader
import com.peltador.games.features.home.components.DynamicGameCardForSizeClass
import com.peltador.games.features.home.components.HeadlineCards
import com.peltador.games.features.home.components.GamesHomeHeader
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState
import com.peltador.games.features.home.components.GamesSection
import com.peltador.games.features.home.components.SaleBanner
import com.peltador.games.features.home.components.SmallGamesSection
import com.peltador.games.features.home.di.CardTimings
import com.peltador.games.features.home.di.GamesHomeCardAnimatedStates
import com.peltador.games.features.home.models.ArchiveGameSection
import com.peltador.games.features.home.models.ArchiveSelectionSource
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.features.home.models.BannerCtaAction
import com.peltador.games.features.home.components.SponsoredCollectionHomeCard
import com.peltador.games.features.home.models.CrosswordRow
import com.peltador.games.features.home.models.GameInfo
import com.peltador.games.features.home.models.GameRegionInfo
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.GamesHomeEvent
import com.peltador.games.features.home.models.GamesHomeScreenItem
import com.peltador.games.features.home.models.GreetingBanner
import com.peltador.games.features.home.models.GreetingBannerState
import com.peltador.games.features.home.models.HomeScreenBanner
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.SectionButtonState
import com.peltador.games.features.home.models.toGameInfo
import com.peltador.games.features.home.sample.sampleConnectionsCard
import com.peltador.games.features.home.sample.sampleCrosswordSection
import com.peltador.games.features.home.sample.sampleLetterBoxedCard
import com.peltador.games.features.home.sample.sampleMiniSection
import com.peltador.games.features.home.sample.sampleMidiSection
import com.peltador.games.features.home.sample.sampleConnectionsSection
import com.peltador.games.features.home.sample.sampleStrandsSection
import com.peltador.games.features.home.sample.samplePipsSection
import com.peltador.games.features.home.sample.sampleSudokuSection
import com.peltador.games.features.home.sample.sampleLetterBoxedSection
import com.peltador.games.features.home.sample.sampleTilesSection
import com.peltador.games.features.home.sample.sampleSpellingBeeCard
import com.peltador.games.features.home.sample.sampleSpellingBeeSection
import com.peltador.games.features.home.sample.sampleSudokuCard
import com.peltador.games.features.home.sample.sampleTilesCard
import com.peltador.games.features.home.sample.sampleWordleCard
import com.peltador.games.features.home.sample.sampleWordleSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes the ordered home items, the banner, and one callback per user action or impression, so
 * navigation and tracking leave the screen through these lambdas. showAnimations and
 * onTransitionsCompleted go to GamesHomeCardAnimatedStates, which supplies a per-index alpha and
 * spacer height. onSendAbraExposeEvents receives the Home page context once tracking has a current
 * page.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GamesHomeScreen(
    games: List<GamesHomeScreenItem>,
    banner: HomeScreenBanner,
    onGameClick: (GameInfo) -> Unit,
    onArchiveClick: (
        gameUri: ArchiveGameSection,
        source: ArchiveSelectionSource
    ) -> Unit,
    onPacksClick: (puzzleType: CrosswordType) -> Unit,
    onGameShown: (GameRegionInfo) -> Unit,
    onBannerClick: (BannerAction) -> Unit,
    onBannerShown: (HomeScreenBanner) -> Unit,
    onTransitionsCompleted: () -> Unit,
    showAnimations: Boolean,
    onSaleBannerClick: (saleStatus: SaleBannerState.ShowBanner) -> Unit,
    onSponsoredCollectionClick: (collectionId: String) -> Unit = {},
    onCrossplayShown: (DynamicCrossplayCardUIState) -> Unit = {},
    onCrossplayClick: (DynamicCrossplayCardUIState) -> Unit = {},
    onEvent: (GamesHomeEvent) -> Unit = {},
    onBannerCtaClick: (HomeScreenBanner, BannerCtaAction) -> Unit = { _, _ -> },
    onSendAbraExposeEvents : (PageContext) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // The size class comes from the configuration's screen width in dp, not from any parent
    // constraint. calculateCardPeekingPadding returns its base value straight away for COMPACT.
    val windowSizeClass = calculateWindowSizeClass(configuration.screenWidthDp.toFloat())
    val coroutineScope = rememberCoroutineScope()
    // Registers the Home page for event tracking. If this scope is null, every event sent through
    // safeEventProcessor is dropped.
    val eventScope = rememberET2Scope {
        trackPage(GamesEventAsset.Home)
    }
    // Built once with no remember keys, so recompositions reuse the same processor along with the
    // coroutine and event scopes it captured at first composition.
    val safeEventProcessor = remember { safePageEventProcessor(coroutineScope, eventScope) }
    // Remembered across recompositions, so the scroll position survives updates to the item list.
    val scrollState = rememberScrollState()

    // Runs once per event scope, and the action runs only if a page exists on the event scope; a
    // null scope or page drops it.
    LaunchedEffect(eventScope) {
        safeEventProcessor {
            // Also skips the callback when the page exists but its pageContext is null.
            eventScope?.getCurrentPage()?.pageContext?.let(onSendAbraExposeEvents)
        }
    }


    // One alpha and one height per home item, taken by list position; items past the animated
    // ones show fully visible and in place.
    val (alphaStates, heightOfStates) = GamesHomeCardAnimatedStates(
        onTransitionsCompleted, showAnimations
    )
    // For example, with three animated entries, index 2 reads its animated alpha, while index 7
    // gets 1f and a CardTimings.zeroDistance spacer.
    val alphaAt = { index: Int -> alphaStates.getOrElse(index) { 1f } }
    val heightAt = { index: Int -> heightOfStates.getOrElse(index) { CardTimings.zeroDistance } }


    // testTagsAsResourceId exposes the "home:..." test tags in this subtree as view resource ids
    // for UI automation. Because the whole Column scrolls, every item is composed at once rather
    // than lazily.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GamesTheme.colors.backgroundPrimary)
            .verticalScroll(scrollState)
            .semantics { testTagsAsResourceId = true }
            .testTag("home:scroll"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One card for today plus one for each past puzzle of the first section.
        val firstSection = games.firstNotNullOfOrNull { it.sectionStates().firstOrNull() }
        // firstNotNullOfOrNull skips items without game sections, such as Header, and crossword
        // sections count only their Puzzle rows. So Header followed by a crossword whose first
        // puzzle row has 3 past puzzles gives 3 + 1 = 4, and a list with no sections gives 1.
        val peekCount = (firstSection?.pastPuzzles?.size ?: 0) + 1
        // The card count the padding logic compares against; reaching it widens the accepted
        // fractional band in calculateCardPeekingPadding.
        val cardsInView = 5

        // Shared by the game sections, the small game rows, and the dynamic, headline and bonus
        // cards, so their edges line up. Header, footer and sponsored rows use the theme margin
        // instead.
        val cardPeekPadding =
            calculateCardPeekingPadding(
                screenWidth,
                windowSizeClass,
                peekCount,
                cardsInView,
            )

        // sale banner
        val saleBannerContent = banner.saleBannerState
        // The smart cast lets the click hand the exact ShowBanner state back to onSaleBannerClick.
        // Any other state draws neither a banner nor its spacer.
        if (saleBannerContent is SaleBannerState.ShowBanner) {

            // grab the sale text
            val saleText = AnnotatedString(saleBannerContent.message)
            // Spaces become non-breaking spaces, so the bold button label cannot wrap between its
            // words.
            val buttonText = buildAnnotatedString {
                append(
                    AnnotatedString(
                        text = saleBannerContent.buttonText.replace(' ', '\u00A0'),
                        spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
                    )
                )
            }

            // The sale banner is optional, so its spacer is fixed and takes no animated height.
            Spacer(modifier = Modifier.height(20.dp))
            // Drawn outside the items loop, so it takes no list index; the first item still reads
            // the alpha and spacer at index 0.
            SaleBanner(
                text = saleText,
                buttonText = buttonText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = {
                    onSaleBannerClick(saleBannerContent)
                }
            )
        }

        // The index is the item's position in games. It drives both the animation lookups and the
        // reported region order, so reordering games changes both.
        games.forEachIndexed { index, item ->
            Spacer(modifier = Modifier.height(heightAt(index)))
            // Scroll events report the item's position in the list as the region order.
            val reportShown = { game: Game ->
                safeEventProcessor {
                    // Wrapped so the report waits for the Home page to be tracked. A report made
                    // while the page is missing is dropped, not queued.
                    onGameShown(GameRegionInfo(game, index))
                }
            }
            // Every branch that draws something applies alphaAt(index), so all rows of a multi-row
            // item fade together.
            when (item) {
                GamesHomeScreenItem.Header -> {
                    // The Duolingo header is chosen only for a GreetingBanner in the
                    // DuolingoAcquisition state. Any other banner, including non-greeting ones,
                    // falls through to GamesHomeHeader with an empty markdown title.
                    val duolingo = (banner as? GreetingBanner)?.takeIf { it.state == GreetingBannerState.DuolingoAcquisition }
                    if (duolingo != null) {
                        // A missing headline or primary CTA becomes an empty string, while the
                        // secondary CTA stays nullable and serves as the subtitle. The two taps
                        // report different BannerCtaAction values for the same banner.
                        DuolingoAcquisitionHeader(
                            title = duolingo.title.plainText,
                            description = duolingo.headline.orEmpty(),
                            buttonText = duolingo.ctaPrimary.orEmpty(),
                            modifier = Modifier
                                .padding(horizontal = GamesTheme.sizes.margin)
                                .padding(top = 20.dp)
                                .alpha(alphaAt(index))
                                .visibleInViewport { safeEventProcessor { onBannerShown(banner) } },
                            subtitle = duolingo.ctaSecondary,
                            onButtonClick = { onBannerCtaClick(banner, BannerCtaAction.DuoSubscribe) },
                            onSubtitleClick = { onBannerCtaClick(banner, BannerCtaAction.SubscriptionOptions) },
                        )
                    } else GamesHomeHeader(
                        markDownString = (banner as? GreetingBanner)?.title ?: "".markdown(),
                        showAnimation = showAnimations,
                        modifier = Modifier
                            .padding(horizontal = GamesTheme.sizes.margin)
                            .padding(top = 28.dp, bottom = 3.dp)
                            .alpha(alphaAt(index))
                            .visibleInViewport {
                                // Visibility is reported with the whole banner object, whatever
                                // its subtype, once the header enters the viewport and the page is
                                // tracked.
                                safeEventProcessor {
                                    onBannerShown(banner)
                                }
                            }
                            .fillMaxWidth()
                            .applyIf(banner.action != BannerAction.None) {
                                // applyIf adds the click only when the banner has an action, so a
                                // BannerAction.None header gets no clickable modifier at all.
                                clickable {
                                    onBannerClick(banner.action)
                                }
                            }
                    )
                }

                // * Crossword section *: one row of cards per crossword type.
                is GamesHomeScreenItem.CrosswordSection -> item.items.forEach { row ->
                    if (row is CrosswordRow.Sponsored) {
                        // Sponsored rows report no impression here. The tap hands the collection
                        // id to onSponsoredCollectionClick, which by default does nothing.
                        SponsoredCollectionHomeCard(
                            state = row.state,
                            onClick = onSponsoredCollectionClick,
                            modifier = Modifier
                                .padding(horizontal = GamesTheme.sizes.margin)
                                .alpha(alphaAt(index)),
                        )
                    }
                    // These are separate ifs, so a row of any other CrosswordRow subtype draws
                    // nothing. Puzzle rows share the crossword item's index, so they fade together
                    // and report the same region order.
                    if (row is CrosswordRow.Puzzle) {
                        HomeGamesSection(
                            state = row.state,
                            windowSizeClass = windowSizeClass,
                            alpha = alphaAt(index),
                            cardPeekPadding = cardPeekPadding,
                            onArchiveClick = { source ->
                                when (row.type) {
                                    // DAILY, MINI and MIDI each map to their own archive section,
                                    // and the source chosen inside the section passes through
                                    // unchanged.
                                    CrosswordType.DAILY -> onArchiveClick(ArchiveGameSection.CROSSWORD_DAILY, source)
                                    CrosswordType.MINI -> onArchiveClick(ArchiveGameSection.CROSSWORD_MINI, source)
                                    CrosswordType.MIDI -> onArchiveClick(ArchiveGameSection.CROSSWORD_MIDI, source)
                                }
                            },
                            onPacksClick = { onPacksClick(row.type) },
                            onGameClick = onGameClick,
                            onGameShown = reportShown,
                        )
                    }
                }

                is GamesHomeScreenItem.GameSection -> HomeGamesSection(
                    state = item.state,
                    windowSizeClass = windowSizeClass,
                    alpha = alphaAt(index),
                    cardPeekPadding = cardPeekPadding,
                    onArchiveClick = { source ->
                        when (item.state.gameCardData.game) {
                            // Only these four games open an archive. An archive tap for any other
                            // game does nothing, even if its section shows the archive button.
                            Game.Wordle -> onArchiveClick(ArchiveGameSection.WORDLE, source)
                            Game.SpellingBee -> onArchiveClick(ArchiveGameSection.SPELLING_BEE, source)
                            Game.Connections -> onArchiveClick(ArchiveGameSection.CONNECTIONS, source)
                            Game.Strands -> onArchiveClick(ArchiveGameSection.STRANDS, source)
                            else -> Unit
                        }
                    },
                    onPacksClick = {},
                    onGameClick = onGameClick,
                    onGameShown = reportShown,
                    // Impressions wait for the page's tracking; taps go on at once.
                    onEvent = { event ->
                        if (event is GamesHomeEvent.BotCardEvent.BotCardShown) safeEventProcessor { onEvent(event) } else onEvent(event)
                    },
                )

                is GamesHomeScreenItem.SmallGameRow -> SmallGamesSection(
                    games = item.items.map { it.gameCardData },
                    windowSizeClassWidth = windowSizeClass,
                    horizontalPadding = cardPeekPadding,
                    alpha = alphaAt(index),
                    onClick = { cardData ->
                        onGameClick(cardData.toGameInfo(false))
                    },
                    onGameShown = reportShown,
                )

                // The footer comes from a markdown string resource. Spans marked SemiBold get the
                // theme's semi-bold style; the rest uses the body style.
                GamesHomeScreenItem.Footer -> {
                    val endMessage = markdownResource(id = R.string.games_home_footer)
                    MarkdownText(
                        text = endMessage,
                        style = GamesTheme.typography.body,
                        modifier = Modifier
                            .padding(horizontal = GamesTheme.sizes.margin)
                            .padding(top = 42.dp, bottom = 52.dp)
                            .fillMaxWidth()
                            .alpha(alphaAt(index)),
                        textAlign = TextAlign.Start,
                        styles = mapOf(
                            setOf(MarkdownStyle.SemiBold) to GamesTheme.typography.semiBold
                        )
                    )
                }

                is GamesHomeScreenItem.DynamicCrossplayCard -> CrossplayCard(
                    uiState = item.state.uiState,
                    windowSizeClass = windowSizeClass,
                    modifier = Modifier
                        .padding(start = cardPeekPadding, top = 32.dp, end = cardPeekPadding)
                        .alpha(alphaAt(index))
                        .visibleInViewport { safeEventProcessor { onCrossplayShown(item.state.uiState) } }
                        .testTag("home:${item.id}"),
                    onClick = { onCrossplayClick(item.state.uiState) },
                )

                is GamesHomeScreenItem.DynamicGameCard -> DynamicGameCardForSizeClass(
                    model = item.model,
                    windowSizeClass = windowSizeClass,
                    modifier = Modifier
                        .padding(start = cardPeekPadding, top = 32.dp, end = cardPeekPadding)
                        .alpha(alphaAt(index))
                        .testTag("home:${item.id}"),
                    onClick = { onEvent(GamesHomeEvent.DynamicGameCardClicked(it)) },
                )

                is GamesHomeScreenItem.HeadlineCards -> HeadlineCards(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .alpha(alphaAt(index))
                        .testTag("home:${item.id}"),
                    contentPadding = PaddingValues(horizontal = cardPeekPadding),
                    state = item.state,
                    onCardClick = { state, card -> onEvent(GamesHomeEvent.HeadlineCardsEvent.HeadlineCardClicked(state, card)) },
                    onCardVisible = { state, card ->
                        safeEventProcessor { onEvent(GamesHomeEvent.HeadlineCardsEvent.HeadlineCardShown(state, card)) }
                    },
                    onVisible = { safeEventProcessor { onEvent(GamesHomeEvent.HeadlineCardsEvent.HeadlineCardSectionShown(it)) } },
                    onLoadingVisible = { safeEventProcessor { onEvent(GamesHomeEvent.HeadlineCardsEvent.HeadlineCardsLoadingShown) } },
                )

                is GamesHomeScreenItem.BonusContent -> LargeCard(
                    state = item.state,
                    onVisible = { safeEventProcessor { onEvent(GamesHomeEvent.BonusHubCardShown(item.state)) } },
                    onClick = { onEvent(GamesHomeEvent.BonusHubCardClicked) },
                    modifier = Modifier
                        .padding(start = cardPeekPadding, top = 32.dp, end = cardPeekPadding)
                        .alpha(alphaAt(index))
                        .testTag("home:${item.id}"),
                )

                // The sponsored collection stands in the crossword section (CrosswordRow.Sponsored).
                else -> Unit
            }
        }
    }
}

// The game sections of one home item, in display order.
private fun GamesHomeScreenItem.sectionStates(): List<GameSectionState> = when (this) {
    is GamesHomeScreenItem.CrosswordSection -> items.filterIsInstance<CrosswordRow.Puzzle>().map { it.state }
    is GamesHomeScreenItem.GameSection -> listOf(state)
    is GamesHomeScreenItem.SmallGameRow -> items
    else -> emptyList()
}

// One game section: today's card with its past puzzles, and its packs and archive buttons.
@Composable
private fun HomeGamesSection(
    state: GameSectionState,
    windowSizeClass: WindowSizeClass,
    alpha: Float,
    cardPeekPadding: Dp,
    onArchiveClick: (ArchiveSelectionSource) -> Unit,
    onPacksClick: () -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onGameShown: (Game) -> Unit,
    onEvent: (GamesHomeEvent) -> Unit = {},
) {
    // A null sectionButtonState shows neither button. Archive shows when it is the first button or
    // the second of TwoButtons, while packs shows only as the first. For example, a TwoButtons
    // state with PACKS first and ARCHIVE second shows both.
    val buttons = state.sectionButtonState
    // Past puzzle entries that are not PastPuzzle instances are dropped. Bot card clicks and
    // impressions are wrapped as GamesHomeEvent values and sent through onEvent, which the caller
    // may route through the page-event processor.
    GamesSection(
        gameCardData = state.gameCardData,
        showArchive = buttons != null && (buttons.first == GameSectionButton.ARCHIVE ||
            (buttons as? SectionButtonState.TwoButtons)?.second == GameSectionButton.ARCHIVE),
        showPacks = buttons?.first == GameSectionButton.PACKS,
        pastPuzzles = state.pastPuzzles.filterIsInstance<PastPuzzle>(),
        puzzleAvailability = state.puzzlesAvailability,
        windowSizeClassWidth = windowSizeClass,
        onClickArchive = onArchiveClick,
        alpha = alpha,
        horizontalPadding = cardPeekPadding,
        onPacksClick = onPacksClick,
        onGameClick = onGameClick,
        onGameShown = onGameShown,
        botCardData = state.botCardData,
        onBotCardClick = { bot, copy -> onEvent(GamesHomeEvent.BotCardEvent.BotCardClicked(bot, copy)) },
        onBotCardShown = { onEvent(GamesHomeEvent.BotCardEvent.BotCardShown(it)) },
    )
}

// The sample home list of the previews and of the view model's first state: header, the three
// crossword rows, four game sections, two rows of two small games, footer.
internal fun sampleHomeItems(): List<GamesHomeScreenItem> = listOf(
    GamesHomeScreenItem.Header,
    GamesHomeScreenItem.CrosswordSection(
        listOf(
            CrosswordRow.Puzzle(sampleCrosswordSection, CrosswordType.DAILY),
            CrosswordRow.Puzzle(sampleMidiSection, CrosswordType.MIDI),
            CrosswordRow.Puzzle(sampleMiniSection, CrosswordType.MINI),
        )
    ),
    GamesHomeScreenItem.GameSection(sampleSpellingBeeSection),
    GamesHomeScreenItem.GameSection(sampleWordleSection),
    GamesHomeScreenItem.GameSection(sampleConnectionsSection),
    GamesHomeScreenItem.GameSection(sampleStrandsSection),
    GamesHomeScreenItem.SmallGameRow(listOf(samplePipsSection, sampleSudokuSection)),
    GamesHomeScreenItem.SmallGameRow(listOf(sampleLetterBoxedSection, sampleTilesSection)),
    GamesHomeScreenItem.Footer,
)

/**
 * A plain greeting with no sale banner and BannerAction.None, so previews draw GamesHomeHeader
 * with no click target.
 */
internal fun sampleHomeBanner(): HomeScreenBanner = GreetingBanner(
    state = GreetingBannerState.GeneralOld,
    title = "`Good morning.`\nChoose a puzzle to play".markdown(),
    ctaSecondary = null,
    saleBannerState = SaleBannerState.NoBanner,
    messageToVoiceover = "Good morning. Choose a puzzle to play",
    action = BannerAction.None,
)

/**
 * Previews the full sample list on a 350dp-wide canvas with animations off; the optional callbacks
 * keep their defaults.
 */
@Composable
@Preview(widthDp = 350, heightDp = 1365)
@Suppress("unused")
private fun PreviewGamesHomeScreen() {
    GamesThemeProvider {
        GamesHomeScreen(
            games = sampleHomeItems(),
            banner = sampleHomeBanner(),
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

/**
 * Uses the same sample items and banner at 600dp width, showing how the size class and peek
 * padding change.
 */
@Composable
@Preview(widthDp = 600, heightDp = 1365)
@Suppress("unused")
private fun PreviewGamesHomeScreenNoHeaderOrFooter() {
    GamesThemeProvider {
        GamesHomeScreen(
            games = sampleHomeItems(),
            banner = sampleHomeBanner(),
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

/**
 * Renders the full sampleHomeItems list and greeting banner at 600dp width with animations off.
 */
@Composable
@Preview(widthDp = 600, heightDp = 1365)
@Suppress("unused")
private fun PreviewGamesHomeScreenWithoutWordleCarousel() {
    GamesThemeProvider {
        GamesHomeScreen(
            games = sampleHomeItems(),
            banner = sampleHomeBanner(),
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

/**
 * Isolates the padding logic: one crossword section and a six-card small game row, both padded
 * with the value computed for the crossword's past puzzles and six cards in view.
 */
@Composable
@Preview
@Suppress("unused")
private fun PreviewPeekLogic() {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GamesTheme.colors.backgroundPrimary)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp
        val windowSizeClass = calculateWindowSizeClass(configuration.screenWidthDp.toFloat())
        // One card for today plus the sample crossword's past puzzles, the same count
        // GamesHomeScreen derives for its first section.
        val peekCnt = sampleCrosswordSection.pastPuzzles.size + 1
        // Six here rather than the home screen's five, which changes when the wider 0.15..0.85
        // band applies.
        val cardsInView = 6

        val cardPeekPadding =
            calculateCardPeekingPadding(
                screenWidth,
                windowSizeClass,
                peekCnt,
                cardsInView
            )

        // Empty callbacks, so the section draws without navigation or tracking.
        HomeGamesSection(
            state = sampleCrosswordSection,
            windowSizeClass = windowSizeClass,
            alpha = 1.0f,
            cardPeekPadding = cardPeekPadding,
            onArchiveClick = {
            },
            onPacksClick = {
            },
            onGameClick = {
            },
            onGameShown = {
            }
        )

        Spacer(modifier = Modifier.height(20.dp))
        // Six small cards in one row, sharing the crossword's padding so the two rows can be
        // compared.
        SmallGamesSection(
            games = listOf(
                sampleSpellingBeeCard(),
                sampleWordleCard(),
                sampleConnectionsCard(),
                sampleSudokuCard(),
                sampleLetterBoxedCard(),
                sampleTilesCard(),
            ),
            windowSizeClassWidth = windowSizeClass,
            horizontalPadding = cardPeekPadding,
            alpha = 1.0f,
            onClick = {
            },
            onGameShown = {
            }
        )
    }
}

/**
 * Returns the side padding for card rows. Apart from compact windows, it measures the room left
 * beside one full card, counted in steps of gutter plus margin. If that room covers every peekable
 * card after the first, the base padding stays. Otherwise the fractional part of the count decides
 * whether the padding stays, grows by part of a gutter, or grows by a larger amount so that the
 * partly visible card lands inside the accepted band.
 */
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
    // Starts at the base peek padding and changes only in the two adjustment branches at the end.
    var padding: Dp = cardPeekPadding
    // Compact windows skip the measuring and keep the base padding, 20dp by default.
    if (windowSizeClass == WindowSizeClass.COMPACT) {
        return padding
    }
    // The width left after one full card; with a fullWidth of 600dp and the default card width,
    // this is 300dp.
    val minFillableWidth: Dp = fullWidth - widthOfCard
    // Worked example with a gutter of 16dp and a margin of 24dp (a 40dp step), padding 20dp and 10
    // peekable cards: a fullWidth of 620dp gives (320 − 20) / 40 = 7.5 fillable steps.
    val nFillables = cardPeekingRatio(padding, gutterWidth, marginWidth, minFillableWidth)
    // Counts steps across the full width; it only selects the band below. At 620dp it is (620 −
    // 20) / 40 = 15, at least 5, so the wide band applies.
    val nCardsVisible = cardPeekingRatio(padding, gutterWidth, marginWidth, fullWidth)
    // Enough room for all peekable cards after today's, so nothing is adjusted. With 4 peekable
    // cards, any count of 3 or more returns 20dp.
    if (nFillables >= nCardsPeekable - 1) {
        return padding
    }
    // When the visible count reaches nCardsInView, fractions from 0.15 are accepted; otherwise any
    // fraction below 0.44 counts as too small a sliver.
    val safeCenterRatio =
        if (nCardsVisible >= nCardsInView) 0.15f..0.85f else 0.44f..0.85f
    // Float % 1 keeps only the fraction: 7.5 gives 0.5, and 7.9 gives about 0.9. A negative count
    // keeps its sign, so its fraction is zero or below and takes the last branch.
    val fractionalCardCount = nFillables % 1
    // In the example, 0.5 lies within 0.15..0.85, so 20dp is returned unchanged.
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
    // Overshoot example: a fullWidth of 636dp gives 7.9, so 16dp × (0.9 − 0.85) = 0.8dp is added,
    // giving 20.8dp. Undershoot example: a fullWidth of 604dp gives 7.1, so 20 + 0.1 × 40 + (1 −
    // 0.85) × 16 = 26.4dp.
    return padding
}

/**
 * Divides a width, less the padding, by one gutter-plus-margin step. Dp divided by Dp gives a
 * plain Float, so the result keeps its fractional part for the band checks.
 */
private fun cardPeekingRatio(
    padding: Dp,
    gutterWidth: Dp,
    marginWidth: Dp,
    width: Dp,
): Float {
    return (width - padding) / (gutterWidth + marginWidth)
}

// Dispatches page events on the given coroutine scope
private fun safePageEventProcessor(
    coroutineScope: CoroutineScope,
    eventScope: ET2SimpleScope?,
): (() -> Unit) -> Unit = { action ->
    coroutineScope.launch {
        // The page check runs inside the launched coroutine, at dispatch time, and a missing scope
        // or page drops the action without retrying. These coroutines are cancelled along with the
        // composition's remembered scope.
        eventScope?.getCurrentPage()?.let { action() }
    }
}
