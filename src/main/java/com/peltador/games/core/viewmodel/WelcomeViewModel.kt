/*
 * Decides once, at construction, whether the first-run time window is open. Only if it is open, it
 * resolves the subscription offer state off the main thread and publishes it. stateFlow stays null
 * until resolution finishes, and stays null for good when the window is closed.
 */
package com.peltador.games.core.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.common.SubscriptionOfferState
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.statsig.parameters.fromConfig
import com.peltador.games.integrations.subauth.library.SubscriptionOfferStateProvider
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
internal class WelcomeViewModel @Inject constructor(
        private val offerStateProvider: SubscriptionOfferStateProvider,
        @IoDispatcher private val ioScheduler: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Checked against the current time only when built, so a window opening later is missed. A
     * null config counts as closed.
     */
    val isFtuxWindowActive: Boolean = StatsigGamesParameterStore.ftuxWindowConfig.fromConfig()
            ?.contains(Instant.now())
            ?: false

    /**
     * Null means not resolved yet, or never requested.
     */
    private val mutableStateFlow = MutableStateFlow<SubscriptionOfferState?>(null)
    val stateFlow = mutableStateFlow.asStateFlow()

    init {
        if (isFtuxWindowActive) {
            viewModelScope.launch {
                // resolve() runs on the injected IO dispatcher; the result is assigned back on
                // viewModelScope's dispatcher. The job is cancelled if the ViewModel is cleared
                // first.
                mutableStateFlow.value = withContext(ioScheduler) {
                    offerStateProvider.resolve()
                }
            }
        }
    }
}
