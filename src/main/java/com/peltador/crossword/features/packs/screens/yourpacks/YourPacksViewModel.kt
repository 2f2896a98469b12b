package com.peltador.crossword.features.packs.screens.yourpacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.repositories.packs.PacksRepository
import com.peltador.crossword.data.library.repositories.packs.RestorePurchasesUseCase
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.RestorePurchasesResult
import com.peltador.crossword.features.packs.screens.allpacks.toPreviewStatus
import com.peltador.crossword.integrations.et2.compose.PacksBottomSheetEventSender
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
    private val packsRepository: PacksRepository,
    private val restorePurchasesUseCase: RestorePurchasesUseCase,
    private val packsBottomSheetEventSender: PacksBottomSheetEventSender,
) : ViewModel() {

    private var restoreJob: Job? = null
    private val restoreResultFlow: MutableStateFlow<RestorePurchasesResult> =
        MutableStateFlow(RestorePurchasesResult.Unit)

    /**
     * A failed fetch is swallowed so the ViewModel still builds; the view state keeps showing
     * whatever the repository already holds.
     */
    init {
        viewModelScope.launch {
            runCatching { packsRepository.fetchAllPacks() }
        }
    }

    /**
     * Available packs are combined only so that a change in them re-emits the state; their value
     * is ignored.
     */
    val viewState: StateFlow<YourPacksViewState> = combine(
        packsRepository.getUserPacks(),
        packsRepository.getAvailablePacks(),
        restoreResultFlow
    ) { userPacks, _, result ->
        YourPacksViewState(
            packs = userPacks.map { userPack ->
                userPack.pack.run {
                    // Every user pack is treated as purchased, so premium ones show progress
                    // rather than just a count.
                    PackPreview(
                        productId = productId,
                        name = name.orEmpty(),
                        image = iconURL.orEmpty(),
                        puzzleType = puzzleType,
                        status = toPreviewStatus(
                            isPurchased = true,
                            puzzlesCompleted = userPack.puzzlesSolved
                        )
                    )
                }
            },
            restorePurchaseResult = result
        )
    }.catch { NYTLogger.error(it) }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = initialViewState()
    )

    /**
     * Null packs means nothing has loaded yet, as opposed to an empty list.
     */
    private fun initialViewState() = YourPacksViewState(
        packs = null,
        restorePurchaseResult = RestorePurchasesResult.Unit
    )

    fun purchaseRestorationConsumed() {
        viewModelScope.launch {
            restoreResultFlow.value = RestorePurchasesResult.Unit
        }
    }

    fun restorePurchaseClick() {
        // A second tap while a restore is running is ignored, but the event below is still logged.
        if (restoreJob?.isActive == true) return
        restoreJob = viewModelScope.launch {
            val result = runCatching {
                restoreResultFlow.value = RestorePurchasesResult.Loading
                // The packs are refetched even if restoring failed; the failure is rethrown afterwards
                val restoreResult = runCatching { restorePurchasesUseCase.restorePurchase() }
                packsRepository.fetchAllPacks()
                restoreResult.getOrThrow()
                // Success is set only after both the restore and the refetch complete; a failure
                // in either becomes Failure.
                restoreResultFlow.value = RestorePurchasesResult.Success
            }
            result.onFailure { error ->
                restoreResultFlow.value = RestorePurchasesResult.Failure(error)
            }
        }
        packsBottomSheetEventSender.logRestorePacks("my-packs")
    }
}
