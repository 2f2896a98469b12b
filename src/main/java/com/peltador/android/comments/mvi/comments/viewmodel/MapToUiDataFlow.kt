/*
 * Presents a flow of comment pages as a flow of UI pages, and the mapping only runs while
 * something collects it.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.PagingData
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapToUiDataFlow(
    private val upstream: Flow<PagingData<Comment>>,
    private val viewModel: CommentsViewModel
) : Flow<PagingData<BaseCommentUiData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<BaseCommentUiData>>) {
        // Each collect call starts its own upstream collection through a new MapToUiDataCollector.
        upstream.collect(MapToUiDataCollector(collector, viewModel))
    }
}
