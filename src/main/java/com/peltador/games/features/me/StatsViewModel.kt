/*
 * Builds the state of a stats screen by joining a header made from the user's details with a
 * content part made from cached and freshly fetched stats and badges, and sends one-shot
 * navigation events through a channel. A refresh, a change of user, connectivity, selected game or
 * preloaded set restarts the content load, and a newer trigger cancels the run in progress. Each
 * run emits a state from the cache first, then fetches and emits again from the updated cache. The
 * content gives full cards to games with stats, small cards to the rest and, when a game is
 * selected, a detailed card with its distribution and badges. Click handlers either change the
 * selected game or send routes, and a successful badge image preload marks its game so the next
 * rebuild shows its badges as loaded.
 */
package com.peltador.games.features.me

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.flow
import com.peltador.games.common.BadgesGameType
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.data.library.imagepreloading.CoilImagePreloadingService
import com.peltador.games.data.library.repositories.GameDataInitializer
import com.peltador.games.data.library.repositories.stats.all.StatsBadgeUseCase
import com.peltador.games.data.library.repositories.stats.all.model.domain.UserStatsBadges
import com.peltador.games.designsystem.models.toGame
import com.peltador.games.designsystem.theme.isDarkMode
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.mappers.dailyStatsSelections
import com.peltador.games.features.me.mappers.indexRange
import com.peltador.games.features.me.mappers.toBadge
import com.peltador.games.features.me.mappers.toSpellingBeeStatsCard
import com.peltador.games.features.me.mappers.toStatsCardData
import com.peltador.games.features.me.mappers.toStrandsStatsCard
import com.peltador.games.features.me.mappers.toWordleStatsCard
import com.peltador.games.features.me.mappers.wordleGuessRange
import com.peltador.games.features.me.models.DetailedStatsCardData
import com.peltador.games.features.me.models.DistributionValue
import com.peltador.games.features.me.models.GameBadges
import com.peltador.games.features.me.models.SelectedGameData
import com.peltador.games.features.me.models.SmallCardData
import com.peltador.games.features.me.models.StatDistributionItem
import com.peltador.games.features.me.models.StatType
import com.peltador.games.features.me.models.StatsCardData
import com.peltador.games.features.me.models.StatsDistribution
import com.peltador.games.integrations.et2.compose.MeEventSender
import com.peltador.games.integrations.et2.compose.gameFromName
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.UrlArgument
import com.peltador.games.navigation.iterate.IterateSurveyType
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.UnknownHostException
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinDayOfWeek
import retrofit2.HttpException

/**
 * The flows below are cold. stateIn with WhileSubscribed runs the combined pipeline, and with it
 * any content load, only while uiState has a collector, and stops it when the last collector
 * leaves.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class StatsViewModel @Inject constructor(
    internal val subauthClient: SubauthCoreClientAPI,
    internal val statsBadgeUseCase: StatsBadgeUseCase,
    internal val networkStatus: NetworkStatus,
    private val gameDataInitializer: GameDataInitializer,
    internal val eventSender: MeEventSender,
    internal val imagePreloadingService: CoilImagePreloadingService,
    private val application: Application,
) : ViewModel() {

    /**
     * The user's state flow drives both the header and the content reload. Its subscriber flag
     * decides badge mapping, the Spelling Bee card and whether the Crossword small card is locked.
     */
    private val user = (subauthClient as Subauth).subauthComponent.nytUser() as NYTUserImpl

    /**
     * Each emit restarts the content load. It has no replay, so an emit made while contentFlow is
     * not collected is dropped; onStart supplies the first trigger.
     */
    internal val refreshFlow = MutableSharedFlow<Unit>()

    // Game shown in the detailed stats card, null when no game is selected
    internal val selectedGameData = MutableStateFlow(null as SelectedGameData?)

    // Games whose badge images have already been preloaded
    internal val preloadedGames = MutableStateFlow<Set<SelectedGameData>>(emptySet())

    /**
     * A rendezvous channel: each send suspends until the collector takes the event, so two sends
     * from one coroutine arrive in order. receiveAsFlow gives each event to a single collector
     * only.
     */
    private val navigationChannel = Channel<SingleEvent.NavigationEvent>()
    val navigationEvents: Flow<SingleEvent.NavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * Any refresh, change of the user, of connectivity, of the selected game or of the preloaded
     * set reloads the content; only the selected game is passed on.
     */
    private val contentFlow: Flow<StatsContentUiState> = combine(
        refreshFlow.onStart { emit(Unit) },
        user.userStateFlow.map { },
        networkStatus.flow(),
        selectedGameData,
        preloadedGames,
    ) { _, _, _, selectedGame, _ -> selectedGame }
        .transformLatest { selectedGame -> collectContentState(this, selectedGame) }
        .onEach { handleContentState(it) }

    // The header re-reads the user's details on each change of the user.
    private val headerFlow = StatsHeaderFlow(user.userStateFlow.map { subauthClient.userManager.getUserDetails() }, this)

    /**
     * Null until the header has emitted; the content side starts at Loading.
     */
    val uiState: StateFlow<StatsUiState?> =
        combine(contentFlow.onStart { emit(StatsContentUiState.Loading) }, headerFlow, ::combineUiState)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null,
            )

    /**
     * Read on every access, so badge mapping and the night-mode choice follow the configuration at
     * the time of the call, not at creation.
     */
    val uiMode: Int get() = application.resources.configuration.uiMode

    /**
     * Runs inside transformLatest, so a new trigger cancels it at any suspension point. Offline it
     * emits only an Error; otherwise it emits a state from the cached badges with
     * isCalculatingTime true, then fetches and emits a second state from the refreshed cache with
     * it false.
     */
    internal suspend fun collectContentState(collector: FlowCollector<StatsContentUiState>, selectedGame: SelectedGameData?) {
        try {
            // Checked before any cache read, so with no connection even cached stats are hidden.
            // The UnknownHostException makes handleContentState report a network error.
            if (!networkStatus.isConnected()) {
                collector.emit(StatsContentUiState.Error(UnknownHostException()))
                return
            }

            // first() takes whatever is cached now, without waiting for the fetch. If it has no
            // player stats, the state built from it is Loading rather than an error.
            val badgesCached = statsBadgeUseCase.statsBadgesFlow.first()
            collector.emit(
                createContentSuccessState(
                    gamesWithStats = badgesCached,
                    gamesWithWins = user.isSubscriber(),
                    selectedGame = selectedGame,
                    isCalculatingTime = true,
                )
            )

            // getOrThrow turns a failed fetch into an exception handled below, so the screen moves
            // from the cached state to Error instead of keeping the cached one.
            statsBadgeUseCase.fetchStatsBadges().getOrThrow()
            val badgesUpdated = statsBadgeUseCase.statsBadgesFlow.first()
            collector.emit(
                createContentSuccessState(
                    gamesWithStats = badgesUpdated,
                    gamesWithWins = user.isSubscriber(),
                    selectedGame = selectedGame,
                    isCalculatingTime = false,
                )
            )
        } catch (throwable: Throwable) {
            // Cancellation from transformLatest or the scope is rethrown, so a superseded or
            // stopped load never emits an Error.
            if (throwable is CancellationException) throw throwable
            // HTTP failures and other failures are logged as errors, and a missing host only at
            // debug level; all three then emit the same Error state.
            if (throwable is HttpException) {
                NYTLogger.e("Me tab: Http Error ${throwable.code()} ${throwable.message}")
            } else if (throwable is UnknownHostException) {
                NYTLogger.d(throwable)
            } else {
                NYTLogger.e("Me tab: App Error ${throwable.message}")
            }

            // This also covers the IllegalStateException thrown by createContentSuccessState, so
            // malformed stats end as Error rather than reaching the scope.
            collector.emit(StatsContentUiState.Error(throwable))
        }
    }

    /**
     * Applied through onEach to each state that contentFlow emits. The Loading that uiState
     * prepends with onStart comes after onEach and is not reported; only a Loading built from an
     * empty cache is. Stats and NoStats send nothing.
     */
    internal fun handleContentState(state: StatsContentUiState): Unit = when (state) {
        is StatsContentUiState.Error -> {
            // Only an UnknownHostException counts as a network error; HTTP and all other failures
            // are sent as the generic type.
            val isNetworkError = state.throwable is UnknownHostException
            eventSender.sendError(
                if (isNetworkError) MeEventSender.ErrorType.NETWORK else MeEventSender.ErrorType.ERROR
            )
        }

        StatsContentUiState.Loading -> eventSender.sendError(MeEventSender.ErrorType.LOADING)

        else -> Unit
    }

    /**
     * Maps the stats badges to a content state. The only side effect is in toGameBadges, which may
     * launch a badge preload. Missing distribution keys throw, and collectContentState catches
     * that.
     */
    private fun createContentSuccessState(
        gamesWithStats: UserStatsBadges,
        gamesWithWins: Boolean,
        selectedGame: SelectedGameData?,
        isCalculatingTime: Boolean,
    ): StatsContentUiState {
        // Decides the Spelling Bee card, every badge mapping and whether the Crossword small card
        // can be locked.
        val isSubscriber = gamesWithWins
        // Missing player stats mean Loading while the refresh is still to come; once it has
        // ended without data, the state is treated as broken and throws.
        val playerStats = gamesWithStats.playerStats
            ?: return if (isCalculatingTime) {
                StatsContentUiState.Loading
            } else {
                error("The cached data is null after successful refresh")
            }

        // The five games in a fixed order. NoStats is returned only when every one of them is
        // empty, so one game with stats is enough for the Stats state.
        val allStats = buildList {
            add(playerStats.crosswordStats)
            add(playerStats.spellingBeeStats)
            add(playerStats.wordleStats)
            add(playerStats.connectionsStats)
            add(playerStats.strandsStats)
        }
        if (allStats.all { it.isEmpty }) {
            return StatsContentUiState.NoStats
        }

        // If this or a game's entry is null, toGameBadges gives Loading. Each game's badges are a
        // separate Result, so one failing game shows Error for its own badges only.
        val userGamesBadges = gamesWithStats.userGamesBadges

        // Built only when a game is selected. A missing distribution key throws here and turns the
        // whole content into Error, not just the detailed card.
        val detailedStatsCardUiData = when (selectedGame) {
            null -> null
            is SelectedGameData.Crossword -> {
                val crosswordStats = playerStats.crosswordStats
                val selectedSection = selectedGame.selectedSection
                val statsCard = crosswordStats.toStatsCardData()
                // Each section picks one duration per weekday from the daily stats. Bars in a
                // section are scaled against the largest value of that same section.
                val sections = dailyStatsSelections.map { (section, valueSelector) ->
                    val maxDuration = crosswordStats.dailyStats.values.maxOfOrNull(valueSelector) ?: Duration.ZERO
                    // Days run in java.time order from Monday to Sunday. A day missing from
                    // dailyStats is left out, not shown as zero.
                    val items = DayOfWeek.entries.mapNotNull { dayOfWeek ->
                        crosswordStats.dailyStats[dayOfWeek.toKotlinDayOfWeek()]?.let { dailyStats ->
                            val duration = valueSelector(dailyStats)
                            val fraction = if (maxDuration == Duration.ZERO) {
                                0f
                            } else {
                                // Whole seconds only. For example, 90 s against a section maximum
                                // of 360 s gives a bar fraction of 0.25.
                                duration.seconds.toFloat() / maxDuration.seconds
                            }
                            StatDistributionItem(
                                StatType.DayOfWeekStat(dayOfWeek),
                                DistributionValue.TimeDistributionValue(duration, fraction),
                            )
                        }
                    }
                    // Keeps the section key next to its bars, so the section list and the shown
                    // bars below come from the same pairs.
                    section to items
                }
                // Falls back to the first section when the selected one is not available
                val shownSection = sections.firstOrNull { it.first == selectedSection }
                    ?: sections.firstOrNull()
                    ?: error("There is no default section in Distribution Data")
                // Crossword has no badges, so its detailed card reports them as not supported, and
                // no preload is started.
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(
                        statsCard,
                        StatsDistribution.Grouped(sections.map { it.first }, shownSection.first, shownSection.second),
                    ),
                    GameBadges.NotSupported,
                )
            }
            SelectedGameData.Wordle -> {
                val wordleStats = playerStats.wordleStats
                val statsCard = wordleStats.toWordleStatsCard()
                // 0 when the list is empty; in that case the lookup below fails on the first guess
                // in wordleGuessRange.
                val maxGames = wordleStats.guessDistributions.maxOfOrNull { it.games } ?: 0
                // Keyed by guess count. If a guess count appears twice, associateBy keeps the last
                // entry.
                val distributionsByGuess = wordleStats.guessDistributions.associateBy { it.guesses }
                val items = buildList {
                    // Every guess in wordleGuessRange must have an entry, or error throws. For
                    // example, game counts 2, 5 and 10 against a maximum of 10 give fractions 0.2,
                    // 0.5 and 1.0.
                    for (guess in wordleGuessRange) {
                        val distribution = distributionsByGuess[guess]
                            ?: error("Missing guess number [$guess] in Wordle distributions")
                        val fraction = if (maxGames != 0) distribution.games.toFloat() / maxGames else 0f
                        add(
                            StatDistributionItem(
                                StatType.GuessesStat(distribution.guesses),
                                DistributionValue.NumericDistributionValue(distribution.games, fraction),
                            )
                        )
                    }
                }
                // mapCatching keeps a failed Result failed and turns an exception from toBadge
                // into a failure. Badges that toBadge maps to null are dropped.
                val badges = userGamesBadges?.wordleBadges?.mapCatching { userBadges ->
                    userBadges.mapNotNull { it.toBadge(isSubscriber, uiMode) }
                }
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(statsCard, StatsDistribution.Flat(items)),
                    toGameBadges(badges, selectedGame),
                )
            }
            SelectedGameData.SpellingBee -> {
                val spellingBeeStats = playerStats.spellingBeeStats
                val statsCard = spellingBeeStats.toSpellingBeeStatsCard(
                    isSubscriber,
                    spellingBeeStats.rankDistributions,
                )
                // The largest count over all ranks, Queen Bee included, even when Queen Bee is
                // filtered out of the list below.
                val maxCount = spellingBeeStats.rankDistributions.maxOfOrNull { it.value } ?: 0
                // Ranks are listed from the highest ordinal down. Queen Bee is dropped when its
                // count is 0 or absent, and every other rank must have an entry, or error throws.
                val items = SpellingBeeRank.entries
                    .filter { rank ->
                        // Queen Bee is only listed once it has been reached
                        !(rank == SpellingBeeRank.QUEEN_BEE &&
                            spellingBeeStats.rankDistributions.getOrDefault(SpellingBeeRank.QUEEN_BEE, 0) == 0)
                    }
                    .sortedByDescending { it.ordinal }
                    .map { rank ->
                        val count = spellingBeeStats.rankDistributions[rank]
                            ?: error("SpellingBee stats for rank [$rank] is not found")
                        // For example, counts 3 and 12 with a maximum of 12 give fractions 0.25
                        // and 1.0.
                        val fraction = if (maxCount != 0) count.toFloat() / maxCount else 0f
                        StatDistributionItem(
                            StatType.SpellingBeeRankStat(rank),
                            DistributionValue.NumericDistributionValue(count, fraction),
                        )
                    }
                val badges = userGamesBadges?.spellingBeeBadges?.mapCatching { userBadges ->
                    userBadges.mapNotNull { it.toBadge(isSubscriber, uiMode) }
                }
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(statsCard, StatsDistribution.Flat(items)),
                    toGameBadges(badges, selectedGame),
                )
            }
            SelectedGameData.Connections -> {
                val connectionsStats = playerStats.connectionsStats
                val statsCard = connectionsStats.toStatsCardData()
                // 0 when no mistakes are recorded, which sets every fraction to 0. The lookups
                // below still need each key in indexRange.
                val maxCount = connectionsStats.mistakeDistributions.maxOfOrNull { it.value } ?: 0
                val items = buildList {
                    // The bars follow the order of indexRange, not the order of the map.
                    for (mistakes in indexRange) {
                        // Every key in the range must be present in mistakeDistributions,
                        // otherwise this throws.
                        val count = connectionsStats.mistakeDistributions[mistakes]
                            ?: error("Missing mistake key [$mistakes] in Connections distributions")
                        val fraction = if (maxCount != 0) count.toFloat() / maxCount else 0f
                        add(
                            StatDistributionItem(
                                StatType.MistakesStat(mistakes),
                                DistributionValue.NumericDistributionValue(count, fraction),
                            )
                        )
                    }
                }
                val badges = userGamesBadges?.connectionsBadges?.mapCatching { userBadges ->
                    userBadges.mapNotNull { it.toBadge(isSubscriber, uiMode) }
                }
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(statsCard, StatsDistribution.Flat(items)),
                    toGameBadges(badges, selectedGame),
                )
            }
            // Strands has no distribution, so its flat list is empty and only the card and badges
            // are shown.
            SelectedGameData.Strands -> {
                val strandsStats = playerStats.strandsStats
                val statsCard = strandsStats.toStrandsStatsCard()
                val badges = userGamesBadges?.strandsBadges?.mapCatching { userBadges ->
                    userBadges.mapNotNull { it.toBadge(isSubscriber, uiMode) }
                }
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(statsCard, StatsDistribution.Flat(emptyList())),
                    toGameBadges(badges, selectedGame),
                )
            }
        }

        // Full cards keep the fixed game order and include only games with stats. They are built
        // whether or not a game is selected.
        val statsCards = buildList {
            playerStats.crosswordStats.takeUnless { it.isEmpty }?.let {
                add(it.toStatsCardData())
            }
            playerStats.spellingBeeStats.takeUnless { it.isEmpty }?.let {
                add(it.toSpellingBeeStatsCard(isSubscriber, it.rankDistributions))
            }
            playerStats.wordleStats.takeUnless { it.isEmpty }?.let {
                add(it.toWordleStatsCard())
            }
            playerStats.connectionsStats.takeUnless { it.isEmpty }?.let {
                add(it.toStatsCardData())
            }
            playerStats.strandsStats.takeUnless { it.isEmpty }?.let {
                add(it.toStrandsStatsCard())
            }
        }

        // Small cards are shown for the games without any stats yet
        val smallCards = buildList {
            // The Crossword small card is locked only for a non-subscriber while the
            // CrosswordFamilyWeek flag is off. The other games' small cards are never locked.
            if (playerStats.crosswordStats.isEmpty) {
                add(
                    SmallCardData(
                        Game.Crossword,
                        !isSubscriber && !FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek),
                    )
                )
            }
            if (playerStats.spellingBeeStats.isEmpty) {
                add(SmallCardData(Game.SpellingBee, false))
            }
            if (playerStats.wordleStats.isEmpty) {
                add(SmallCardData(Game.Wordle, false))
            }
            if (playerStats.connectionsStats.isEmpty) {
                add(SmallCardData(Game.Connections, false))
            }
            if (playerStats.strandsStats.isEmpty) {
                add(SmallCardData(Game.Strands, false))
            }
        }

        // Each game lands in exactly one of statsCards and smallCards, because both lists test the
        // same isEmpty.
        return StatsContentUiState.Stats(detailedStatsCardUiData, statsCards, smallCards)
    }

    /**
     * A null result gives Loading, and a failed one or an exception in the mapping gives Error.
     * Otherwise the badges are Available and marked loaded once their game's images have been
     * preloaded. Each call made before the game is marked starts its own preload.
     */
    fun toGameBadges(
        result: Result<List<Badge>>?,
        gameData: SelectedGameData
    ): GameBadges {
        return when (result) {
            null -> GameBadges.Loading
            else -> result.mapCatching { badges ->
                val isLoaded = gameData in preloadedGames.value
                if (!isLoaded) {
                    viewModelScope.launch { preloadBadgeImages(badges, gameData) }
                }
                // The flag tells the UI whether the icons are already in the image cache.
                GameBadges.Available(badges, isLoaded)
            }.getOrElse { GameBadges.Error }
        }
    }

    /**
     * Loads the badges' icons through the image preloading service and records the game as
     * preloaded on success (a success, not an attempt); an empty list preloads nothing.
     */
    private suspend fun preloadBadgeImages(badges: List<Badge>, gameData: SelectedGameData) {
        val urls = badges.map { it.iconUrl }
        if (urls.isEmpty()) return
        // Adding the game to preloadedGames is itself a contentFlow trigger, so the latest run
        // restarts, which includes a new fetch.
        imagePreloadingService
            .loadImages(urls)
            .fold(
                onSuccess = {
                    preloadedGames.update { it + gameData }
                },
                onFailure = { throwable ->
                    // Logged; the game is not added, so a later rebuild tries again
                    NYTLogger.e("Badges: Image preload failed, message: ${throwable.message}", throwable)
                },
            )
    }

    /** A full card opens its game's detailed stats (the Crossword's on its first section). */
    fun onStatsCardClicked(statsCardData: StatsCardData) {
        // A new value restarts the content load with the new selection. A game outside these five
        // returns early and leaves the selection unchanged.
        selectedGameData.value = when (statsCardData.gameType) {
            // Crossword always opens on the first Section entry, not on the section chosen the
            // last time.
            Game.Crossword -> SelectedGameData.Crossword(StatsDistribution.Section.entries.first())
            Game.Wordle -> SelectedGameData.Wordle
            Game.SpellingBee -> SelectedGameData.SpellingBee
            Game.Connections -> SelectedGameData.Connections
            Game.Strands -> SelectedGameData.Strands
            else -> return
        }
    }

    /**
     * A small card ("All Stats" section): a locked one leads to the product landing page, any
     * other opens its game.
     */
    fun onSmallCardClicked(smallCardData: SmallCardData) {
        // Launched because a channel send suspends until the collector receives it, and so does
        // the Crossword data check in navigateToGame.
        viewModelScope.launch {
            if (smallCardData.isLocked) {
                navigationChannel.send(SingleEvent.NavigationEvent("product_landing"))
            } else {
                navigateToGame(smallCardData.gameType)
            }
        }
    }

    /** Only the Crossword's detailed stats have sections. */
    fun onDistributionSectionSelected(section: StatsDistribution.Section) {
        // Any selection other than Crossword is returned unchanged. A new section restarts the
        // content load with the other distribution shown.
        selectedGameData.update { selected ->
            (selected as? SelectedGameData.Crossword)?.copy(selectedSection = section) ?: selected
        }
    }

    fun onCloseDetailScreen() {
        // Null drops the detailed card from the next state, and this change is what triggers that
        // rebuild.
        selectedGameData.value = null
    }

    fun onRetryClicked() {
        // The emit reaches contentFlow only while uiState is collected; otherwise it is dropped.
        viewModelScope.launch { refreshFlow.emit(Unit) }
    }

    /** The avatar opens the profile editor. */
    fun onAvatarClick() {
        viewModelScope.launch { navigationChannel.send(SingleEvent.NavigationEvent("profile/edit")) }
    }

    fun sendCollapsedCardImpressionEvent(statsCardData: StatsCardData) {
        // Reports a full card as seen, labelled with its game.
        sendCardImpression(statsCardData.gameType, "collapsed-card")
    }

    fun sendExpandedCardImpressionEvent(detailedStatsCardData: DetailedStatsCardData) {
        // Reports the detailed card as seen, using the game of its stats card.
        sendCardImpression(detailedStatsCardData.statsInfo.statsData.gameType, "expanded-card")
    }

    private fun sendCardImpression(game: Game, name: String) {
        // The label comes from toMeEventGame, so a game outside the five sends a null label.
        eventSender.et2Scope.sendEvent(
            EventSubject.Impression(),
            EventModule(label = game.toMeEventGame()?.value, element = EventElement(name = name, context = "games-app-me")),
        )
    }

    /**
     * "View all badges": sends an interaction event, navigates to the trophy case of the selected
     * game, then offers the trophy case survey.
     */
    fun onSeeAllBadgesClicked() {
        viewModelScope.launch {
            // Crossword and no selection both give null, so the badges route is built with no
            // game.
            val gameType =
                when (selectedGameData.value) {
                    null, is SelectedGameData.Crossword -> null
                    SelectedGameData.Connections -> BadgesGameType.CONNECTIONS
                    SelectedGameData.SpellingBee -> BadgesGameType.SPELLING_BEE
                    SelectedGameData.Wordle -> BadgesGameType.WORDLE
                    SelectedGameData.Strands -> BadgesGameType.STRANDS
                }
            // Goes from BadgesGameType to Game to the event game; a null at any step stays null
            // and becomes the event label.
            val eventGame = gameType?.toGame()?.toMeEventGame()
            eventSender.et2Scope.sendEvent(
                EventSubject.Interaction(),
                EventModule(
                    label = eventGame?.value,
                    element = EventElement("view-all-badges", context = "games-app-me"),
                ),
            )
            // The survey route is sent only after the badges route has been received, because each
            // send waits for the collector.
            navigationChannel.send(SingleEvent.NavigationEvent(Routes.Badges.route(gameType)))
            navigationChannel.send(SingleEvent.NavigationEvent(Routes.Iterate.surveyRoute(IterateSurveyType.OpenTrophyCase)))
        }
    }

    /**
     * A badge: tracks the click for the selected game, resolves the badge details URL, then
     * navigates to the badge details and offers the badge detail survey. Any failure along the
     * way (unsupported game, tracking error, URL lookup error) ends quietly with no navigation.
     */
    fun onBadgeClicked(badge: Badge) {
        viewModelScope.launch {
            // return@launch inside runCatching leaves the whole coroutine at once, because the
            // lambda is inline; nothing is tracked or sent in that case.
            val gameTypeResult =
                runCatching {
                    val gameType =
                        when (selectedGameData.value) {
                            SelectedGameData.Connections -> BadgesGameType.CONNECTIONS
                            is SelectedGameData.Crossword -> error("Crossword doesn't support badges")
                            SelectedGameData.SpellingBee -> BadgesGameType.SPELLING_BEE
                            SelectedGameData.Wordle -> BadgesGameType.WORDLE
                            SelectedGameData.Strands -> BadgesGameType.STRANDS
                            // With no game selected nothing is tracked or sent.
                            null -> return@launch
                        }
                    trackBadgeClick(gameType, badge)
                    gameType
                }

            // mapCatching skips the lookup when the game step failed, and turns a failed URL
            // lookup into a failure.
            val badgeUrlResult =
                gameTypeResult.mapCatching { gameType ->
                    // Night mode at this click: the app's own mode, or the system's when it
                    // follows the system; any other mode is light.
                    val isNightMode = badgeDetailsInDarkMode(uiMode)
                    statsBadgeUseCase
                        .getBadgeDetailUrl(
                            badge.id,
                            gameType,
                            badge is Badge.Earned,
                            isNightMode,
                        ).getOrThrow()
                }
            // getOrElse with return@launch drops the failure without logging it.
            val badgeUrl = badgeUrlResult.getOrElse { return@launch }

            // The URL is encoded before it goes into the query argument, so its own reserved
            // characters stay inside that argument.
            navigationChannel.send(SingleEvent.NavigationEvent("badge_details?url=" + UrlArgument.encode(badgeUrl)))
            navigationChannel.send(SingleEvent.NavigationEvent(Routes.Iterate.surveyRoute(IterateSurveyType.OpenBadgeDetail)))
        }
    }

    /**
     * Delegates to the companion, which reaches the model's members through the instance passed
     * in.
     */
    internal fun trackBadgeClick(gameType: BadgesGameType, badge: Badge) = sendBadgeDetailEvent(this, gameType, badge)

    /**
     * May suspend while today's Crossword data is made available, and sends nothing if that fails.
     */
    internal suspend fun navigateToGame(game: Game) = handleGameNavigation(this, game)

    // Returns null when today's crossword could not be made available
    private suspend fun buildCrosswordNavEvent(): SingleEvent.NavigationEvent? =
        gameDataInitializer.ensureTodayGameDataAvailable(CrosswordType.DAILY)
            .map { crosswordPuzzleId ->
                SingleEvent.NavigationEvent(
                    Routes.WelcomeMoment.welcomeMomentRoute(crosswordPuzzleId, PuzzleWelcomeLaunchSource.ME)
                )
            }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()

    /**
     * Spelling Bee gets Today with no date. Wordle gets Today with the device's current date from
     * LocalDate.now().
     */
    private fun buildSpellingBeeNavEvent() = SingleEvent.NavigationEvent(
        Routes.SpellingBee.spellingBeeRoute(PrintDate.Today(null))
    )

    private fun buildWordleNavEvent() = SingleEvent.NavigationEvent(
        Routes.Wordle.wordleRoute(PrintDate.Today(LocalDate.now()))
    )

    /**
     * Connections and Strands use fixed route strings with no date.
     */
    private fun buildConnectionsNavEvent() = SingleEvent.NavigationEvent("connections")

    private fun buildStrandsNavEvent() = SingleEvent.NavigationEvent("strands")

    companion object {

        // Only Crossword can give a null event, when today's puzzle cannot be made available. Any
        // game outside the five is logged and also sends nothing.
        suspend fun handleGameNavigation(model: StatsViewModel, selectedGame: Game) {
            val navigationEvent = when (selectedGame) {
                Game.Crossword -> model.buildCrosswordNavEvent()
                Game.SpellingBee -> model.buildSpellingBeeNavEvent()
                Game.Wordle -> model.buildWordleNavEvent()
                Game.Connections -> model.buildConnectionsNavEvent()
                Game.Strands -> model.buildStrandsNavEvent()
                else -> {
                    NYTLogger.e("Me tab: Invalid game type [$selectedGame] when navigating from Me tab")
                    null
                }
            }
            // The send suspends until the navigation collector receives the event.
            if (navigationEvent != null) {
                model.navigationChannel.send(navigationEvent)
            }
        }

        // Forwards the badge click and its game type to the event sender.
        fun sendBadgeDetailEvent(model: StatsViewModel, statType: BadgesGameType, badge: Badge) =
            model.eventSender.sendBadgeClick(statType, badge)

        // Null for any game outside the five. Callers pass it on as a null event label.
        fun Game.toMeEventGame(): MeEventSender.Game? = when (this) {
            Game.Crossword -> MeEventSender.Game.CROSSWORD
            Game.SpellingBee -> MeEventSender.Game.SPELLING_BEE
            Game.Wordle -> MeEventSender.Game.WORDLE
            Game.Connections -> MeEventSender.Game.CONNECTIONS
            Game.Strands -> MeEventSender.Game.STRANDS
            else -> null
        }
    }
}
