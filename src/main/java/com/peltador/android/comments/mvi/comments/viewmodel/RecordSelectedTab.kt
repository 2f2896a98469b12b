/*
 * Copies the selected tab name from commentsTabsState into currentCommentTab, suspending until
 * that flow completes.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun CommentsViewModel.recordSelectedTab() {
    // Repeated names are dropped, so only tab changes are written.
    commentsTabsState.map { it.selectedCommentTab.tabName }
        .distinctUntilChanged()
        .collect { tab ->
            (currentCommentTab as RealCurrentCommentTab).selectedTab.value = tab
        }
}
