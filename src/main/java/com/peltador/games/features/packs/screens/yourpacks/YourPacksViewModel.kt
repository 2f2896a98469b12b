package com.peltador.games.features.packs.screens.yourpacks

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.packs.PacksRepository
import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCaseImpl
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.RestorePurchasesResult
import com.peltador.games.features.packs.screens.allpacks.resolvePreviewStatus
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
    private val restorePurchasesUseCase: RestorePurchasesUseCaseImpl,
    private val eventSender: PacksBottomSheetEventSender,
) : ViewModel() {

    private var job: Job? = null
    /**
     * Unit is the idle state; the screen is told about a restore result only while this holds
     * Loading, Success or Failure.
     */
    private val restorePurchaseFlow = MutableStateFlow<RestorePurchasesResult>(RestorePurchasesResult.Unit)

    init {
        viewModelScope.launch {
            // A failed initial fetch is swallowed; the view state then keeps its null pack list
            // until a later fetch succeeds.
            runCatching { repository.fetchAllPacks() }
        }
    }

    // Available packs only trigger a refresh; the list shows the user's own packs.
    val viewState: StateFlow<YourPacksViewState?> = combine(
        repository.userPacks,
        repository.availablePacks,
        restorePurchaseFlow,
    ) { packs, _, restorePurchaseResult ->
            YourPacksViewState(
                packs = packs.map {
                    PackPreview(
                        productId = it.pack.productId,
                        name = it.pack.name.orEmpty(),
                        iconURL = it.pack.iconURL.orEmpty(),
                        status = resolvePreviewStatus(it.pack, inProgress = true, completedCount = it.puzzlesSolved),
                        puzzleType = it.pack.puzzleType,
                    )
                },
                restorePurchaseResult = restorePurchaseResult
            )
        }
        .catch { NYTLogger.d(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, YourPacksViewState(
            packs = null,
            restorePurchaseResult = RestorePurchasesResult.Unit,
        ))

    /**
     * Any failure, from the restore or the refetch, ends as Failure carrying that throwable.
     */
    fun restorePurchaseClick() {
        viewModelScope.launch {
            runCatching {
                restorePurchaseFlow.value = RestorePurchasesResult.Loading
                // The restore outcome is held rather than thrown so the pack list is refetched
                // even when restoring fails; the failure is rethrown only after that refresh.
                val restorePurchaseResult = runCatching { restorePurchasesUseCase.restorePurchase() }
                repository.fetchAllPacks()
                restorePurchaseResult.getOrThrow()
                restorePurchaseFlow.value = RestorePurchasesResult.Success
            }.onFailure {
                restorePurchaseFlow.value = RestorePurchasesResult.Failure(it)
            }
        }
    }

    /**
     * Resets to Unit once the screen has shown the result, so it is not shown twice.
     */
    fun purchaseRestorationConsumed() {
        viewModelScope.launch {
            restorePurchaseFlow.value = RestorePurchasesResult.Unit
        }
    }
}
