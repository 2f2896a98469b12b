package com.peltador.games.features.packs.screens.allpacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.internal.common.coroutines.ApplicationScope
import com.peltador.android.internal.common.coroutines.DefaultDispatcher
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.data.library.networking.models.pack.PackPuzzleType
import com.peltador.games.data.library.repositories.packs.PacksRepository
import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCase
import com.peltador.games.data.library.repositories.packs.UserPack
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.PackPreviewStatus
import com.peltador.games.features.packs.model.RestorePurchasesResult
import com.peltador.games.integrations.et2.compose.PackSection
import com.peltador.games.integrations.et2.compose.PacksBottomSheetEventSender
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The packs sheet's list: the packs the user owns (with their progress) and the packs on offer,
 * split into the free ones and the ones to buy, all narrowed by the sheet's filter.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class PacksViewModel @Inject constructor(
    private val packsRepository: PacksRepository,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
    @ApplicationScope private val externalCoroutineScope: CoroutineScope,
    @DefaultDispatcher private val computationDispatcher: CoroutineDispatcher,
    private val packsBottomSheetEventSender: PacksBottomSheetEventSender,
) : ViewModel() {

    private var restorePurchasesJob: Job? = null

    private val packFilter = MutableStateFlow<(PackMeta) -> Boolean> { true }

    /**
     * Public, as the sheet's callbacks reset it once a restore's result has been shown.
     */
    val restoreResult = MutableStateFlow<RestorePurchasesResult>(RestorePurchasesResult.Unit)

    private val fetchRequests = MutableSharedFlow<Unit>()

    /**
     * Any change to the filter, either pack list or the restore result rebuilds the whole Success
     * state.
     */
    private val successDataFlow: Flow<PacksUiState.Success> =
        combine(
            combine(packsRepository.getAvailablePacks(), packFilter) { packs, filter -> filterPackMeta(packs, filter) },
            combine(packsRepository.getUserPacks(), packFilter) { packs, filter -> filterUserPacks(packs, filter) },
            restoreResult
        ) { packs, userPacks, result ->
            PacksUiState.Success(
                userPacks = ArrayList(userPacks),
                sections = packs.splitIntoSections(),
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
            result.exceptionOrNull()?.let {
                NYTLogger.d(it)
                emit(PacksUiState.Error.fromThrowable(it))
            }
            if (result.isSuccess) {
                emitAll(successDataFlow)
            }
        }.catch {
            NYTLogger.e(it)
            emit(PacksUiState.Error.fromThrowable(it))
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            PacksUiState.Loading
        )

    fun fetchPacks() {
        // emit suspends until the collector in uiState can take the value; with no subscriber the
        // request is dropped.
        viewModelScope.launch {
            fetchRequests.emit(Unit)
        }
    }

    /**
     * Reports the pick. Runs outside viewModelScope so the event is still sent when the sheet
     * closes right after the click; a pack that neither list holds is only logged.
     */
    fun onPackSelected(packPreview: PackPreview) {
        val handler = CoroutineExceptionHandler { _, exception ->
            NYTLogger.e(exception)
        }
        externalCoroutineScope.launch(handler) {
            val allPacks = packsRepository.getAllPacks().first()
            val (pack, owned) = withContext(computationDispatcher) {
                // Available packs are checked first, so a pack present in both lists is reported
                // as not owned.
                allPacks.availablePacks.firstOrNull { it.productId == packPreview.productId }?.let {
                    it to false
                } ?: allPacks.purchasedPacks.firstOrNull { it.productId == packPreview.productId }?.let {
                    it to true
                } ?: throw PacksViewModelException("Clicked pack has not found")
            }

            packsBottomSheetEventSender.logSelectPack(
                pack.name ?: "",
                pack.packSection(owned),
                pack.puzzleType == PackPuzzleType.Daily
            )
        }
    }

    fun resetRestoreResult() {
        restoreResult.value = RestorePurchasesResult.Unit
    }

    fun restorePurchases() {
        // Repeat taps while a restore is running are ignored, and so is their event.
        if (restorePurchasesJob?.isActive == true) return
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
        packsBottomSheetEventSender.sendRestoreInteraction("packs")
    }

    fun setPackFilter(filter: (PackMeta) -> Boolean) {
        packFilter.update { filter }
    }
}

/**
 * Both sections are always returned, possibly empty, free first: the packs on offer that are not
 * premium are free, every premium one is to buy.
 */
fun List<PackMeta>.splitIntoSections(): List<PacksSection> {
    val freePacks = ArrayList<PackMeta>()
    val premiumPacks = ArrayList<PackMeta>()
    forEach { pack ->
        if (pack.premium) premiumPacks.add(pack) else freePacks.add(pack)
    }
    return listOf(
        PacksSection.FreePacksSection(freePacks),
        PacksSection.AllPacksSection(premiumPacks)
    )
}

/**
 * The list a pack is picked from: a free pack is in the free packs whoever holds it, a premium one
 * in the user's packs once bought and in all packs before.
 */
fun PackMeta.packSection(owned: Boolean): PackSection = when {
    !premium -> PackSection.FreePacks
    !owned -> PackSection.AllPacks
    else -> PackSection.YourPacks
}

/**
 * A pack the user owns, as its card shows it: its progress counts.
 */
fun UserPack.toPackPreview(): PackPreview = pack.toPackPreview(
    resolvePreviewStatus(pack, inProgress = true, completedCount = puzzlesSolved)
)

/**
 * A pack on offer, as its card shows it: free, or the number of its puzzles.
 */
fun PackMeta.toPackPreview(): PackPreview = toPackPreview(
    resolvePreviewStatus(this, inProgress = false, completedCount = 0)
)

private fun PackMeta.toPackPreview(status: PackPreviewStatus) = PackPreview(
    productId = productId,
    name = name ?: "Unnamed",
    iconURL = iconURL.orEmpty(),
    status = status,
    puzzleType = puzzleType,
)

/**
 * Free packs are always shown as free; premium packs show either their puzzle count,
 * the number of puzzles left, or that they are completed.
 */
fun resolvePreviewStatus(
    meta: PackMeta,
    inProgress: Boolean,
    completedCount: Int,
): PackPreviewStatus {
    // Free packs report Free whatever their progress, so completedCount is ignored for them.
    return if (!meta.premium) PackPreviewStatus.Free
    else if (!inProgress) PackPreviewStatus.PuzzlesCount(meta.numPuzzles)
    else when (completedCount) {
        // A started pack with nothing completed reads like an unstarted one, showing the full
        // count.
        0 -> PackPreviewStatus.PuzzlesCount(meta.numPuzzles)
        // Equal counts mean Completed; with 10 puzzles and 3 done, the else branch shows 7 left.
        meta.numPuzzles -> PackPreviewStatus.Completed
        else -> PackPreviewStatus.PuzzlesCountToComplete(meta.numPuzzles - completedCount)
    }
}

// Keeps the user packs whose pack metadata matches the predicate.
private val filterUserPacks: suspend (List<UserPack>, (PackMeta) -> Boolean) -> List<UserPack> =
    { userPacks, onPack -> userPacks.filter { userPack -> onPack(userPack.pack) } }

// Keeps the pack metadata entries that match the predicate.
private val filterPackMeta: suspend (List<PackMeta>, (PackMeta) -> Boolean) -> List<PackMeta> =
    { packs, onPack -> packs.filter { pack -> onPack(pack) } }
