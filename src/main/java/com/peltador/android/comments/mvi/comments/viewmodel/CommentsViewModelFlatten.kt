/*
 * Wraps a flow of paged comment data so that each PagingData it emits is expanded into rows by
 * FlattenCollector before reaching the collector.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.PagingData
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommentsViewModelFlatten(
    private val source: Flow<PagingData<BaseCommentUiData>>
) : Flow<PagingData<CommentUiRow<out BaseCommentUiData>>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CommentUiRow<out BaseCommentUiData>>>) {
        // Each collect call starts its own collection of source.
        source.collect(FlattenCollector(collector))
    }
}
