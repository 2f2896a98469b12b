package com.peltador.android.growthui.postfreemonthoffer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.matchesConfig
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthDataRepository
import com.peltador.android.internal.common.network.BasicNetworkStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.scheduling.DefaultIoScheduler

class PostFreeMonthOfferViewModel(
    private val repository: PostFreeMonthDataRepository,
    authType: SharedFlow<@JvmSuppressWildcards GrowthUIAuthType>,
    basicNetworkStatus: BasicNetworkStatus,
    private val dispatcher: DefaultIoScheduler,
    private val purchaseLauncher: PurchaseLauncher,
) : ViewModel() {

    val uiState = purchaseLauncher.uiState

    private val isTryingAgain = MutableStateFlow(false)
    /**
     * Starts true so the screen shows Loading until the first fetch in init finishes, even if the
     * repository emits null first.
     */
    private val isFetching = MutableStateFlow(true)

    fun onTryAgainClicked() {
        viewModelScope.launch {
            isTryingAgain.value = true
            try {
                // The half-second pause keeps Loading visible briefly, so a fast failure doesn't
                // look like the button did nothing.
                delay(500)
                repository.fetchPostFreeMonthData()
            } finally {
                isTryingAgain.value = false
            }
        }
    }

    val state = combine(
        repository.screenDataFlow,
        basicNetworkStatus.isOnline,
        isTryingAgain,
        isFetching,
    ) { screenData, hasInternet, isTryingAgain, isFetching ->
        when {
            // Loading wins over everything, so a retry hides a prior Error while the fetch runs.
            isTryingAgain || isFetching -> PostFreeMonthOfferScreenState.Loading
            // Offline or no data shows Error built from static config, so the error screen still
            // carries offer text.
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
     * False until authType emits, so the interstitial is hidden by default.
     */
    val showInterstitial = authType.map { it.matchesConfig(DataConfigId.PostFreeMonthInterstitial) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        viewModelScope.launch(dispatcher) {
            try {
                repository.fetchPostFreeMonthData()
            } finally {
                isFetching.value = false
            }
        }
    }
}
