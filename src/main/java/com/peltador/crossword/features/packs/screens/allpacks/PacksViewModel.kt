package com.peltador.crossword.features.packs.screens.allpacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.networking.models.pack.PackMeta
import com.peltador.crossword.data.library.networking.models.pack.PackPuzzleType
import com.peltador.crossword.data.library.repositories.packs.PacksRepository
import com.peltador.crossword.data.library.repositories.packs.RestorePurchasesUseCase
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.PackPreviewStatus
import com.peltador.games.features.packs.model.RestorePurchasesResult
import com.peltador.crossword.integrations.et2.compose.PackSection
import com.peltador.crossword.integrations.et2.compose.PacksBottomSheetEventSender
import com.peltador.crossword.integrations.performance.trackers.PacksViewPerformanceTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class PacksViewModel @Inject constructor(
    private val packsRepository: PacksRepository,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val externalCoroutineScope: CoroutineScope,
    private val computationDispatcher: CoroutineDispatcher,
    private val packsViewPerformanceTracker: PacksViewPerformanceTracker,
    private val packsBottomSheetEventSender: PacksBottomSheetEventSender,
): ViewModel() {

    private var restorePurchasesJob: Job? = null

    private val packFilter = MutableStateFlow<(PackMeta) -> Boolean>{ true }

    private val restoreResult = MutableStateFlow<RestorePurchasesResult>(RestorePurchasesResult.Unit)
    private val fetchRequests =  MutableSharedFlow<Unit>()

    /**
     * Any change to the filter, either pack source or the restore result rebuilds the whole
     * Success state.
     */
    private val successDataFlow: Flow<PacksUiState.Success> =
        combine(
            filterAvailablePacks(packFilter,  packsRepository.getAvailablePacks()),
            filterOwnedPacks(packFilter, packsRepository.getUserPacks()),
            restoreResult
        ){ packs, userPackList, result ->
            PacksUiState.Success(
                userPacks = userPackList.map {
                    PackPreview(
                        id = it.pack.productId,
                        name = it.pack.name ?: "Unnamed",
                        iconUrl = it.pack.iconURL ?: "",
                        status = it.pack.toPreviewStatus(
                            owned = true,
                            solvedPuzzlesCount = it.puzzlesSolved
                        ),
                        type = it.pack.puzzleType,
                    )
                },
                packsSections = packs.splitIntoSections(),
                restorePurchasesResult = result
            )
        }.flowOn(computationDispatcher)

    /**
     * Each fetch request restarts the chain: transformLatest cancels the previous collection,
     * including a running emitAll of successDataFlow, so the newest request always wins. onStart
     * supplies the first request, so the first subscriber triggers a fetch without calling
     * fetchPacks.
     */
    val uiState: StateFlow<PacksUiState> = fetchRequests
        .onStart { emit(Unit) }
        .transformLatest {
            emit(PacksUiState.Loading)
            val result = runCatching { packsRepository.fetchAllPacks() }
            // A failed fetch emits Error and stops this round; cached data is never shown after a
            // failed fetch until the next request succeeds.
            result.exceptionOrNull()?.let { emit(PacksUiState.Error.create(it)) }
            if (result.isSuccess) {
                emitAll(successDataFlow)
            }
        }.catch {
            NYTLogger.error(it)
            emit(PacksUiState.Error.create(it))
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            PacksUiState.Loading
        )

    private fun List<PackMeta>.splitIntoSections(): List<PacksSection> {
        val freePacks = mutableListOf<PackPreview>()
        val premiumPacks = mutableListOf<PackPreview>()
        forEach { pack ->
            val preview = PackPreview(
                id = pack.productId,
                name = pack.name ?: "Unnamed",
                iconUrl = pack.iconURL ?: "",
                status = pack.toPreviewStatus(owned= false, solvedPuzzlesCount = 0),
                type = pack.puzzleType,
            )
            // Any status other than Free, including unknown ones, goes to the premium section.
            if (preview.status != PackPreviewStatus.Free) {
                premiumPacks.add(preview)
            } else {
                freePacks.add(preview)
            }
        }
        // Both sections are always returned, possibly empty, with free first.
        return listOf(
            PacksSection.FreePacksSection(freePacks),
            PacksSection.AllPacksSection(premiumPacks)
        )
    }

    fun fetchPacks() {
        // emit suspends until the collector in uiState can take the value; with no subscriber the
        // request is dropped.
        viewModelScope.launch {
            fetchRequests.emit(Unit)
        }
    }

    fun onPackClicked(packPreview: PackPreview) {
        val handler = CoroutineExceptionHandler { _, exception ->
            NYTLogger.error(exception)
        }
        // Runs outside viewModelScope so the analytics event is still sent if the screen closes
        // right after the click; the handler logs the "not found" exception instead of crashing.
        externalCoroutineScope.launch(handler) {
            val allPacks= packsRepository.getAllPacks().first()
            val (pack, owned) = withContext(computationDispatcher){
                // Available packs are checked first, so a pack present in both lists is reported
                // as not owned.
                allPacks.availablePacks.firstOrNull { it.productId == packPreview.productId }?.let {
                    it to false
                } ?: run {
                    allPacks.purchasedPacks.firstOrNull { it.productId == packPreview.productId }?.let {
                        it to true
                    } ?: throw PacksViewModelException("Clicked pack has not found")
                }
            }

            packsBottomSheetEventSender.logSelectPack(
                pack.name ?: "",
                if (!pack.premium) PackSection.FreePacks
                else if (!owned) PackSection.AllPacks
                else PackSection.YourPacks,
                pack.puzzleType == PackPuzzleType.Daily
            )
        }

    }

    fun trackScreenView() {
        packsViewPerformanceTracker.stopTracking()
    }

    fun resetRestoreResult() {
        restoreResult.value = RestorePurchasesResult.Unit
    }

    fun restorePurchases() {
        // Repeat taps while a restore is running are ignored, although the analytics event below
        // is still sent only for accepted calls.
        if(restorePurchasesJob?.isActive == true) return
        restorePurchasesJob = viewModelScope.launch {
            val result = runCatching {
                restoreResult.value = RestorePurchasesResult.Loading
                restorePurchasesUseCase.restorePurchase()
            }
            // Packs are refetched even when the restore itself failed
            runCatching {
                packsRepository.fetchAllPacks()
                result.getOrThrow()
                restoreResult.value = RestorePurchasesResult.Success
            }.onFailure { restoreResult.value = RestorePurchasesResult.Failure(it) }
        }
        packsBottomSheetEventSender.logRestorePacks("packs")
    }

    fun setPackFilter(filter: (PackMeta) -> Boolean) {
        packFilter.update { filter }
    }
}
