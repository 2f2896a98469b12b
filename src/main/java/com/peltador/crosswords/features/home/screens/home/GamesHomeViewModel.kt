package com.peltador.crosswords.features.home.screens.home

import com.peltador.crossword.flow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.PrintDate
import com.peltador.crossword.PuzzleProgress
import com.peltador.crossword.PuzzleReference
import com.peltador.games.common.SpellingBeeRank
import com.peltador.crossword.WordlePuzzleState
import com.peltador.crossword.asFlow
import com.peltador.crossword.parseRank
import com.peltador.crossword.data.datastore.userstate.FeatureAwarenessRepository
import com.peltador.games.data.library.repositories.userstate.PlayHistoryRepository
import com.peltador.crossword.data.library.repositories.GameDataInitializer
import com.peltador.crossword.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.crossword.data.library.repositories.progress.ActivePuzzleProgresses
import com.peltador.crossword.data.library.repositories.progress.ActivePuzzleProgressesUseCase
import com.peltador.crossword.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.crossword.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import com.peltador.crossword.data.library.repositories.sale.FirebaseSpellingBeeSaleRepository
import com.peltador.crossword.data.library.repositories.sale.SaleBannerState
import com.peltador.crossword.data.library.repositories.sale.SaleBannerStatusUseCase
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.data.library.sync.GamesDownloadScheduler
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.crossword.integrations.abra.gamesSpecs
import com.peltador.crossword.integrations.et2.compose.GamesHomeTabEventSender
import com.peltador.games.integrations.et2.compose.LockState
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.crossword.integrations.subauth.utils.EmbraceLoggingUtils
import com.peltador.games.common.time.PeriodOfDay
import com.peltador.crosswords.features.home.HomeDateFormatter
import com.peltador.crosswords.features.home.models.ArchiveGameSection
import com.peltador.crosswords.features.home.models.ArchiveSelectionSource
import com.peltador.games.features.home.models.Authors
import com.peltador.crosswords.features.home.models.Availability
import com.peltador.crosswords.features.home.models.Banner
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.common.Game
import com.peltador.crosswords.features.home.models.GameCardData
import com.peltador.crosswords.features.home.models.GameInfo
import com.peltador.crosswords.features.home.models.GameRegionInfo
import com.peltador.crosswords.features.home.models.GameSectionState
import com.peltador.crosswords.features.home.models.GamesHomeScreenState
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.crosswords.features.home.models.SpellingBeeLockHandler
import com.peltador.games.features.home.models.progress.CrosswordGameProgress
import com.peltador.games.features.home.models.progress.GameProgress
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.crosswords.features.home.models.progress.SpellingBeeGameProgress
import com.peltador.crosswords.features.home.models.progress.WordleGameCardProgress
import com.peltador.crosswords.features.home.models.progress.WordleGameSmallCardProgress
import com.peltador.crosswords.features.home.sample.sampleGamesHomeScreenState
import com.peltador.crosswords.features.home.sample.wordleCardData
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate

@HiltViewModel
class GamesHomeViewModel @Inject constructor(
    private val subscriberSubHeaderCopy: SubscriberSubHeaderCopy,
    playHistoryRepository: PlayHistoryRepository,
    private val featureAwarenessRepository: FeatureAwarenessRepository,
    userEntitlements: UserEntitlements,
    periodOfDayFlow: Flow<PeriodOfDay>,
    private val eventSender: GamesHomeTabEventSender,
    private val activePuzzlesUseCase: ActivePuzzleProgressesUseCase,
    private val gameDataInitializer: GameDataInitializer,
    private val networkStatus: NetworkStatus,
    private val saleBannerUserCase: SaleBannerStatusUseCase,
    private val crosswordPreferences: CrosswordPuzzlePreferences,
    private val abraManager: AbraManager,
    private val gamesDownloadScheduler: GamesDownloadScheduler,
    private val firebaseSpellingBeeSaleRepository: FirebaseSpellingBeeSaleRepository,
) : ViewModel() {
    private var gameLaunchJob: Job? = null

    /**
     * Falls back to the SOLID rank when the remote cap is missing, and logs a warning so the
     * fallback can be noticed.
     */
    private fun spellingBeeLockHandler(): SpellingBeeLockHandler {
        val maxRankBeforePaywall = firebaseSpellingBeeSaleRepository.getRank().maxRankBeforePaywall
        if (maxRankBeforePaywall == null)
            EmbraceLoggingUtils.logWarning("Firebase maxRankBeforePaywall=null")
        return SpellingBeeLockHandler(parseRank(maxRankBeforePaywall ?: SpellingBeeRank.SOLID.rankName))
    }

    data class ModalDisplays(
        val wordleBotFAM: Boolean,
    )

    data class Banners(
        val banner: Banner,
        val saleBanner: SaleBannerState,
    )

    private val activePuzzleProgressesFlow = activePuzzlesUseCase.activePuzzleProgresses.filterNotNull()

    /**
     * distinctUntilChanged stops the scheduler from being called again when only progress changes
     * and the id list stays the same. Daily ids come before mini ids, so a change in order also
     * counts as a change.
     */
    init {
        // Schedule downloads whenever the set of active daily and mini crossword ids changes
        activePuzzleProgressesFlow.map { activeProgress: ActivePuzzleProgresses ->
            activeProgress.crosswordDailyProgresses.map { crosswordProgress: ActivePuzzleProgress -> crosswordProgress.activePuzzle.id } +
                activeProgress.crosswordMiniProgresses.map { crosswordProgress: ActivePuzzleProgress -> crosswordProgress.activePuzzle.id }
        }.distinctUntilChanged()
            .onEach { ids -> gamesDownloadScheduler.scheduleDownloading(ids) }
            .launchIn(viewModelScope)
    }

    private val banner =
        combine(periodOfDayFlow, playHistoryRepository.visitFlow, userEntitlements.statusFlow) { periodOfDay, playHistory, entitlement ->
            val greeting = greetingMessage(periodOfDay, playHistory)
            val (subtitleText, action) = bannerPair(
                periodOfDay = periodOfDay,
                visit = playHistory,
                entitlementStatus = entitlement,
                subscriberCopy = subscriberSubHeaderCopy,
            )
            Banner(
                markdownText = "$greeting\n$subtitleText".markdown(),
                action = action,
            )
        }

    /**
     * Built eagerly in viewModelScope, starting from the sample screen state so the UI has content
     * before the first real emission. Any exception in the combine block is logged by catch, which
     * then completes the flow, so the state stays at its last value and later upstream changes are
     * no longer picked up.
     */
    val gamesHomeScreenState: StateFlow<GamesHomeScreenState> =
        combine(
            activePuzzleProgressesFlow,
            networkStatus.flow(),
            combine(banner, saleBannerUserCase.saleBannerStatus) { banner, state ->
                Banners(banner, state)
            },
            userEntitlements.statusFlow,
            combine(featureAwarenessRepository.shouldShowWordleBotFamFlow) { values ->
                ModalDisplays(values.first())
            },
        ) { progresses: ActivePuzzleProgresses, isOnline: Boolean, banners: Banners, status: EntitlementStatus, displays: ModalDisplays ->
            val dailyCrosswords =
                progresses.crosswordDailyProgresses.sortedByDescending { it.activePuzzle.printDate }
            val miniCrosswords =
                progresses.crosswordMiniProgresses.sortedByDescending { it.activePuzzle.printDate }
            val spellingBee =
                progresses.spellingBeeProgresses.sortedByDescending { it.activePuzzle.printDate }
            val wordles = progresses.wordleProgresses.sortedByDescending { it.activePuzzle.printDate }

            // A non-subscriber has the whole daily crossword section locked. Wordle and the mini
            // lock only their past puzzles.
            val availability =
                if (status.isSubscribed) Availability.AllAvailable else Availability.AllLocked

            // Each section's list is sorted newest first, so the first entry is today's card and
            // the rest become past puzzles. An empty daily, Spelling Bee or Wordle list throws
            // EmptyActivePuzzleListException, which ends the whole state flow through catch.
            val dailyState = GameSectionState(
                gameCardData = (dailyCrosswords.firstOrNull() ?: throw EmptyActivePuzzleListException(Game.Crossword))
                    .let { progress: ActivePuzzleProgress ->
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
                clued = true,
                revealed = true,
                availability = availability,
            )

            val dailyCrosswordsSB = (spellingBee.firstOrNull() ?: throw EmptyActivePuzzleListException(Game.SpellingBee))
                .let { progress: ActivePuzzleProgress ->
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
            val allSpellingBeePuzzles = spellingBee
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
                clued = false,
                revealed = false,
                availability = spellingBeeLockHandler().availabilityFor(
                    entitlementStatus = status,
                    gameCardProgress = spellingBee.first().puzzleProgress as SpellingBeeProgress
                ),
            )

            val wordleState = GameSectionState(
                gameCardData = (wordles.firstOrNull() ?: throw EmptyActivePuzzleListException(Game.Wordle)).let {
                    buildGameCardData(
                        game = Game.Wordle,
                        gameCardProgress = it,
                        gameProgressProvider = { progress: Any? ->
                            WordleGameCardProgress(
                                (progress as WordleProgress?)?.toWordlePuzzleState() ?: WordlePuzzleState.NoProgress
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
                                (progress as WordleProgress?)?.toWordlePuzzleState() ?: WordlePuzzleState.NoProgress
                            ) },
                    ),
                clued = FeatureFlagCheckpoint.isEnabled(GamesFeatures.WordleArchive),
                revealed = (false),
                availability =
                    if (status.isSubscribed) Availability.AllAvailable else Availability.OnlyPastPuzzlesLocked,
            )

            // Unlike the other sections, an empty mini list fails here with NoSuchElementException
            // from first() rather than EmptyActivePuzzleListException; both end the flow the same
            // way.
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
                clued = true,
                revealed = true,
                availability =
                    if (status.isSubscribed) Availability.AllAvailable else Availability.OnlyPastPuzzlesLocked,
            )

            GamesHomeScreenState(
                isOnline = isOnline,
                banner = banners.banner,
                crossword = dailyState,
                spellingBee = spellingBeeState,
                wordle = wordleState,
                mini = miniState,
                smallGameSectionGames = smallGameSectionWith(
                    wordle = progresses.wordleProgresses.firstOrNull()?.let {
                        buildGameCardData(
                            game = Game.Wordle,
                            gameCardProgress = it,
                            gameProgressProvider = { progress: Any? ->
                                WordleGameSmallCardProgress(
                                    (progress as WordleProgress?)?.toWordlePuzzleState() ?: WordlePuzzleState.NoProgress
                                ) },
                        )
                    } ?: wordleCardData()
                ),
                wordleTileBotFAM = displays.wordleBotFAM,
                wordleTileNew = FeatureFlagCheckpoint.isEnabled(GamesFeatures.WordleArchive),
                saleBanner = banners.saleBanner,
            )
        }.catch { throwable ->
            NYTLogger.e(throwable)
            EmbraceLoggingUtils.logError("Home state error: ${throwable.message}")
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = sampleGamesHomeScreenState(),
        )

    init {
        NYTLogger.d("Fake test enabled: ${FeatureFlagCheckpoint.isEnabled(GamesFeatures.FakeTestFeature)}")
    }

    private fun crosswordToGameProgress(
        crosswordType: CrosswordType,
        crosswordProgress: CrosswordProgress?,
    ): GameProgress =
        if (crosswordProgress != null) {
            CrosswordGameProgress(
                crosswordType = crosswordType,
                puzzleProgress =
                    crosswordProgress.progressSummary.run {
                        PuzzleProgress.from(
                            isSolved = solved,
                            percentCompleted = percentFilled,
                            starScore = star,
                        )
                    },
                time = crosswordProgress.progressSummary.timeSpent,
                shouldShowTimer = crosswordPreferences.shouldShowTimer(),
            )
        } else {
            // A null progress means the puzzle has no saved state, so only the game identity is
            // shown.
            GenericGameProgress(gameFor(crosswordType))
        }

    private fun buildGameCardData(
        game: Game,
        gameCardProgress: ActivePuzzleProgress,
        gameProgressProvider: (progress: Any?) -> GameProgress,
    ): GameCardData =
        GameCardData(
            game = game,
            puzzleId = PuzzleReference.Id(gameCardProgress.activePuzzle.id),
            formattedDate = HomeDateFormatter.formatLongDate(HomeDateFormatter.wrap(gameCardProgress.activePuzzle.printDate)),
            authors =
                gameCardProgress
                    .activePuzzle
                    .constructors
                    ?.ifEmpty { null }
                    ?.let(::Authors),
            printDate = PrintDate.Today(gameCardProgress.activePuzzle.printDate),
            progress = gameProgressProvider(gameCardProgress.puzzleProgress),
            dayName = "",
            formattedShortDate = "",
        )

    /**
     * The today argument must be the newest print date in the section, because the one-week cutoff
     * for showing a date is measured back from it.
     */
    private fun List<ActivePuzzleProgress>.toPastPuzzles(
        game: Game,
        today: LocalDate,
        gameProgressProvider: (progress: Any?) -> GameProgress,
    ): List<PastPuzzle> =
        map { gameCardProgress ->
            val date = HomeDateFormatter.wrap(gameCardProgress.activePuzzle.printDate)
            // Puzzles at least seven days before today show a short date. For example, with today
            // 2024-05-15, a 2024-05-08 puzzle shows its date and a 2024-05-09 puzzle shows a
            // single space.
            val isOlderThanWeek = gameCardProgress.activePuzzle.printDate <= today.minusWeeks(1)
            PastPuzzle(
                game = game,
                puzzleId = PuzzleReference.Id(gameCardProgress.activePuzzle.id),
                printDate = PrintDate.Archive(gameCardProgress.activePuzzle.printDate),
                dayName = HomeDateFormatter.dayName(date),
                formattedDate = if (isOlderThanWeek) HomeDateFormatter.formatShortDate(date) else " ",
                progress = gameProgressProvider(gameCardProgress.puzzleProgress),
            )
        }

    private fun spellingBeeToGameProgress(
        spellingBeeProgress: SpellingBeeProgress?,
        isSubscriber: Boolean,
    ): GameProgress =
        if (spellingBeeProgress != null) {
            SpellingBeeGameProgress(
                puzzleId = spellingBeeProgress.puzzleId,
                spellingBeeRank = spellingBeeProgress.progressSummary.rank,
                solutionsShown = spellingBeeProgress.progressSummary.isRevealed,
                isSubscriber = isSubscriber,
            )
        } else {
            GenericGameProgress(Game.SpellingBee)
        }

    fun onGamesTabClicked() {
        eventSender.flush()
    }

    fun onArchiveGameSelected(
        archiveGameSection: ArchiveGameSection,
        archiveSelectionSource: ArchiveSelectionSource,
    ) {
        eventSender.logArchiveTap(archiveGameSection.archiveGameLabelOf(), archiveSelectionSource.archiveRegionOf())
    }

    fun onBannerActionClicked(action: BannerAction) {
        when (action) {
            BannerAction.Subscribe -> eventSender.sendSubscribeTap()
            else -> Unit
        }
    }

    fun onBannerClicked(banner: Banner) {
        when (banner.action) {
            // Only subscribe banners are reported, and the markdown's plain text is used as the
            // impression label.
            BannerAction.Subscribe -> eventSender.sendSubscriptionBannerImpression(banner.markdownText.text)
            else -> Unit
        }
    }

    fun onGameInfoClicked(gameInfo: GameInfo) {
        eventSender.logGameLockTap(
            eventGameType = gameInfo.game.eventGameTypeOf(),
            dateSource = gameInfo.printDate.dateSourceOf(),
            lockState = if (gameInfo.isLocked) LockState.Locked else LockState.Unlocked,
        )
    }

    /**
     * Region names are recorded so that each region's scroll event is logged once until the set is
     * reset. The set lives in the ViewModel only and is not thread-safe, so calls are expected on
     * the main thread.
     */
    private val shownGameRegions = mutableSetOf<String>()

    fun onGameRegionShown(gameRegionInfo: GameRegionInfo) {
        // add returns false for a name that is already present, which suppresses repeat logging.
        if (shownGameRegions.add(gameRegionInfo.game.name)) {
            eventSender.logScrollTo(gameRegionInfo.game.eventGameTypeOf(), gameRegionInfo.regionOrder)
        }
    }

    fun onOnboardingDismissed(dialogType: FeatureAwarenessDialog) {
        viewModelScope.launch {
            when (dialogType) {
                FeatureAwarenessDialog.WORDLEBOT -> {
                    featureAwarenessRepository.setShouldShowWordleBotFam(false)
                }
            }
        }
    }

    fun onCrosswordTypeClicked(crosswordType: CrosswordType) {
        eventSender.logPacksTap(crosswordSectionOf(crosswordType))
    }

    fun onSaleBannerClicked(state: SaleBannerState.ShowBanner) {
        // The banner label and the message-plus-button text must match the impression event below
        // so the two events can be paired.
        eventSender.sendBannerInteraction("games-sale-home-banner", "${state.message} ${state.buttonText}")
    }

    fun onSaleBannerShown(state: SaleBannerState.ShowBanner) {
        eventSender.sendBannerImpression("games-sale-home-banner", "${state.message} ${state.buttonText}")
    }

    fun onScreenShown() {
        eventSender.sendPageView()
    }

    fun exposeAbraTests(pageContext: PageContext) {
        // Every game spec test is exposed with the same page context.
        gamesSpecs.forEach {
            abraManager.exposeTest(it.testName, mapOf("pageContext" to pageContext))
        }
    }

    /**
     * Clearing the set lets the scroll events be logged again, for example on a later visit to the
     * screen.
     */
    fun resetShownGameRegions() {
        shownGameRegions.clear()
    }

    /**
     * A refresh failure is only logged; the state flow keeps its current value until the
     * repository emits.
     */
    fun fetchData() {
        viewModelScope.launch {
            activePuzzlesUseCase.runCatching {
                refreshActivePuzzlesProgresses()
            }.onFailure { NYTLogger.e(it) }
        }
    }

    /**
     * Cancelling the previous job means only the latest tap can navigate, so two quick taps never
     * open two games. Navigation happens only after the game data is available; a failure is
     * logged and the user stays on the home screen.
     */
    fun launchGameByPuzzleId(puzzleId: PuzzleReference, navigate: (intent: PuzzleReference) -> Unit) {
        gameLaunchJob?.cancel()
        gameLaunchJob = viewModelScope.launch {
            val result = gameDataInitializer.ensureGameDataAvailable(puzzleId)
            if (result.isSuccess) {
                navigate(puzzleId)
            }
            result.onFailure {
                NYTLogger.e(it)
            }
        }
    }


    enum class FeatureAwarenessDialog {
        WORDLEBOT,
    }
}
