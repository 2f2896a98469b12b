/*
 * Builds a paged stream of one comment's replies and forwards its pages, mapped by mapToUiData,
 * into the calling collector. Repository and count are read from the view model once, before
 * paging starts.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.RepositoryFetchTask

internal suspend fun FlowCollector<PagingData<BaseCommentUiData>>.emitReporterRepliesPages(
    viewModel: CommentsViewModel,
    it: Pair<String, Boolean>,
) {
    val (commentId, forceRefresh) = it
    val repository = viewModel.iRepository
    val count = viewModel.rrCount
    // Each paging source the Pager asks for gets a fresh RepositoryFetchTask with the same
    // captured values.
    val repliesFlow = Pager(
        PagingConfig(),
        pagingSourceFactory = {
            RepositoryFetchTask(
                repository,
                commentId,
                count,
                forceRefresh,
                RepliesType.RR,
            )
        },
    )
    emitAll(repliesFlow.flow.mapToUiData(viewModel))
}
