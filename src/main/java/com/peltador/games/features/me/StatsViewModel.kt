package com.peltador.games.features.me

import com.peltador.crossword.flow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager
import com.peltador.android.subauth.core.database.DatabaseManager
import com.peltador.android.subauth.core.di.SubauthComponent
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.BadgesGameType
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.common.observeConnectivity
import com.peltador.games.common.spellingBeeRanks
import com.peltador.games.data.library.imagepreloading.CoilImagePreloadingService
import com.peltador.games.data.library.repositories.GameDataInitializer
import com.peltador.games.data.library.repositories.stats.all.StatsBadgeUseCase
import com.peltador.games.data.library.repositories.stats.all.model.domain.UserStatsBadges
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.mappers.CrosswordDistributionSectionData
import com.peltador.games.features.me.mappers.connectionsMistakeRange
import com.peltador.games.features.me.mappers.connectionsStatsCardData
import com.peltador.games.features.me.mappers.crosswordDistributionSections
import com.peltador.games.features.me.mappers.crosswordStatsCardData
import com.peltador.games.features.me.mappers.mapUserBadge
import com.peltador.games.features.me.mappers.spellingBeeStatsCardData
import com.peltador.games.features.me.mappers.strandsStatsCardData
import com.peltador.games.features.me.mappers.wordleGuessRange
import com.peltador.games.features.me.mappers.wordleStatsCardData
import com.peltador.games.features.me.models.DetailedStatsCardData
import com.peltador.games.features.me.models.DistributionValue
import com.peltador.games.features.me.models.GameBadges
import com.peltador.games.features.me.models.SelectedGameData
import com.peltador.games.features.me.models.SmallCardData
import com.peltador.games.features.me.models.StatDistributionItem
import com.peltador.games.features.me.models.StatType
import com.peltador.games.features.me.models.StatsDistribution
import com.peltador.games.integrations.et2.compose.MeEventSender
import com.peltador.games.integrations.et2.compose.meEventGameFrom
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinDayOfWeek

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class StatsViewModel @Inject constructor(
    private val subauthClient: SubauthCoreClientAPI,
    private val statsBadgeUseCase: StatsBadgeUseCase,
    private val networkStatus: NetworkStatus,
    private val gameDataInitializer: GameDataInitializer,
    private val eventSender: MeEventSender,
    private val imagePreloadingService: CoilImagePreloadingService,
    private val application: Application,
) : ViewModel() {

    private var job: Job? = null

    private val subauthComponent: SubauthComponent = (subauthClient as Subauth).subauthComponent

    private val userStateFlow = (subauthComponent.nytUser() as NYTUserImpl).userStateFlow.asSharedFlow()

    private val isLoggedInFlow =
        ((subauthComponent.userDetailsManager() as UserDetailsManager).databaseManager as DatabaseManager)
            .observeUserDetails()
            .map { userDetails -> userDetails != null }

    private val refreshFlow = MutableSharedFlow<Unit>()

    // Game shown in the detailed stats card, null when no game is selected
    private val selectedGameData = MutableStateFlow(null as SelectedGameData?)

    // Games whose badge images have already been preloaded
    private val preloadedGames = MutableStateFlow<Set<SelectedGameData>>(emptySet())

    /**
     * Any change to refresh, subscriber status, connectivity, the selected game or the preloaded
     * set rebuilds the content; the preloaded set is read only to trigger that rebuild, so a
     * finished preload re-emits badges with their loaded flag set.
     */
    private val contentFlow = combine(
        refreshFlow.onStart { emit(Unit) },
        userStateFlow.map { userState -> userState.isSubscriber }.onStart { emit(false) },
        networkStatus.flow(),
        selectedGameData,
        preloadedGames,
    ) { _, isSubscriber, isOnline, selectedGame, _ ->
        Triple(isSubscriber, isOnline, selectedGame)
    }.transformLatest { (isSubscriber, isOnline, selectedGame) ->
        emitAll(
            statsBadgeUseCase.observeStatsBadges(isOnline).map { (statsBadges, isRefreshing) ->
                buildContentUiState(statsBadges, isSubscriber, selectedGame, isRefreshing)
            }
        )
    }

    /**
     * The value stays null until both the content and the login state have emitted; the content
     * side starts at Loading so only the login flow can hold it back.
     */
    val uiState: StateFlow<Pair<StatsContentUiState, Boolean>?> =
        combine(
            contentFlow.onStart { emit(StatsContentUiState.Loading) },
            isLoggedInFlow,
        ) { content, isLoggedIn -> content to isLoggedIn }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null,
            )

    private val _navigationChannel = Channel<SingleEvent.NavigationEvent>()
    val navigationEvents: Flow<SingleEvent.NavigationEvent> = _navigationChannel.receiveAsFlow()

    private fun buildContentUiState(
        statsBadges: UserStatsBadges,
        isSubscriber: Boolean,
        selectedGame: SelectedGameData?,
        isRefreshing: Boolean,
    ): StatsContentUiState {
        // Missing player stats mean Loading while a refresh is still in flight; once refreshing
        // has ended without data, the state is treated as broken and throws.
        val playerStats = statsBadges.playerStats
            ?: return if (isRefreshing) {
                StatsContentUiState.Loading
            } else {
                error("The cached data is null after successful refresh")
            }

        val allStats = buildList {
            add(playerStats.crosswordStats)
            add(playerStats.spellingBeeStats)
            add(playerStats.wordleStats)
            add(playerStats.connectionsStats)
            add(playerStats.strandsStats)
        }
        // NoStats is returned only when all five games are empty; a single game with data is
        // enough to build the stats screen.
        if (allStats.all { it.isEmpty() }) {
            return StatsContentUiState.NoStats
        }

        val userGamesBadges = statsBadges.userGamesBadges

        val detailedStatsCardUiData = when (selectedGame) {
            null -> null
            is SelectedGameData.Crossword -> {
                val crosswordStats = playerStats.crosswordStats
                val selectedSection = selectedGame.section
                val statsCard = crosswordStatsCardData(crosswordStats)
                val sections = crosswordDistributionSections.map { (section, valueSelector, maxSelector) ->
                    val maxDuration = crosswordStats.dailyStats.values.maxOfOrNull(maxSelector) ?: Duration.ZERO
                    // Days with no stats are skipped, so a section may hold fewer than seven
                    // items, ordered by DayOfWeek starting from Monday.
                    val items = DayOfWeek.entries.mapNotNull { dayOfWeek ->
                        crosswordStats.dailyStats[dayOfWeek.toKotlinDayOfWeek()]?.let { dailyStats ->
                            val duration = valueSelector(dailyStats)
                            // A zero maximum would divide by zero, so every fraction is 0 instead.
                            // Example: 300 s against a 600 s maximum gives 0.5.
                            val fraction = if (maxDuration == Duration.ZERO) {
                                0f
                            } else {
                                duration.seconds.toFloat() / maxDuration.seconds
                            }
                            StatDistributionItem(
                                StatType.DayOfWeekStat(dayOfWeek),
                                DistributionValue.TimeDistributionValue(duration, fraction),
                            )
                        }
                    }
                    CrosswordDistributionSectionData(section, items)
                }
                // Falls back to the first section when the selected one is not available
                val shownSection = sections.firstOrNull { it.section == selectedSection }
                    ?: sections.firstOrNull()
                    ?: error("There is no default section in Distribution Data")
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(
                        statsCard,
                        StatsDistribution.Grouped(sections.map { it.section }, shownSection.section, shownSection.items),
                    ),
                    GameBadges.NotSupported,
                )
            }
            SelectedGameData.Wordle -> {
                val wordleStats = playerStats.wordleStats
                val statsCard = wordleStatsCardData(wordleStats)
                // The scale is the largest game count across guesses. Example: 4 games against a
                // maximum of 10 gives a fraction of 0.4.
                val maxGames = wordleStats.guessDistributions.maxOfOrNull { it.games } ?: 0
                val distributionsByGuess = wordleStats.guessDistributions.associateBy { it.guesses }
                val items = buildList {
                    for (guess in wordleGuessRange) {
                        // Every guess in wordleGuessRange must have an entry; a gap throws instead
                        // of showing a zero bar.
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
                // A null result means the badges are not available yet and shows as Loading; if
                // mapping throws, the result fails and shows as Error.
                val badges = userGamesBadges?.wordleBadges?.mapCatching { userBadges ->
                    userBadges.map { mapUserBadge(it, isSubscriber, getUiMode()) }
                }
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(statsCard, StatsDistribution.Flat(items)),
                    toGameBadges(badges, selectedGame),
                )
            }
            SelectedGameData.SpellingBee -> {
                val spellingBeeStats = playerStats.spellingBeeStats
                val statsCard = spellingBeeStatsCardData(
                    spellingBeeStats,
                    isSubscriber,
                    spellingBeeStats.rankDistributions,
                )
                val maxCount = spellingBeeStats.rankDistributions.maxOfOrNull { it.value } ?: 0
                val items = spellingBeeRanks
                    .filter { rank ->
                        // Queen Bee is only listed once it has been reached
                        !(rank == SpellingBeeRank.QUEEN_BEE &&
                            spellingBeeStats.rankDistributions.getOrDefault(SpellingBeeRank.QUEEN_BEE, 0) == 0)
                    }
                    .sortedByDescending { it.ordinal }
                    .map { rank ->
                        val count = spellingBeeStats.rankDistributions[rank]
                            ?: error("SpellingBee stats for rank [$rank] is not found")
                        val fraction = if (maxCount != 0) count.toFloat() / maxCount else 0f
                        StatDistributionItem(
                            StatType.SpellingBeeRankStat(rank),
                            DistributionValue.NumericDistributionValue(count, fraction),
                        )
                    }
                val badges = userGamesBadges?.spellingBeeBadges?.mapCatching { userBadges ->
                    userBadges.map { mapUserBadge(it, isSubscriber, getUiMode()) }
                }
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(statsCard, StatsDistribution.Flat(items)),
                    toGameBadges(badges, selectedGame),
                )
            }
            SelectedGameData.Connections -> {
                val connectionsStats = playerStats.connectionsStats
                val statsCard = connectionsStatsCardData(connectionsStats)
                // The largest count across mistake keys is the scale for the bars; with no entries
                // it is zero and every fraction becomes 0.
                val maxCount = connectionsStats.mistakeDistributions.maxOfOrNull { it.value } ?: 0
                val items = buildList {
                    for (mistakes in connectionsMistakeRange) {
                        // Every key in connectionsMistakeRange must be present in
                        // mistakeDistributions, otherwise this throws.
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
                    userBadges.map { mapUserBadge(it, isSubscriber, getUiMode()) }
                }
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(statsCard, StatsDistribution.Flat(items)),
                    toGameBadges(badges, selectedGame),
                )
            }
            SelectedGameData.Strands -> {
                val strandsStats = playerStats.strandsStats
                val statsCard = strandsStatsCardData(strandsStats)
                val badges = userGamesBadges?.strandsBadges?.mapCatching { userBadges ->
                    userBadges.map { mapUserBadge(it, isSubscriber, getUiMode()) }
                }
                DetailedStatsCardData(
                    DetailedStatsCardData.StatsInfo(statsCard, StatsDistribution.Flat(emptyList())),
                    toGameBadges(badges, selectedGame),
                )
            }
        }

        // Full cards keep the fixed game order crossword, spelling bee, wordle, connections,
        // strands, and include only games that have stats.
        val statsCards = buildList {
            playerStats.crosswordStats.takeUnless { it.isEmpty() }?.let {
                add(crosswordStatsCardData(it))
            }
            playerStats.spellingBeeStats.takeUnless { it.isEmpty() }?.let {
                add(spellingBeeStatsCardData(it, isSubscriber, it.rankDistributions))
            }
            playerStats.wordleStats.takeUnless { it.isEmpty() }?.let {
                add(wordleStatsCardData(it))
            }
            playerStats.connectionsStats.takeUnless { it.isEmpty() }?.let {
                add(connectionsStatsCardData(it))
            }
            playerStats.strandsStats.takeUnless { it.isEmpty() }?.let {
                add(strandsStatsCardData(it))
            }
        }

        // Small cards are shown for the games without any stats yet
        val smallCards = buildList {
            if (playerStats.crosswordStats.isEmpty()) {
                add(
                    SmallCardData(
                        Game.Crossword,
                        !isSubscriber && !FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek),
                    )
                )
            }
            if (playerStats.spellingBeeStats.isEmpty()) {
                add(SmallCardData(Game.SpellingBee, false))
            }
            if (playerStats.wordleStats.isEmpty()) {
                add(SmallCardData(Game.Wordle, false))
            }
            if (playerStats.connectionsStats.isEmpty()) {
                add(SmallCardData(Game.Connections, false))
            }
            if (playerStats.strandsStats.isEmpty()) {
                add(SmallCardData(Game.Strands, false))
            }
        }

        return StatsContentUiState.Stats(detailedStatsCardUiData, statsCards, smallCards)
    }

    /**
     * Cancels the job if it was set; the viewModelScope coroutines are cancelled by the ViewModel
     * itself.
     */
    override fun onCleared() {
        job?.cancel()
    }

    // Returns null when today's crossword could not be made available
    private suspend fun buildCrosswordNavEvent(): SingleEvent.NavigationEvent? =
        gameDataInitializer.ensureTodayGameDataAvailable(CrosswordType.DAILY)
            .map { crosswordPuzzleId ->
                SingleEvent.NavigationEvent(
                    Routes.WelcomeMoment.to(crosswordPuzzleId, PuzzleWelcomeLaunchSource.ME, null)
                )
            }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()

    private fun buildSpellingBeeNavEvent() = SingleEvent.NavigationEvent(
        Routes.SpellingBee.to(PrintDate.Today(null))
    )

    private fun buildWordleNavEvent() = SingleEvent.NavigationEvent(
        Routes.Wordle.to(PrintDate.Today(LocalDate.now()), null)
    )

    private fun buildConnectionsNavEvent() = SingleEvent.NavigationEvent(
        Routes.Connections.to(PrintDate.Today(LocalDate.now()), null)
    )

    private fun buildStrandsNavEvent() = SingleEvent.NavigationEvent(
        Routes.Strands.to(PrintDate.Today(LocalDate.now()), null)
    )

    /**
     * The current uiMode, which includes the night-mode bits, is passed to badge mapping.
     */
    fun getUiMode(): Int = application.resources.configuration.uiMode

    fun toGameBadges(
        result: Result<List<Badge>>?,
        gameData: SelectedGameData
    ): GameBadges {
        return when (result) {
            null -> GameBadges.Loading
            else -> result.mapCatching { badges ->
                val isLoaded = gameData in preloadedGames.value
                // The preload can start again on every rebuild until the first preload for this
                // game completes and updates the set.
                if (!isLoaded) {
                    preloadBadgeImages(badges, gameData)
                }
                GameBadges.Available(badges, isLoaded)
            }.getOrElse { GameBadges.Error }
        }
    }

    private fun preloadBadgeImages(badges: List<Badge>, gameData: SelectedGameData) = viewModelScope.launch {
        imagePreloadingService.preloadImagesFrom(badges.map { it.imageUrl })
        // Runs only after preloadImagesFrom returns; if it throws, the game is not recorded and a
        // later rebuild tries again.
        preloadedGames.update { it + gameData }
    }

    companion object {

        /**
         * The event is sent only after a suspending build, so the caller has to be in a coroutine;
         * with an unbuffered channel, send also waits for a collector.
         */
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
            if (navigationEvent != null) {
                model._navigationChannel.send(navigationEvent)
            }
        }

        fun sendBadgeDetailEvent(model: StatsViewModel, statType: BadgesGameType, badge: Badge) {
            // The event game is looked up by the upper-cased enum name; Locale.ROOT keeps this
            // from depending on the device language.
            val game = meEventGameFrom(statType.name.uppercase(Locale.ROOT))
            val badgeId = badge.id
            val level = when (badge) {
                is Badge.Earned -> badge.level
                is Badge.UnEarned -> -1
            }.toString()
            // Fields that do not apply to the badge's state are sent as empty strings.
            val date = if (badge is Badge.Earned) badge.earnedDate.toString() else ""
            val progress = (badge as? Badge.UnEarned)?.progress?.let { it.value.toString() } ?: ""
            model.eventSender.sendBadgeDetailEvent(game, badgeId, level, date, progress)
        }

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
