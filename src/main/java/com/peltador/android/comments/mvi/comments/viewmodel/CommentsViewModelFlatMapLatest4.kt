/*
 * Pages replies of one comment for RepliesType.NYTPICKS and forwards them, mapped by mapToUiData,
 * into the calling collector; apart from that type and the view model's npCount it matches
 * emitReporterRepliesPages.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.RepositoryFetchTask

internal suspend fun FlowCollector<PagingData<BaseCommentUiData>>.emitNytPicksRepliesPages(
    viewModel: CommentsViewModel,
    it: Pair<String, Boolean>,
) {
    val (commentId, forceRefresh) = it
    val repository = viewModel.iRepository
    val count = viewModel.npCount
    val repliesFlow = Pager(
        PagingConfig(),
        pagingSourceFactory = {
            RepositoryFetchTask(
                repository,
                commentId,
                count,
                forceRefresh,
                RepliesType.NYTPICKS,
            )
        },
    )
    // emitAll suspends while the Pager's flow keeps emitting, returning only when it ends or is
    // cancelled.
    emitAll(repliesFlow.flow.mapToUiData(viewModel))
}
