/*
 * Builds the games home screen's state and sends its analytics. Active puzzle progress, the
 * entitlement status, the network status and the greeting banner's sources are combined into
 * gamesScreenState, a fixed list of sections. homeScreenState then adds the headline carousel, the
 * bonus hub card, the dynamic game and Crossplay cards, the bot cards and the feature-awareness
 * dialog to that list. Property initializers and init blocks run in declaration order, so every
 * flow is declared above the flows that combine it. refreshData starts the loads whose results
 * reach the screen through these flows. The on… methods send events, record survey traits, or
 * update the opened-games and dialog state.
 */
package com.peltador.games.features.home.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.common.time.PeriodOfDay
import com.peltador.games.data.library.repositories.GameDataInitializer
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgresses
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgress
import com.peltador.games.data.library.repositories.progress.strands.StrandsUIProgress
import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.features.home.factories.createLetterBoxedSectionState
import com.peltador.games.features.home.factories.createPipsSectionState
import com.peltador.games.features.home.factories.createSudokuSectionState
import com.peltador.games.features.home.factories.createTilesSectionState
import com.peltador.games.features.home.factories.toPuzzleState
import com.peltador.games.features.home.factories.archiveVariants
import com.peltador.games.features.home.models.GameAvailabilityCalculator
import com.peltador.games.features.home.models.progress.ConnectionsGameCarouselProgress
import com.peltador.games.features.home.models.progress.StrandsGameCarouselProgress
import com.peltador.games.data.library.repositories.sale.FirebaseSpellingBeeSaleRepository
import com.peltador.games.data.library.repositories.sale.SaleBannerState
import com.peltador.games.data.library.repositories.sale.SaleBannerStatusUseCase
import com.peltador.games.data.library.repositories.userstate.PlayHistoryRepository
import com.peltador.games.data.library.repositories.userstate.Visit
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.sync.GamesDownloadScheduler
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.games.features.home.factories.createGameCard
import com.peltador.games.features.home.toEventGameType
import com.peltador.games.features.home.factories.createPastPuzzles
import com.peltador.games.features.home.models.ArchiveGameSection
import com.peltador.games.features.home.models.ArchiveSelectionSource
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.features.home.models.CrosswordRow
import com.peltador.games.features.home.models.SponsoredCollectionState
import com.peltador.games.integrations.statsig.parameters.GamesCollectionsParameters
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.GameInfo
import com.peltador.games.features.home.models.GameRegionInfo
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.GamesHomeScreenItem
import com.peltador.games.features.home.models.GamesHomeScreenState
import com.peltador.games.features.home.models.GreetingBanner
import com.peltador.games.features.home.models.GreetingBannerState
import com.peltador.games.features.home.models.HomeScreenBanner
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.PuzzlesAvailability
import com.peltador.games.features.home.models.PuzzlesLockState
import com.peltador.games.features.home.models.SectionButtonState
import com.peltador.games.features.home.models.SpellingBeeLockHandler
import com.peltador.games.features.home.models.progress.CrosswordGameProgress
import com.peltador.games.features.home.models.progress.GameProgress
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.games.features.home.models.progress.WordleGameCardProgress
import com.peltador.games.integrations.abra.abraTestSpecs
import com.peltador.games.integrations.et2.compose.ArchiveEntryCardSize
import com.peltador.games.integrations.et2.compose.DateSource
import com.peltador.games.integrations.et2.compose.GameLabel
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.et2.compose.GamesHomeTabEventSender
import com.peltador.games.integrations.et2.compose.InteractionRegion
import com.peltador.games.integrations.et2.compose.LockState
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.integrations.subauth.utils.EmbraceLoggingUtils
import com.peltador.games.common.findByLabel
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.features.home.models.progress.SpellingBeeGameProgress
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.flow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.peltador.games.data.library.repositories.fam.FeatureAwarenessRepository
import com.peltador.games.data.library.repositories.crossplay.CrossplayCardRepository
import com.peltador.games.data.library.repositories.crossplay.CrossplayStatusUseCase
import com.peltador.games.data.library.repositories.iterate.CrossplayCardTraitsRepository
import com.peltador.games.features.home.toUiState
import com.peltador.games.features.home.models.DynamicCrossplayCardHomeScreenState
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState
import com.peltador.games.features.home.models.findInviterUserId
import com.peltador.games.features.home.models.toCardState
import com.peltador.games.integrations.et2.compose.EventGameType
import com.peltador.games.integrations.et2.compose.BonusHubEventSender
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgressRepository
import com.peltador.games.data.library.repositories.iterate.HeadlineCardIterateRepository
import com.peltador.games.features.home.models.BonusHubCardState
import com.peltador.games.features.home.models.HeadlineCardUIModel
import com.peltador.games.data.library.repositories.headline.HeadlineCardsFeatureResolver
import com.peltador.games.data.library.repositories.headline.HeadlineCardsUseCase
import com.peltador.games.features.home.bonushub.BonusHubHomeSectionBuilder
import com.peltador.games.features.home.models.BotCardData
import com.peltador.games.features.home.models.HeadlineCardsState
import com.peltador.games.features.home.models.toUIModel
import com.peltador.games.features.home.models.fromConfig
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamFacade
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters
import com.peltador.games.integrations.statsig.parameters.PlayTabBotSurfacingParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass
import java.time.Instant
import java.time.LocalDate

/**
 * Games whose cards open through a puzzle id (the crosswords); the other games open their routes
 * by date.
 */
val puzzleIdGames = setOf(Game.Crossword, Game.Midi, Game.Mini)

/**
 * Both public state flows are started eagerly in viewModelScope. Creating the view model therefore
 * subscribes at once to the progress, entitlement, network, banner, Crossplay and bonus sources,
 * and keeps those subscriptions until the scope is cleared.
 */
@HiltViewModel
class GamesHomeViewModel @Inject constructor(
    private val subscriberSubHeaderCopy: SubscriberSubHeaderCopy,
    playHistoryRepository: PlayHistoryRepository,
    userEntitlements: UserEntitlements,
    periodOfDayFlow: Flow<@JvmSuppressWildcards PeriodOfDay>,
    val tabEventSender: GamesHomeTabEventSender,
    private val activePuzzlesUseCase: ActivePuzzleProgressesUseCase,
    private val gameDataInitializer: GameDataInitializer,
    private val saleBannerUserCase: SaleBannerStatusUseCase,
    private val crosswordPreferences: CrosswordPuzzlePreferences,
    private val abraManager: AbraManager,
    private val gamesDownloadScheduler: GamesDownloadScheduler,
    private val firebaseSpellingBeeSaleRepository: FirebaseSpellingBeeSaleRepository,
    private val featureAwarenessRepository: FeatureAwarenessRepository,
    networkStatus: NetworkStatus,
    private val crossplayCardRepository: CrossplayCardRepository,
    crossplayStatus: CrossplayStatusUseCase,
    private val crossplayCardTraitsRepository: CrossplayCardTraitsRepository,
    val bonusHubEventSender: BonusHubEventSender,
    private val bonusProgressRepository: BonusProgressRepository,
    private val headlineCardIterateRepository: HeadlineCardIterateRepository,
    private val headlineCardsUseCase: HeadlineCardsUseCase,
    private val headlineCardsFeatureResolver: HeadlineCardsFeatureResolver,
    private val bonusHubHomeSectionBuilder: BonusHubHomeSectionBuilder,
    private val dynamicFamFacade: DynamicFamFacade,
) : ViewModel() {
    // The latest launch started by launchGameByPuzzleId. It is cancelled before each new launch,
    // so only the last tap can lead to navigation.
    var launchGameJob: Job? = null

    /** The headline cards' impressions reported so far. */
    val headlineCardsFacade = HeadlineCardsFacade()

    /** Keys of the cards (bots, sponsored collections) whose impression was reported. */
    val trackedImpressions = mutableSetOf<String>()

    /** The bonus hub card kinds whose impression was reported. */
    val trackedBonusHubCardTypes = mutableSetOf<KClass<out BonusHubCardState>>()

    // Built anew on each games-state emission, so it always uses the sale repository's current
    // rank rather than a cached one.
    private fun spellingBeeLockHandler(): SpellingBeeLockHandler {
        val maxRankBeforePaywall = firebaseSpellingBeeSaleRepository.getRank().maxRankBeforePaywall
        if (maxRankBeforePaywall == null)
            // A missing rank is logged as a warning and does not stop the section from being
            // built.
            EmbraceLoggingUtils.logWarning("Firebase maxRankBeforePaywall=null", null)
        // A missing maxRankBeforePaywall is replaced by the SOLID rank's raw label, which
        // findByLabel turns back into a rank for the handler.
        return SpellingBeeLockHandler(findByLabel(maxRankBeforePaywall ?: SpellingBeeRank.SOLID.rawValue))
    }

    // Null progress values are dropped, so the download scheduling and the games state both wait
    // until the use case has a loaded value. Until then the screen shows the sample state given to
    // stateIn.
    private val activePuzzleProgressesFlow = activePuzzlesUseCase.activePuzzleProgresses.filterNotNull()

    // Collects the active puzzle ids of the daily crosswords, then those of the mini crosswords,
    // in the use case's order; Midi ids are not included. distinctUntilChanged compares the whole
    // list, so an emission with the same ids in the same order schedules nothing, while a
    // reordering schedules again.
    init {
        // Schedule downloads whenever the set of active daily and mini crossword ids changes
        activePuzzleProgressesFlow.map { activeProgress: ActivePuzzleProgresses ->
            activeProgress.crosswordDailyProgress.map { crosswordProgress -> crosswordProgress.activePuzzle.id } +
                activeProgress.crosswordMiniProgress.map { crosswordProgress -> crosswordProgress.activePuzzle.id }
        }.distinctUntilChanged()
            .onEach { ids -> gamesDownloadScheduler.scheduleDownloading(ids) }
            .launchIn(viewModelScope)
    }

    // Rebuilt whenever the period of day, the visit kind, the entitlement or the sale banner state
    // changes. Because each of these sources can emit, the banner always reflects their latest
    // combination.
    private val banner: Flow<HomeScreenBanner> =
        combine(
            periodOfDayFlow,
            playHistoryRepository.visitFlow,
            userEntitlements.statusFlow,
            saleBannerUserCase.saleBannerStatus,
        ) { periodOfDay, playHistory, entitlement, saleBanner ->
            // Users without a subscription get the Duolingo offer while its experiment shows it.
            if (!entitlement.isSubscribed && FeatureFlagCheckpoint.isEnabled(GamesFeatures.DuolingoAcquisition)) {
                // The offer copy is fixed here. Its voiceover is the title followed by the
                // headline, with a space between, and tapping the banner asks for the subscription
                // page.
                return@combine GreetingBanner(
                    state = GreetingBannerState.DuolingoAcquisition,
                    title = "Limited Time Offer".markdown(),
                    ctaSecondary = "See other offers",
                    ctaPrimary = "Subscribe now",
                    headline = "Annual Games subscribers get 6 months of Super Duolingo for free.",
                    saleBannerState = saleBanner,
                    messageToVoiceover = "Limited Time Offer " + "Annual Games subscribers get 6 months of Super Duolingo for free.",
                    action = BannerAction.Subscribe,
                )
            }
            // The title is made of two markdown lines, the greeting and the sub-header, joined by
            // a newline. Example: a returning non-subscriber gets the Welcome back line over the
            // subscribe prompt, with BannerAction.Subscribe. A first-ever visit gets the welcome
            // line with BannerAction.None, whatever the entitlement.
            val greeting = greetingMessage(periodOfDay, playHistory)
            val (subtitleText, action) = bannerPair(
                periodOfDay = periodOfDay,
                visit = playHistory,
                entitlementStatus = entitlement,
                subscriberSubHeaderCopy = subscriberSubHeaderCopy,
            )
            // messageToVoiceover is the plain text of this combined markdown. GreetingBanner also
            // reports that text as its analyticsValue, so the banner impression carries the same
            // words.
            val markdownText = "$greeting\n$subtitleText".markdown()
            GreetingBanner(
                state = GreetingBannerState.GeneralOld,
                title = markdownText,
                ctaSecondary = null,
                saleBannerState = saleBanner,
                messageToVoiceover = markdownText.plainText,
                action = action,
            )
        }

    /**
     * Built eagerly in viewModelScope, starting from the sample screen state (as the older view
     * model did) so the UI has content before the first real emission. Any exception in the combine block is logged by catch, which
     * then completes the flow, so the state stays at its last value and later upstream changes are
     * no longer picked up.
     */
    private val gamesScreenState: StateFlow<GamesHomeScreenState> =
        combine(
            activePuzzleProgressesFlow,
            banner,
            userEntitlements.statusFlow,
            networkStatus.flow(),
        ) { progresses: ActivePuzzleProgresses, banner: HomeScreenBanner, status: EntitlementStatus, isOnline: Boolean ->
            val dailyCrosswords =
                progresses.crosswordDailyProgress.sortedByDescending { it.activePuzzle.printDate }
            // Each game's list is sorted newest print date first. That makes first() the current
            // puzzle and leaves the past puzzles to dropFirstPuzzle(); the same ordering holds for
            // every game below.
            val miniCrosswords =
                progresses.crosswordMiniProgress.sortedByDescending { it.activePuzzle.printDate }
            val spellingBee =
                progresses.spellingBeeProgress.sortedByDescending { it.activePuzzle.printDate }
            val wordles = progresses.wordleProgress.sortedByDescending { it.activePuzzle.printDate }

            // This is the daily crossword's availability. A non-subscriber has both today's puzzle
            // and the past puzzles locked; a subscriber has both open.
            val availability =
                if (status.isSubscribed) PuzzlesAvailability.unlocked() else PuzzlesAvailability.locked()
            // Used by the Wordle, Mini and Midi sections. A non-subscriber can open the current
            // puzzle but not the past ones, while a subscriber can open both.
            val pastPuzzlesLocked =
                if (status.isSubscribed) {
                    PuzzlesAvailability.unlocked()
                } else {
                    PuzzlesAvailability(PuzzlesLockState.AVAILABLE, PuzzlesLockState.LOCKED)
                }

            // An empty daily list throws EmptyActivePuzzleListException. Like any exception in
            // this block, it ends in the catch below, and the screen keeps its last state. The
            // progress provider receives each puzzle's progress, which may be null, and casts it
            // to CrosswordProgress.
            val dailyState = GameSectionState(
                gameCardData = (dailyCrosswords.firstOrNull() ?: throw EmptyActivePuzzleListException(Game.Crossword))
                    .let { progress ->
                        buildGameCardData(
                            game = Game.Crossword,
                            gameCardProgress = progress,
                            gameProgressProvider = {
                                crosswordToGameProgress(
                                    crosswordType = CrosswordType.DAILY,
                                    crosswordProgress = it as CrosswordProgress?,
                                )
                            },
                        )
                    },
                pastPuzzles = dailyCrosswords
                    .dropFirstPuzzle()
                    .toPastPuzzles(
                        game = Game.Crossword,
                        today = dailyCrosswords.first().activePuzzle.printDate,
                        gameProgressProvider = {
                            crosswordToGameProgress(
                                crosswordType = CrosswordType.DAILY,
                                crosswordProgress = it as CrosswordProgress?,
                            )
                        },
                    ),
                sectionButtonState = SectionButtonState.TwoButtons(GameSectionButton.PACKS, GameSectionButton.ARCHIVE),
                puzzlesAvailability = availability,
            )

            // Spelling Bee's large card. The subscriber flag is passed into its progress so the
            // card can reflect the entitlement.
            val dailyCrosswordsSB = (spellingBee.firstOrNull() ?: throw EmptyActivePuzzleListException(Game.SpellingBee))
                .let { progress ->
                    buildGameCardData(
                        game = Game.SpellingBee,
                        gameCardProgress = progress,
                        gameProgressProvider = {
                            spellingBeeToGameProgress(
                                spellingBeeProgress = it as SpellingBeeProgress?,
                                isSubscriber = status.isSubscribed,
                            )
                        }
                    )
                }
            // Refers to the same sorted list as spellingBee; no copy is made.
            val allSpellingBeePuzzles = spellingBee
            // Spelling Bee's lock states come from spellingBeeLockHandler. The handler receives
            // the entitlement and the current puzzle's progress, so these states can differ from
            // the availability used by the other sections.
            val spellingBeeState = GameSectionState(
                gameCardData = dailyCrosswordsSB,
                pastPuzzles = allSpellingBeePuzzles
                    .dropFirstPuzzle()
                    .toPastPuzzles(
                        game = Game.SpellingBee,
                        today = spellingBee.first().activePuzzle.printDate,
                        gameProgressProvider = {
                            spellingBeeToGameProgress(
                                spellingBeeProgress = it as SpellingBeeProgress?,
                                isSubscriber = status.isSubscribed,
                            )
                        },
                    ),
                // The archive button only under the archive experiment's variants (SpellingBeeFactory's).
                sectionButtonState = if (PlayTabArchiveExperimentParameters.archiveExperimentState in archiveVariants) {
                    // Under the archive experiment's variants, the section gets a single archive
                    // button.
                    SectionButtonState.SingleButton(GameSectionButton.ARCHIVE)
                } else {
                    // Outside those variants, the section's button state is null.
                    null
                },
                puzzlesAvailability = spellingBeeLockHandler().availabilityFor(
                    entitlementStatus = status,
                    largeCardProgress = spellingBee.first().puzzleProgress
                ),
            )

            // A missing or unplayed Wordle progress maps to WordlePuzzleState.NoProgress. The same
            // conversion is repeated for the past puzzles below.
            val wordleState = GameSectionState(
                gameCardData = (wordles.firstOrNull() ?: throw EmptyActivePuzzleListException(Game.Wordle)).let {
                    buildGameCardData(
                        game = Game.Wordle,
                        gameCardProgress = it,
                        gameProgressProvider = { progress: Any? ->
                            WordleGameCardProgress(
                                (progress as WordleProgress?)?.toPuzzleState() ?: WordlePuzzleState.NoProgress
                            ) },
                    )
                },
                pastPuzzles = wordles
                    .dropFirstPuzzle()
                    .toPastPuzzles(
                        game = Game.Wordle,
                        today = wordles.first().activePuzzle.printDate,
                        gameProgressProvider = { progress: Any? ->
                            WordleGameCardProgress(
                                (progress as WordleProgress?)?.toPuzzleState() ?: WordlePuzzleState.NoProgress
                            ) },
                    ),
                sectionButtonState =
                    if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.WordleArchive)) {
                        // The archive button follows the WordleArchive flag, which is read on each
                        // rebuild; otherwise the button state is null.
                        SectionButtonState.SingleButton(GameSectionButton.ARCHIVE)
                    } else {
                        null
                    },
                puzzlesAvailability = pastPuzzlesLocked,
            )

            // The Mini list is read with first() and has no check of its own. An empty list
            // therefore throws NoSuchElementException, which also ends in the catch below.
            val miniState = GameSectionState(
                gameCardData = miniCrosswords.first().let { gameCardProgress ->
                    buildGameCardData(
                        game = Game.Mini,
                        gameCardProgress = gameCardProgress,
                        gameProgressProvider = {
                            crosswordToGameProgress(
                                crosswordType = CrosswordType.MINI,
                                crosswordProgress = it as CrosswordProgress?,
                            )
                        },
                    )
                },
                pastPuzzles = miniCrosswords
                    .dropFirstPuzzle()
                    .toPastPuzzles(
                        game = Game.Mini,
                        today = miniCrosswords.first().activePuzzle.printDate,
                        gameProgressProvider = {
                            crosswordToGameProgress(
                                crosswordType = CrosswordType.MINI,
                                crosswordProgress = it as CrosswordProgress?,
                            )
                        },
                    ),
                sectionButtonState = SectionButtonState.TwoButtons(GameSectionButton.PACKS, GameSectionButton.ARCHIVE),
                puzzlesAvailability = pastPuzzlesLocked,
            )

            // The Midi's section has its packs button; like the Mini, its past puzzles are locked
            // to non-subscribers.
            val midiCrosswords = progresses.crosswordMidiProgress
                .ifEmpty { throw EmptyActivePuzzleListException(Game.Midi) }
                .sortedByDescending { it.activePuzzle.printDate }
            // One provider serves both the Midi card and its past puzzles. It casts the progress
            // to CrosswordProgress and falls back to GenericGameProgress(Game.Midi) when the
            // progress is null.
            val midiProgress = { progress: Any? ->
                crosswordToGameProgress(crosswordType = CrosswordType.MIDI, crosswordProgress = progress as CrosswordProgress?)
            }
            // SingleButton() defaults to the packs button.
            val midiState = GameSectionState(
                gameCardData = buildGameCardData(Game.Midi, midiCrosswords.first(), midiProgress),
                pastPuzzles = midiCrosswords.dropFirstPuzzle()
                    .toPastPuzzles(Game.Midi, midiCrosswords.first().activePuzzle.printDate, midiProgress),
                sectionButtonState = SectionButtonState.SingleButton(),
                puzzlesAvailability = pastPuzzlesLocked,
            )

            // Connections and Strands check for an empty list before sorting. An empty list throws
            // EmptyActivePuzzleListException naming the game.
            val connections = progresses.connectionsProgress
                .ifEmpty { throw EmptyActivePuzzleListException(Game.Connections) }
                .sortedByDescending { it.activePuzzle.printDate }
            // The cast keeps null, and toPuzzleState is called on the nullable progress.
            val connectionsProgress = { progress: Any? ->
                ConnectionsGameCarouselProgress((progress as ConnectionsProgress?).toPuzzleState())
            }
            // Both the current and the past lock states come from GameAvailabilityCalculator for
            // this entitlement. The archive is the section's only button.
            val connectionsState = GameSectionState(
                gameCardData = buildGameCardData(Game.Connections, connections.first(), connectionsProgress),
                pastPuzzles = connections.dropFirstPuzzle()
                    .toPastPuzzles(Game.Connections, connections.first().activePuzzle.printDate, connectionsProgress),
                sectionButtonState = SectionButtonState.SingleButton(GameSectionButton.ARCHIVE),
                puzzlesAvailability = GameAvailabilityCalculator.availabilityFor(Game.Connections, status, null),
            )

            val strands = progresses.strandsProgress
                .ifEmpty { throw EmptyActivePuzzleListException(Game.Strands) }
                .sortedByDescending { it.activePuzzle.printDate }
            // A null progress, or one without a summary, shows as StrandsPuzzleState.NoProgress;
            // see toPuzzleState at the end of the file.
            val strandsProgress = { progress: Any? ->
                StrandsGameCarouselProgress((progress as StrandsUIProgress?).toPuzzleState())
            }
            val strandsState = GameSectionState(
                gameCardData = buildGameCardData(Game.Strands, strands.first(), strandsProgress),
                pastPuzzles = strands.dropFirstPuzzle()
                    .toPastPuzzles(Game.Strands, strands.first().activePuzzle.printDate, strandsProgress),
                sectionButtonState = SectionButtonState.SingleButton(GameSectionButton.ARCHIVE),
                puzzlesAvailability = GameAvailabilityCalculator.availabilityFor(Game.Strands, status, null),
            )

            // homeScreenState relies on this order. It inserts the headline carousel after Header,
            // the bonus card after the CrosswordSection, and the extra cards before Footer.
            // sponsoredCollectionRow returns null when no active collection has a feed card;
            // listOfNotNull then leaves the section with its three crossword rows. GameSection ids
            // are built from the game's name, so each game appears only once.
            GamesHomeScreenState(
                games = listOf(
                    GamesHomeScreenItem.Header,
                    GamesHomeScreenItem.CrosswordSection(
                        listOfNotNull(
                            CrosswordRow.Puzzle(dailyState, CrosswordType.DAILY),
                            CrosswordRow.Puzzle(midiState, CrosswordType.MIDI),
                            CrosswordRow.Puzzle(miniState, CrosswordType.MINI),
                            sponsoredCollectionRow(status.isSubscribed),
                        )
                    ),
                    GamesHomeScreenItem.GameSection(spellingBeeState),
                    GamesHomeScreenItem.GameSection(wordleState),
                    GamesHomeScreenItem.GameSection(connectionsState),
                    GamesHomeScreenItem.GameSection(strandsState),
                    // The games without a daily puzzle list: two small cards a row.
                    GamesHomeScreenItem.SmallGameRow(listOf(createPipsSectionState(), createSudokuSectionState())),
                    GamesHomeScreenItem.SmallGameRow(
                        listOf(createLetterBoxedSectionState(status), createTilesSectionState(status))
                    ),
                    GamesHomeScreenItem.Footer,
                ),
                banner = banner,
                hasInternet = isOnline,
            )
        }.catch { throwable ->
            NYTLogger.e(throwable)
            // After the error is logged, the flow completes. stateIn keeps the last value, and
            // homeScreenState keeps combining that value with its other sources.
            EmbraceLoggingUtils.logError("Home state error: ${throwable.message}")
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = GamesHomeScreenState(
                games = sampleHomeItems(),
                banner = sampleHomeBanner(),
                hasInternet = true,
            ),
        )

    /** The dynamic Crossplay card while the remote config presents it: the stored card's state. */
    private val crossplayItem: Flow<GamesHomeScreenItem.DynamicCrossplayCard?> =
        combine(crossplayStatus.isCrossplayPresented, crossplayCardRepository.crossplayCard) { presented, card ->
            if (presented) GamesHomeScreenItem.DynamicCrossplayCard(DynamicCrossplayCardHomeScreenState(card.toUiState())) else null
        }

    /** The headline carousel, while its feature (or the dev settings' switch) is on and it has cards. */
    private val headlineCards = MutableStateFlow<HeadlineCardsState?>(null)

    /** The dynamic (Statsig) feature-awareness dialog to show, until it is dismissed. */
    private val activeFam = MutableStateFlow<DynamicFamUIModel?>(null)

    /** The games opened from the home on the given day; Wordle's and Connections' bring their bot cards to non-subscribers. */
    private val gamesOpened = MutableStateFlow(LocalDate.now() to emptySet<Game>())

    /** The bonus hub card while bonus content is on, as the builder picks it for the user and the day. */
    private val bonusHubCard: Flow<BonusHubCardState?> =
        combine(
            userEntitlements.statusFlow,
            bonusProgressRepository.bonusProgress,
            bonusProgressRepository.isFirstView,
        ) { status, _, _ ->
            if (!FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent)) return@combine null
            // The day is read when one of the three sources emits, not on a timer. The card
            // therefore moves to a new weekday only at the next emission of the entitlement, the
            // bonus progress or the first-view flag. The last two values are ignored and serve
            // only to trigger a rebuild.
            val today = LocalDate.now()
            // runCatching turns a missing or unparsable date into null, which leaves the
            // transition flag false.
            val properStrandsDropDate = runCatching { LocalDate.parse(StatsigGamesParameterStore.properStrandsDropDate) }.getOrNull()
            // The transition flag is true from the parsed day onward, that day included, because
            // only days before it are excluded.
            bonusHubHomeSectionBuilder.buildCardState(
                isBonusHubSubscriber = status.isSubscribed,
                currentDayOfWeek = today.dayOfWeek,
                isPropersTransitionFlag = properStrandsDropDate != null && !today.isBefore(properStrandsDropDate),
            )
        }

    /**
     * The games' state with the extra cards: the headline carousel under the header, the bonus hub
     * card after the crossword section, the dynamic game card and the Crossplay card before the
     * footer; Wordle's and Connections' sections get their bot cards as the bot experiment surfaces
     * them; the dynamic feature-awareness dialog covers the home.
     */
    val homeScreenState: StateFlow<GamesHomeScreenState> =
        combine(
            combine(gamesScreenState, userEntitlements.statusFlow, gamesOpened, banner.onStart<HomeScreenBanner?> { emit(null) }) { state, status, opened, banner ->
                // The banner follows its own sources, also while the games' state waits for puzzles.
                withBotCards(state, status, opened).let { if (banner == null) it else it.copy(banner = banner) }
            },
            crossplayItem.onStart { emit(null) },
            headlineCards,
            bonusHubCard.onStart { emit(null) },
            activeFam,
        ) { state, crossplay, headline, bonusCard, fam ->
            val games = state.games.toMutableList()
            // The carousel goes right after Header. If Header were missing, indexOf would give -1
            // and the carousel would go at index 0. Example: with Header at 0, the carousel goes
            // to 1 and moves the crossword section from 1 to 2.
            headline?.let { games.add(games.indexOf(GamesHomeScreenItem.Header) + 1, GamesHomeScreenItem.HeadlineCards(it)) }
            // The crossword section is looked up after the carousel's insertion. Continuing the
            // example, the section at 2 puts the bonus card at 3.
            bonusCard?.let { card ->
                val crosswords = games.indexOfFirst { it is GamesHomeScreenItem.CrosswordSection }
                games.add(crosswords + 1, GamesHomeScreenItem.BonusContent(card))
            }
            // Without a Footer, the extra cards are appended at the end of the list.
            val footer = games.indexOf(GamesHomeScreenItem.Footer).takeIf { it >= 0 } ?: games.size
            // The dynamic game card is read from the parameter store on every combine. It is left
            // out when fromConfig maps the config to null or when the DynamicGameCard flag is off.
            val dynamicGameCard = StatsigGamesParameterStore.dynamicHybridGameConfig.fromConfig()
                ?.takeIf { FeatureFlagCheckpoint.isEnabled(GamesFeatures.DynamicGameCard) }
            // The dynamic game card comes before the Crossplay card, and both sit directly above
            // Footer. When both are null, nothing is added.
            games.addAll(footer, listOfNotNull(dynamicGameCard?.let { GamesHomeScreenItem.DynamicGameCard(it) }, crossplay))
            // The feature-awareness dialog travels with the state. It becomes null once
            // onDynamicOnboardingDismissed clears activeFam.
            state.copy(games = games, activeDialog = fam)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, gamesScreenState.value)

    /**
     * Wordle's and Connections' sections with their bot cards while the bot experiment surfaces
     * them: to a subscriber once today's puzzle is won or lost, to anyone else once the game was
     * opened from the home today.
     */
    private fun withBotCards(
        state: GamesHomeScreenState,
        status: EntitlementStatus,
        opened: Pair<LocalDate, Set<Game>>,
    ): GamesHomeScreenState {
        // Opened games count only when they were recorded today. After midnight, yesterday's set
        // is replaced here by an empty one, even before onGameOpened resets it.
        val botCard = BotCard(
            PlayTabBotSurfacingParameters.botSurfacingState,
            if (opened.first == LocalDate.now()) opened.second else emptySet(),
        )
        // Under the Control variant, the state is returned unchanged, without any bot card.
        if (botCard.variant == PlayTabBotSurfacingParameters.BotSurfacingState.Control) return state
        return state.copy(
            games = state.games.map { item ->
                val section = (item as? GamesHomeScreenItem.GameSection)?.state ?: return@map item
                // Only the Wordle and Connections sections can carry a bot card; every other item
                // passes through as it is.
                val game = section.gameCardData.game
                if (game != Game.Wordle && game != Game.Connections) return@map item
                // A puzzle counts as finished when its card shows a win or a loss. Other progress
                // kinds, or an unplayed or unfinished puzzle, do not count.
                val finished = when (val progress = section.gameCardData.gameProgress) {
                    is WordleGameCardProgress -> progress.wordlePuzzleState.let { it is WordlePuzzleState.Win || it is WordlePuzzleState.Loss }
                    is ConnectionsGameCarouselProgress ->
                        progress.connectionsPuzzleState.let { it is ConnectionsPuzzleState.Win || it is ConnectionsPuzzleState.Loss }
                    else -> false
                }
                // Example: a non-subscriber who opened Wordle today gets Wordle's bot card even
                // before finishing, but gets no Connections card until Connections is opened. A
                // subscriber sees each bot only after its puzzle is won or lost.
                val showBot = if (status.isSubscribed) finished else game in botCard.gamesOpenedToday
                // The bot card data is set to null when the bot is not shown, so a section never
                // keeps a bot card from an earlier state.
                GamesHomeScreenItem.GameSection(
                    section.copy(botCardData = if (showBot) BotCardData(game, botCard.variant) else null)
                )
            }
        )
    }

    init {
        // Logs the test feature's state once, when the view model is created.
        NYTLogger.d("Fake test enabled: ${FeatureFlagCheckpoint.isEnabled(GamesFeatures.FakeTestFeature)}")
        // Only the first entitlement status is read. The dialog is therefore chosen once per view
        // model, and later entitlement changes do not choose another one.
        viewModelScope.launch {
            val status = userEntitlements.statusFlow.first()
            // This must stay below the declaration of activeFam, because initializers run in
            // textual order.
            activeFam.value = dynamicFamFacade.getActiveDynamicFam(status.isSubscribed, status.isRegistered)
        }
    }

    // A missing progress gives GenericGameProgress for the crossword's game. Otherwise the
    // summary's solved flag, fill percentage and star go into PuzzleProgress.create, together with
    // the time spent and the user's timer preference.
    private fun crosswordToGameProgress(
        crosswordType: CrosswordType,
        crosswordProgress: CrosswordProgress?,
    ): GameProgress =
        if (crosswordProgress != null) {
            CrosswordGameProgress(
                crosswordType = crosswordType,
                puzzleProgress =
                    crosswordProgress.progressSummary.run {
                        PuzzleProgress.create(
                            isCompleted = solved,
                            percentage = percentFilled,
                            solvedState = star,
                        )
                    },
                timeSpent = crosswordProgress.progressSummary.timeSpent,
                showTime = crosswordPreferences.shouldShowTimer(),
            )
        } else {
            GenericGameProgress(crosswordType.toGame())
        }

    // Every card built here, crossword or not, answers a click with a PuzzleReference.Id holding
    // its active puzzle's id.
    private fun buildGameCardData(
        game: Game,
        gameCardProgress: ActivePuzzleProgress<*>,
        gameProgressProvider: (progress: Any?) -> GameProgress,
    ): GameCardData =
        createGameCard(
            game = game,
            gameActivePuzzleProgress = gameCardProgress,
            progressCommand = gameProgressProvider,
            onClick = { PuzzleReference.Id(it.activePuzzle.id) },
        )

    // The latest puzzle's print date is passed as currentMonday, and no streaks are given.
    private fun List<ActivePuzzleProgress<*>>.toPastPuzzles(
        game: Game,
        today: LocalDate,
        gameProgressProvider: (progress: Any?) -> GameProgress,
    ): List<PastPuzzle> =
        createPastPuzzles(
            game = game,
            pastPuzzles = this,
            getGameProgress = gameProgressProvider,
            currentMonday = today,
            streaks = null,
        )

    // A missing progress gives GenericGameProgress(Game.SpellingBee). Otherwise the rank and the
    // reveal flag come from the progress summary.
    private fun spellingBeeToGameProgress(
        spellingBeeProgress: SpellingBeeProgress?,
        isSubscriber: Boolean,
    ): GameProgress =
        if (spellingBeeProgress != null) {
            SpellingBeeGameProgress(
                puzzleId = spellingBeeProgress.puzzleId,
                rank = spellingBeeProgress.progressSummary.rank,
                isRevealed = spellingBeeProgress.progressSummary.isRevealed,
                isSubscriber = isSubscriber,
            )
        } else {
            GenericGameProgress(Game.SpellingBee)
        }

    fun onArchiveGameSelected(
        archiveGameSection: ArchiveGameSection,
        archiveSelectionSource: ArchiveSelectionSource,
    ) {
        // Sends a tab click labelled by the archive's game. The region depends on where the
        // archive was opened: a pack archive reports Button, a past puzzle reports Carousel. The
        // card size is always small.
        tabEventSender.sendTabClick(
            archiveGameSection.toAnalyticsLabel(),
            archiveRegionForSource(archiveSelectionSource),
            "archive",
            ArchiveEntryCardSize.Small,
        )
    }

    // Only BannerAction.Subscribe sends an interaction event; any other action is ignored here.
    fun onBannerActionClicked(action: BannerAction) {
        when (action) {
            BannerAction.Subscribe -> tabEventSender.et2Scope.sendEvent(
                EventSubject.Interaction(),
                EventModule(
                    name = "subscription banner",
                    context = "subscribe cta",
                    element = EventElement(name = "subscribe", region = GamesEventAsset.Home.section),
                ),
                EventData(action = "games banner", name = "tap"),
            )
            else -> Unit
        }
    }

    // Banners with any other action send nothing. For a GreetingBanner, the impression's context
    // is its voiceover text.
    fun onBannerShown(banner: HomeScreenBanner) {
        when (banner.action) {
            // Only subscribe banners are reported, and the banner's plain text is used as the
            // impression label.
            BannerAction.Subscribe -> tabEventSender.et2Scope.sendEvent(
                EventSubject.Impression(),
                EventModule(
                    name = "subscription banner",
                    context = banner.analyticsValue,
                    region = GamesEventAsset.Home.section,
                ),
                EventData(action = "games banner"),
            )
            else -> Unit
        }
    }

    fun onGameInfoClicked(gameInfo: GameInfo) {
        // Sends a date card interaction. The locked flag picks the LockState, a print date without
        // a date gives a null date source, and an Id reference's value is sent as text for the
        // section.
        tabEventSender.sendDateCardInteraction(
            section = gameInfo.puzzleReference?.let { (it as? PuzzleReference.Id)?.value.toString() },
            tab = gameInfo.game.toEventGameType(),
            dateSource = gameInfo.printDate.toDateSource(),
            status = if (gameInfo.isLocked) LockState.Locked else LockState.Unlocked,
        )
    }

    // Names of the games whose scroll impression was sent. The set is cleared only by
    // resetShownGameRegions.
    private val shownGameRegions = mutableSetOf<String>()

    fun onGameShown(gameRegionInfo: GameRegionInfo) {
        // add returns false for a name already in the set, so each game's impression is sent once
        // until the set is reset. Example: Wordle scrolled into view twice sends one impression.
        if (shownGameRegions.add(gameRegionInfo.game.name)) {
            tabEventSender.sendScrollImpression(gameRegionInfo.game.toEventGameType(), gameRegionInfo.regionOrder)
        }
    }

    fun onCrosswordTypeClicked(crosswordType: CrosswordType) {
        // Packs taps are reported as button-region clicks with a small card size.
        tabEventSender.sendTabClick(crosswordType.toGameLabel(), InteractionRegion.Button, "packs", ArchiveEntryCardSize.Small)
    }

    fun onSaleBannerClicked(state: SaleBannerState.ShowBanner) {
        // The label joins the sale message and the button text with a space.
        tabEventSender.et2Scope.sendEvent(
            EventSubject.Interaction(),
            Mappable(
                "label" to "${state.message} ${state.buttonText}",
                "element" to EventElement(name = "games-sale-home-banner", region = GamesEventAsset.Home.section),
            ),
            EventData(action = "games-sale-home-banner", name = "tab"),
        )
    }

    fun onSaleBannerShown(state: SaleBannerState.ShowBanner) {
        // The impression's context is built from the same message and button text as the click's
        // label.
        tabEventSender.et2Scope.sendEvent(
            EventSubject.Impression(),
            EventModule(name = "games-sale-home-banner", context = "${state.message} ${state.buttonText}"),
            EventData(action = "games-sale-home-banner"),
        )
    }

    fun onScreenShown() {
        // Sends a page refresh event through the tab's event scope.
        tabEventSender.et2Scope.sendPageRefresh2()
    }

    fun sendAbraExposeEvents(pageContext: PageContext) {
        // Each test spec in abraTestSpecs is exposed with the current page context.
        abraTestSpecs.forEach {
            abraManager.exposeTest(it.testName, mapOf("pageContext" to pageContext))
        }
    }

    fun resetShownGameRegions() {
        // Lets onGameShown send each game's impression again.
        shownGameRegions.clear()
    }

    /** Records when the dynamic FAM [famId] was dismissed, so it comes back only after its repetition days. */
    fun onDynamicOnboardingDismissed(famId: String) {
        // The dialog is cleared only when the dismissed id is the one shown, so a late dismissal
        // of another FAM keeps the current dialog. The dismissal time is recorded in either case.
        if (activeFam.value?.id == famId) activeFam.value = null
        viewModelScope.launch {
            featureAwarenessRepository.setDynamicFamLastShown(famId, Instant.now())
        }
    }

    /** A game was opened from the home today (Wordle or Connections, whose bots the home surfaces). */
    fun onGameOpened(game: Game) {
        val today = LocalDate.now()
        // On a new day the set starts empty before the game is added; on the same day the game is
        // added to the existing set. Example: yesterday's Wordle plus Connections opened today
        // gives today with Connections only.
        gamesOpened.value = gamesOpened.value.let { (day, games) -> today to (if (day == today) games else emptySet()) + game }
    }

    /**
     * Loads the headline carousel while its feature or the dev switch is on: the personalized cards
     * when that feature gives some, else the built-in ones that today's progress leaves.
     */
    private suspend fun loadHeadlineCards() {
        // With the feature off and no debug override, the carousel is removed from the home
        // screen.
        if (!headlineCardsFeatureResolver.isFeatureFlagEnabled() && !headlineCardsFeatureResolver.hasDebugOverride()) {
            headlineCards.value = null
            return
        }
        // Placeholders are shown only when no carousel is displayed yet. A later refresh keeps the
        // current cards visible until the new ones arrive.
        if (headlineCards.value == null) headlineCards.value = HeadlineCardsState(isLoading = true)
        // Personalized cards are requested only when their own feature is on.
        val personalized = if (headlineCardsFeatureResolver.isPersonalizedHeadlineCardsEnabled()) {
            headlineCardsUseCase.getPersonalizedHeadlineCards().map { it.toUIModel() }
        } else {
            emptyList()
        }
        // The built-in cards are loaded only when there are no personalized cards.
        val cards = personalized.ifEmpty { headlineCardsUseCase.getHeadlineCards().map { it.toUIModel() } }
        // When there are no cards at all, the carousel is removed rather than shown empty.
        headlineCards.value = cards.takeIf { it.isNotEmpty() }?.let { HeadlineCardsState(it) }
    }

    // Each load runs in its own coroutine, so they run concurrently and a slow load does not hold
    // up the others.
    fun refreshData() {
        viewModelScope.launch {
            // A failing refresh is logged, and the games state keeps its last loaded progress.
            activePuzzlesUseCase.runCatching {
                refreshActivePuzzlesProgresses()
            }.onFailure { NYTLogger.e(it) }
        }
        // The fetched card reaches the screen through crossplayCardRepository.crossplayCard in
        // crossplayItem.
        viewModelScope.launch { crossplayCardRepository.fetchCrossplayCard() }
        // The result reaches the screen through headlineCards.
        viewModelScope.launch { loadHeadlineCards() }
        // Bonus progress is fetched only while bonus content is on, matching bonusHubCard, which
        // shows nothing otherwise.
        if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent)) {
            viewModelScope.launch {
                runCatching { bonusProgressRepository.fetchBonusProgress() }.onFailure { NYTLogger.e(it) }
            }
        }
    }

    /**
     * The Crossplay card came into view: an impression with the card's state as context (and the
     * inviter's id as detail, when known), then the state is kept for the survey traits.
     */
    fun onDynamicCrossplayShown(cardUiState: DynamicCrossplayCardUIState) {
        // The card's state name serves as the impression's context and is also stored as the most
        // recent card state.
        val cardState = cardUiState.toCardState()
        // When there is no inviter id, the detail is sent as null.
        val inviterUserId = cardUiState.findInviterUserId()
        tabEventSender.et2Scope.sendEvent(
            EventSubject.Impression(),
            Mappable(
                "name" to EventGameType.Crossplay.eventName,
                "region" to GamesEventAsset.Home.section,
                "label" to "scroll-to",
                "context" to cardState.name,
                "detail" to inviterUserId?.let { Mappable("sender_regi_id" to it) },
            ),
        )
        // The traits are written in their own coroutine after the impression has been sent.
        viewModelScope.launch {
            crossplayCardTraitsRepository.setCardDisplayed(true)
            crossplayCardTraitsRepository.setMostRecentCardState(cardState.name)
        }
    }

    /** The bonus hub's first-time card was seen; it does not show again. */
    fun onBonusHubCardShown() {
        // Marks the first-time card as seen in the bonus progress repository.
        viewModelScope.launch { bonusProgressRepository.markFirstViewCardSeen() }
    }

    /** A headline card was tapped: kept for the survey traits (the latest, the count, the set). */
    fun processHeadlineCardClickIterateEvent(cardModel: HeadlineCardUIModel) {
        // The card's title, which is its analytics label, is recorded as the latest click and
        // added to the set. The count goes up on every click, even for a title clicked before.
        viewModelScope.launch {
            headlineCardIterateRepository.setMostRecentHeadlineCardClicked(cardModel.title)
            headlineCardIterateRepository.incrementHeadlineCardsClickedCount()
            headlineCardIterateRepository.addHeadlineCardClickedToSet(cardModel.title)
        }
    }

    /** The Crossplay card was tapped: kept for the survey traits. */
    fun onDynamicCrossplayClicked() {
        // Records in the survey traits that the card was clicked.
        viewModelScope.launch { crossplayCardTraitsRepository.setCardClicked(true) }
    }

    fun launchGameByPuzzleId(puzzleId: PuzzleReference, navigate: (intent: PuzzleReference) -> Unit) {
        // Cancelling the earlier job drops its pending navigation, so only the latest tap can
        // navigate.
        launchGameJob?.cancel()
        launchGameJob = viewModelScope.launch {
            // Waits until the puzzle's data is available. Navigation happens only on success; a
            // failure is logged and no navigation follows.
            val result = gameDataInitializer.ensureGameDataAvailable(puzzleId)
            if (result.isSuccess) {
                navigate(puzzleId)
            }
            result.onFailure {
                NYTLogger.e(it)
            }
        }
    }
}

/**
 * A pack archive counts as the button region and a past puzzle as the carousel.
 */
private fun archiveRegionForSource(source: ArchiveSelectionSource): InteractionRegion =
    when (source) {
        ArchiveSelectionSource.PACK_ARCHIVE_SOURCE -> InteractionRegion.Button
        ArchiveSelectionSource.PAST_PUZZLE_SOURCE -> InteractionRegion.Carousel
    }

// Greeting shown at the top of the home screen, by visit and time of day.
private fun greetingMessage(periodOfDay: PeriodOfDay, visit: Visit): MarkdownString =
    when (visit) {
        // A return visit on the same day gets the same greeting at any time. A first visit, ever
        // or of the day, is greeted by the period of day.
        Visit.ReturnVisitOfDay -> "`Welcome back.`"
        Visit.FirstVisitEver,
        Visit.FirstVisitOfDay,
        -> {
            when (periodOfDay) {
                PeriodOfDay.MORNING -> "`Good morning.`"
                PeriodOfDay.AFTERNOON -> "`Good afternoon.`"
                PeriodOfDay.EVENING -> "`Good evening.`"
            }
        }
    }.markdown()

// Sub-header text and its banner action; non-subscribers get the subscribe prompt.
private fun bannerPair(
    periodOfDay: PeriodOfDay,
    visit: Visit,
    entitlementStatus: EntitlementStatus,
    subscriberSubHeaderCopy: SubscriberSubHeaderCopy,
): Pair<MarkdownString, BannerAction> =
    when (visit) {
        // A first-ever visit gets the welcome line and no action, whatever the entitlement.
        Visit.FirstVisitEver -> "Welcome to your new place to play.".markdown() to BannerAction.None
        else -> {
            if (entitlementStatus.isSubscribed) {
                // Subscribers get the copy from subscriberSubHeaderCopy for the period and visit.
                // Non-subscribers get the subscribe link with BannerAction.Subscribe.
                subscriberSubHeaderCopy.subHeaderFor(
                    periodOfDay = periodOfDay,
                    visit = visit,
                ) to BannerAction.None
            } else {
                "[Subscribe] for full access to all games.".markdown() to BannerAction.Subscribe
            }
        }
    }

// Maps the domain [CrosswordType] to the analytics [GameLabel].
private fun CrosswordType.toGameLabel(): GameLabel =
    when (this) {
        // Each crossword size maps to the analytics label of the same size.
        CrosswordType.DAILY -> GameLabel.Crossword
        CrosswordType.MINI -> GameLabel.Mini
        CrosswordType.MIDI -> GameLabel.Midi
    }

// Resolves the analytics [DateSource] for a [PrintDate], returning null when the date is missing.
private fun PrintDate.toDateSource(): DateSource? {
    // A print date without a date gives null. Otherwise Today and Archive keep their kind, each
    // with a fixed label.
    val localDate = date ?: return null
    return when (this) {
        is PrintDate.Today -> DateSource.Today(localDate, "today")
        is PrintDate.Archive -> DateSource.Archive(localDate, "archive")
    }
}

// Maps a [CrosswordType] to its domain [Game].
private fun CrosswordType.toGame(): Game =
    when (this) {
        // Used for the GenericGameProgress of a crossword that has no progress.
        CrosswordType.DAILY -> Game.Crossword
        CrosswordType.MINI -> Game.Mini
        CrosswordType.MIDI -> Game.Midi
    }

// Drops the first entry of the past puzzles list.
private fun <T> List<T>.dropFirstPuzzle(): List<T> = drop(n = 1)

// Maps the domain [ArchiveGameSection] to the analytics [GameLabel].
private fun ArchiveGameSection.toAnalyticsLabel(): GameLabel =
    when (this) {
        // Each archive section maps to its game's label, and the three crossword sizes stay
        // distinct.
        ArchiveGameSection.CROSSWORD_DAILY -> GameLabel.Crossword
        ArchiveGameSection.CROSSWORD_MINI -> GameLabel.Mini
        ArchiveGameSection.CROSSWORD_MIDI -> GameLabel.Midi
        ArchiveGameSection.WORDLE -> GameLabel.Wordle
        ArchiveGameSection.SPELLING_BEE -> GameLabel.SpellingBee
        ArchiveGameSection.CONNECTIONS -> GameLabel.Connections
        ArchiveGameSection.STRANDS -> GameLabel.Strands
    }

// Maps the repository's per-puzzle [WordleProgress] to a [WordlePuzzleState],
// derived from its progress summary.
private fun WordleProgress.toPuzzleState(): WordlePuzzleState {
    // The cases are checked in order, so a win is found before the guess count is considered.
    // Example: 0 guesses is NoProgress; a win in 6 is Win(6); 4 guesses without a win is
    // InProgress(4); 6 or more guesses without a win is Loss.
    return when {
        progressSummary.guesses == 0 -> WordlePuzzleState.NoProgress
        progressSummary.win -> WordlePuzzleState.Win(progressSummary.guesses)
        progressSummary.guesses in 1 until 6 ->
            WordlePuzzleState.InProgress(progressSummary.guesses)
        else -> WordlePuzzleState.Loss
    }
}

// Maps the repository's Strands progress to a [StrandsPuzzleState]: no progress (or no summary)
// shows as NoProgress.
private fun StrandsUIProgress?.toPuzzleState(): StrandsPuzzleState {
    // The found words count, the puzzle's word count, the solved flag and the hint words found are
    // passed to StrandsPuzzleState.create.
    val summary = this?.progressSummary ?: return StrandsPuzzleState.NoProgress
    return StrandsPuzzleState.create(summary.foundWordsCount, wordCount, summary.isSolved, summary.hintWordsFound)
}

/**
 * The crossword section's sponsored collection card: the first collection in its flight that has a
 * feed card, in the copy of the user's kind (subscriber or not); none without such a collection.
 */
internal fun sponsoredCollectionRow(isSubscriber: Boolean): CrosswordRow.Sponsored? {
    // Collections are taken in the parameter store's order. The first one with a feed card is
    // used, even if later ones also have cards.
    val collection = GamesCollectionsParameters.getActiveCollections().firstOrNull { it.feedCard != null }
        ?: return null
    // The feed card is read again; firstOrNull has already made sure it is not null.
    val card = collection.feedCard ?: return null
    // Subscribers see the subscriber copy and everyone else the non-subscriber copy. The card's
    // icon is used in both cases.
    val metadata = if (isSubscriber) card.subscriberMetadata else card.nonSubscriberMetadata
    return CrosswordRow.Sponsored(
        SponsoredCollectionState(
            id = collection.id,
            headline = metadata.titleHtmlText,
            body = metadata.descriptionHtmlText,
            sponsorIcon = card.icon,
            cta = metadata.ctaText,
        )
    )
}
