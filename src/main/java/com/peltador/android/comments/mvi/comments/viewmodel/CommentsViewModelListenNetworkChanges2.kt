/*
 * Collects connectivity values, where true means internet is available. After an offline period, a
 * true value starts a reload of user data and the comments summary; every value then updates the
 * tabs flow's offline state, and each false value sends an offline snackbar effect.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CommentsViewModelListenNetworkChanges2(
    private val viewModel: CommentsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val hasInternet = value
        // Reload data once the connection comes back after being offline
        if (viewModel.commentsTabsFlow.value.isOffline && hasInternet) {
            // Launched as its own coroutine so the reload does not delay the state update below.
            viewModel.viewModelScope.launch {
                viewModel.getUserDataAndCommentsSummary()
            }
        }
        // Must run after the reconnect check, which reads the previous isOffline value; updating
        // first would hide the transition.
        viewModel.commentsTabsFlow.update { commentsHeaderUIState ->
            commentsHeaderUIState.copy(isOffline = !hasInternet)
        }
        if (!hasInternet) {
            viewModel.viewEffectChannel.send(CommentsViewEffect.ShowOfflineSnackbar)
        }
    }
}
