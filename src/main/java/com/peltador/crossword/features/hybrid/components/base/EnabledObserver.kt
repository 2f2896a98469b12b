/*
 * Watches the subauth client's login state and, once it settles, pushes the login flag and
 * subscription status into the view model.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asCoroutineDispatcher

// Observes the login state and updates the view model on each change
class EnabledObserver(
    private val viewModel: HybridComponentActivity.HybridComponentViewModel
) {
    @OptIn(FlowPreview::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val handler = EnabledChangeHandler(viewModel)
        val errorLogger = EnabledChangeErrorLogger()
        // stateIn suspends until the first login state arrives, then keeps the latest value in the
        // given scope.
        val loginStates = viewModel.getSubauthClientOf()
            .observeLoginState()
            .stateIn(coroutineScope)

        // A value passes only after 300 ms without a newer one; upstream runs on the IO scheduler,
        // and an error logged by catch ends collection.
        loginStates
            .debounce(300)
            .flowOn(viewModel.getIoScheduler().asCoroutineDispatcher())
            .map { handler.invokeWithFlag(it) }
            .catch { errorLogger.invoke(it) }
            .launchIn(coroutineScope)
    }
}
