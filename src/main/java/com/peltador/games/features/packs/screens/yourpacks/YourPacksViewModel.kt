/*
 * Drives the your-packs screen. On creation it fetches all packs once and ignores any failure. It
 * exposes a state that combines the user's packs with a restore status; the state starts with null
 * packs and begins combining only when first collected. A restore tap runs one job at a time: it
 * sets Loading, tries the restore, always refetches packs, then publishes Success or Failure.
 * Calling purchaseRestorationConsumed after a result resets the status to Unit.
 */
package com.peltador.games.features.packs.screens.yourpacks

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.packs.PacksRepository
import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCase
import com.peltador.games.features.packs.model.RestorePurchasesResult
import com.peltador.games.features.packs.screens.allpacks.toPackPreview
import com.peltador.games.integrations.et2.compose.PacksBottomSheetEventSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class YourPacksViewModel @Inject constructor(
    private val repository: PacksRepository,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val eventSender: PacksBottomSheetEventSender,
) : ViewModel() {

    /**
     * The latest restore coroutine; checking whether it is active is what blocks overlapping
     * restores.
     */
    private var job: Job? = null
    /**
     * Unit means idle; only the restore job and purchaseRestorationConsumed write this.
     */
    private val restorePurchaseFlow = MutableStateFlow<RestorePurchasesResult>(RestorePurchasesResult.Unit)

    init {
        viewModelScope.launch {
            // A failed fetch is dropped, so the screen shows whatever getUserPacks emits.
            runCatching { repository.fetchAllPacks() }
        }
    }

    // Available packs only trigger a refresh; the list shows the user's own packs.
    val viewState: StateFlow<YourPacksViewState> = combine(
        repository.getUserPacks(),
        repository.getAvailablePacks(),
        restorePurchaseFlow,
    ) { packs, _, restorePurchaseResult ->
            YourPacksViewState(
                // Every user pack is owned, so premium ones show their progress.
                packs = packs.map { it.toPackPreview() },
                restorePurchaseResult = restorePurchaseResult
            )
        }
        .catch { NYTLogger.d(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, YourPacksViewState(
            packs = null,
            restorePurchaseResult = RestorePurchasesResult.Unit,
        ))

    /**
     * Any failure, from the restore or the refetch, ends as Failure carrying that throwable. A tap
     * while a restore runs starts nothing and is not reported.
     */
    fun restorePurchaseClick() {
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            runCatching {
                restorePurchaseFlow.value = RestorePurchasesResult.Loading
                // The result is held rather than thrown so the refetch still runs; if the restore
                // throws, packs are refetched and then getOrThrow turns it into Failure.
                val restorePurchaseResult = runCatching { restorePurchasesUseCase.restorePurchase() }
                repository.fetchAllPacks()
                restorePurchaseResult.getOrThrow()
                restorePurchaseFlow.value = RestorePurchasesResult.Success
            }.onFailure {
                restorePurchaseFlow.value = RestorePurchasesResult.Failure(it)
            }
        }
        // Sent right after launching, before the restore finishes, so it is sent whatever the
        // outcome.
        eventSender.sendRestoreInteraction("my-packs")
    }

    fun purchaseRestorationConsumed() {
        viewModelScope.launch {
            // Back to idle, so a later collector does not see the old result.
            restorePurchaseFlow.value = RestorePurchasesResult.Unit
        }
    }
}
