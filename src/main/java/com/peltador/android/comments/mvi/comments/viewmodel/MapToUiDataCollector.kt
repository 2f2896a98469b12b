/*
 * Adapts a collector of UI pages so it can receive raw comment pages, converting each page to UI
 * data before passing it on.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.mvi.mapper.BaseCommentMapper
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import kotlinx.coroutines.flow.FlowCollector

class MapToUiDataCollector(
    private val collector: FlowCollector<PagingData<BaseCommentUiData>>,
    private val viewModel: CommentsViewModel
) : FlowCollector<PagingData<Comment>> {
    override suspend fun emit(value: PagingData<Comment>) {
        // The lambda reads viewModel.displayConfig on every comment it maps, not once per emit.
        val mapped = value.map { comment -> BaseCommentMapper.toUiData(comment, viewModel.displayConfig) }
        collector.emit(mapped)
    }
}
