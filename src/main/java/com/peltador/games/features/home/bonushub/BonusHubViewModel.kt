/*
 * Drives a bonus puzzle hub screen through one UI state flow that combines subscriber status, the
 * selected week's content, an optional starter set, and per-puzzle progress. Startup collects
 * subscriber status and loads the week for today's date. Each successful week load stores the
 * content, recomputes the week navigation flags, restarts progress tracking over the week and
 * starter puzzles, and prefetches neighbouring weeks the user may open. Job handles let a newer
 * load or progress request cancel the older one, and let the starter set request skip repeat
 * calls, so stale work does not overwrite fresher state.
 */
package com.peltador.games.features.home.bonushub

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.buildVariantKey
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.bonus.BonusContentRepository
import com.peltador.games.data.library.repositories.bonus.BonusPuzzleStateRepositoryImpl
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle
import com.peltador.games.data.library.repositories.bonus.models.BonusWeek
import com.peltador.games.data.library.repositories.iterate.BonusHubEngagementRepository
import com.peltador.games.data.library.repositories.sale.ReusableSaleTextRepository
import com.peltador.games.integrations.et2.compose.BonusHubEventSender
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BonusHubViewModel @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val contentRepository: BonusContentRepository,
    private val puzzleStateRepository: BonusPuzzleStateRepositoryImpl,
    private val eventSender: BonusHubEventSender,
    saleTextRepository: ReusableSaleTextRepository,
    private val engagementRepository: BonusHubEngagementRepository,
) : ViewModel() {

    /**
     * Earliest previous-drop dates each audience may navigate back to, as checked in
     * updateDropFlags.
     */
    companion object {
        private val SUBSCRIBER_ACCESS_DATE = LocalDate.of(2026, 8, 26)
        private val FREE_ACCESS_DATE = LocalDate.of(2026, 9, 2)
    }

    /**
     * Subscriber status starts unknown (null) and content starts as Loading; the subscribe text is
     * read once at construction and never refreshed.
     */
    private val _state = MutableStateFlow(
        BonusHubUiState(
            isSubscriber = null,
            isSignedIn = false,
            contentState = BonusHubContentState.Loading,
            subscribeText = saleTextRepository.subscribeText
        )
    )
    val state: StateFlow<BonusHubUiState> = _state.asStateFlow()

    /**
     * Set before the load finishes, so it may name a week that is still loading or that failed.
     */
    var selectedDate: LocalDate = LocalDate.now()
        private set
    private var loadJob: Job? = null
    private var starterSetJob: Job? = null
    private var progressJob: Job? = null

    private val completedPuzzleIds = mutableSetOf<String>()
    private val startedPuzzleIds = mutableSetOf<String>()

    init {
        viewModelScope.launch {
            // A failure is only logged and ends collection, so the subscriber value stays at its
            // last emission, or null if nothing arrived.
            subauthDataProvider.isSubscriber.catch {
                NYTLogger.error("Failed to resolve subscriber state for bonus hub", emptyArray(), it)
            }.collect { isSubscriber ->
                _state.update {
                    it.copy(
                        isSubscriber = isSubscriber,
                        isSignedIn = !subauthDataProvider.isAnon()
                    )
                }
                // Drop flags depend on subscriber status, so they are recomputed on each emission;
                // this does nothing until a week is loaded.
                updateDropFlags()
                // loadStarterSet ignores the call if the set is already loaded or in flight, so
                // repeated false emissions are harmless.
                if (!isSubscriber) loadStarterSet()
            }
        }
        // Starts without waiting for subscriber status; if the week arrives first, the flags use
        // the free date until the status arrives and recomputes them.
        loadWeek(selectedDate)
    }

    private fun updateDropFlags() {
        _state.update { state ->
            val week = getCurrentWeek() ?: return@update state
            val prevDrop = week.prevDrop
            val nextDrop = week.nextDrop
            // Subscribers can browse back to an earlier first week than non-subscribers.
            val accessDate = if (state.isSubscriber == true) SUBSCRIBER_ACCESS_DATE else FREE_ACCESS_DATE
            state.copy(
                isPreviousWeekAvailable = prevDrop != null && !prevDrop.isBefore(accessDate),
                isNextWeekAvailable = nextDrop != null && !nextDrop.isAfter(LocalDate.now())
            )
        }
    }

    private suspend fun markLastPlayed(variant: BonusGameVariant) {
        // Unknown variants are not recorded as last played.
        if (variant is BonusGameVariant.Unknown) return
        // The key is built without the starter suffix, so it identifies the game variant rather
        // than a single puzzle.
        engagementRepository.setLastPlayedBonusPuzzle(buildVariantKey(variant, isStarter = false))
    }

    /**
     * Returns null during Loading or Error, which makes updateDropFlags a no-op and leaves
     * loadStarterSet tracking only starter puzzles.
     */
    private fun getCurrentWeek(): BonusWeek? {
        val content = _state.value.contentState
        return when (content) {
            is BonusHubContentState.Content -> content.currentWeek
            else -> null
        }
    }

    fun loadWeek(date: LocalDate) {
        selectedDate = date
        // Cancelling the previous load means that, during rapid navigation, only the last call
        // writes content.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _state.update { it.copy(contentState = BonusHubContentState.Loading) }

            val result = kotlin.runCatching { contentRepository.getBonusWeek(date) }
            // A cancelled fetch can still yield a result, because runCatching also catches
            // cancellation; this stops a superseded load from overwriting newer state.
            coroutineContext.ensureActive()

            result.onFailure {
                NYTLogger.error("Failed to fetch bonus week for $date", emptyArray(), it)
            }

            val newContentState = result.fold(
                onSuccess = { week ->
                    BonusHubContentState.Content(
                        currentWeek = week,
                        showNextDrop = week.nextDrop != null &&
                                (date.dayOfWeek == DayOfWeek.MONDAY || date.dayOfWeek == DayOfWeek.TUESDAY),
                    )
                },
                onFailure = {
                    BonusHubContentState.Error(
                        if (it is IOException) BonusHubLoadError.Offline else BonusHubLoadError.Generic
                    )
                }
            )

            _state.update { it.copy(contentState = newContentState) }

            if (result.isSuccess) {
                val week = result.getOrThrow()
                // This must follow the content update, because updateDropFlags reads the week back
                // from state.
                updateDropFlags()

                // The starter set is included only if it is already loaded; if it arrives later,
                // loadStarterSet restarts progress with both lists.
                val allPuzzles = week.puzzles +
                        _state.value.starterSet?.puzzles.orEmpty()
                progressJob?.cancel()
                progressJob = viewModelScope.launch {
                    fetchProgress(allPuzzles)
                }

                val currentState = _state.value
                // Only reachable neighbouring weeks are prefetched and their results are
                // discarded; these jobs are not tracked, so a later load does not cancel them.
                if (currentState.isPreviousWeekAvailable) {
                    week.prevDrop?.let { viewModelScope.launch { prefetchWeek(it) } }
                }
                if (currentState.isNextWeekAvailable) {
                    week.nextDrop?.let { viewModelScope.launch { prefetchWeek(it) } }
                }
            }
        }
    }

    private suspend fun fetchProgress(puzzles: List<BonusPuzzle>) {
        // Emits exactly one map, and an empty map on failure, so combine still receives a value
        // and produces output.
        val remoteProgressFlow = flow {
            val remote = kotlin.runCatching { puzzleStateRepository.fetchProgress(puzzles) }
            emit(
                remote.getOrElse {
                    NYTLogger.error("Failed to fetch bonus puzzle progress", emptyArray(), it)
                    emptyMap()
                }
            )
        }

        val localCrosswordProgressFlow = puzzleStateRepository.observeLocalCrosswordProgress(puzzles)
            .catch {
                NYTLogger.error("Failed to observe local crossword progress for bonus puzzles", emptyArray(), it)
                emit(emptyMap())
            }

        // combine waits for both flows to emit once; on a key clash the local value wins as the
        // right operand of +. Results are added to existing progressByKey, so entries from earlier
        // puzzle lists remain.
        combine(remoteProgressFlow, localCrosswordProgressFlow) { remote, local ->
            remote + local
        }.collect { merged ->
            _state.update { currentState ->
                currentState.copy(
                    progressByKey = currentState.progressByKey + merged
                )
            }
        }
    }

    private suspend fun prefetchWeek(date: LocalDate) {
        kotlin.runCatching { contentRepository.getBonusWeek(date) }
            .onFailure { NYTLogger.error("Failed to prefetch bonus week for $date", emptyArray(), it) }
    }

    fun loadStarterSet() {
        if (_state.value.starterSet != null || starterSetJob?.isActive == true) return
        starterSetJob = viewModelScope.launch {
            val result = runCatching { contentRepository.getStarterSet() }
            result.onFailure { NYTLogger.error("Failed to fetch bonus starter set", emptyArray(), it) }
            // On failure, starterSet stays null, so a later call can retry.
            val starterSet = result.getOrNull() ?: return@launch
            _state.update { it.copy(starterSet = starterSet) }
            // If the week is still loading, only starter puzzles are tracked; loadWeek adds the
            // week when it finishes.
            val allPuzzles = getCurrentWeek()?.puzzles.orEmpty() + starterSet.puzzles
            progressJob?.cancel()
            progressJob = viewModelScope.launch { fetchProgress(allPuzzles) }
        }
    }

    fun onStarterPuzzleClicked(gameVariant: BonusGameVariant) {
        viewModelScope.launch {
            markLastPlayed(gameVariant)
            // Only a confirmed non-subscriber counts here; a null status records only the
            // last-played variant.
            if (_state.value.isSubscriber == false) {
                engagementRepository.markStarterSetPuzzlePlayed()
            }
        }
    }

    fun setIterateTraits(gameVariant: BonusGameVariant) {
        viewModelScope.launch {
            markLastPlayed(gameVariant)
            // Only a confirmed subscriber marks archive play; false or null records only the
            // last-played variant.
            if (_state.value.isSubscriber == true) {
                engagementRepository.markArchivePuzzlePlayed()
            }
        }
    }
}
