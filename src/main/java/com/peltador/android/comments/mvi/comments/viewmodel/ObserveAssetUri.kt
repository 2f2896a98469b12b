/*
 * Watches the saved asset URI, the saved comment ID and the COPPA flag together, and reacts each
 * time any of them emits. A non-empty URI is published to assetUriFlow and starts a new load job
 * in viewModelScope that invalidates the paging sources, fetches user data and comments summary,
 * then follows network changes. A non-zero comment ID opens that thread. The defaults "" and 0L
 * mean absent extras trigger neither branch.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

private suspend fun CommentsViewModel.observeAssetUri(savedStateHandle: SavedStateHandle) {
    var loadJob: Job? = null
    combine(
        savedStateHandle.getStateFlow("com.peltador.android.comments.extra.ASSET_URI", ""),
        savedStateHandle.getStateFlow("com.peltador.android.comments.extra.COMMENT_ID", 0L),
        isCOPPAFlow,
    ) { assetUri, commentId, isCOPPA ->
        Triple(assetUri, commentId, isCOPPA)
    }
        .collect { (assetUri, commentId, isCOPPA) ->
            if (assetUri.isNotEmpty()) {
                assetUriFlow.update { assetUri }
                // Any emission, including a COPPA change with the same URI, cancels the previous
                // job, so only one load and one network collection run at a time.
                loadJob?.cancel()
                loadJob = viewModelScope.launch {
                    // Invalidate the current paging sources before reloading
                    pagingSources.observeLogInChanges?.invalidate()
                    pagingSources.observeLogOutEvents?.invalidate()
                    pagingSources.observePaywallChanges?.invalidate()
                    pagingSources.observeEventBusLogin?.invalidate()
                    getUserDataAndCommentsSummary()
                    // distinctUntilChanged passes only changes of status to the collector.
                    networkStatus.networkStream.distinctUntilChanged().asFlow()
                        .collect(NetworkChangesCollector(this@observeAssetUri))
                }
            }
            // Checked apart from the URI branch, so a comment ID alone still opens its thread with
            // the current COPPA flag.
            if (commentId != 0L) {
                openCommentThread(commentId = commentId, isCOPPA = isCOPPA)
            }
        }
}
