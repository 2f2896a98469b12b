/*
 * Builds the offer screen's state from repository data, network status and two loading flags, and
 * also exposes purchase state and an exit signal. The init block starts the first fetch, and the
 * screen shows Loading until that fetch ends. A retry runs the fetch again after a short pause and
 * shows Loading meanwhile. When the device is offline or no data arrives, the error state takes
 * its texts from the config repository.
 */
package com.peltador.android.growthui.postfreemonthoffer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.matchesConfig
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthDataRepository
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.internal.common.network.BasicNetworkStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PostFreeMonthOfferViewModel @Inject constructor(
    private val repository: PostFreeMonthDataRepository,
    authType: SharedFlow<@JvmSuppressWildcards GrowthUIAuthType>,
    basicNetworkStatus: BasicNetworkStatus,
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    val purchaseHandler: PurchaseLauncher,
) : ViewModel() {

    val purchaseState = purchaseHandler.uiState

    private val isTryingAgain = MutableStateFlow(false)
    /**
     * Starts true so the screen stays Loading until the first fetch in init ends.
     */
    private val isFetching = MutableStateFlow(true)

    fun onTryAgainClicked() {
        viewModelScope.launch(dispatcher) {
            isTryingAgain.value = true
            try {
                // Keeps the Loading state up for at least 500 ms before the fetch begins.
                delay(500)
                repository.fetchPostFreeMonthData()
            } finally {
                // Runs even if the fetch throws or the coroutine is cancelled, so the screen never
                // stays stuck on Loading.
                isTryingAgain.value = false
            }
        }
    }

    val screenState = combine(
        repository.screenDataFlow,
        basicNetworkStatus.networkState,
        isTryingAgain,
        isFetching,
    ) { screenData, hasInternet, isTryingAgain, isFetching ->
        when {
            // Loading wins over every other case. For example, going offline during a retry still
            // shows Loading.
            isTryingAgain || isFetching -> PostFreeMonthOfferScreenState.Loading
            // Either condition leads to Error. For example, being online while screenData is null
            // gives Error.
            !hasInternet || screenData == null -> {
                val config = repository.configRepository.getConfig()
                PostFreeMonthOfferScreenState.Error(
                    title = config.title,
                    subtitle = config.subtitle,
                    badgeText = config.badgeText,
                    termsText = config.termsText,
                )
            }
            else -> PostFreeMonthOfferScreenState.Data(screenData)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PostFreeMonthOfferScreenState.Loading,
    )

    /**
     * True once the user is known to hold what the offer sells; false until authType emits.
     */
    val shouldExit = authType.map { it.matchesConfig(DataConfigId.PostFreeMonthInterstitial) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        viewModelScope.launch(dispatcher) {
            try {
                repository.fetchPostFreeMonthData()
            } finally {
                // Cleared even when the fetch fails, so the combine then shows Error if the data
                // is still null.
                isFetching.value = false
            }
        }
    }
}
