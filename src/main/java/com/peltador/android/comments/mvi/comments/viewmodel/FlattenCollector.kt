/*
 * Turns each incoming PagingData of comment items into PagingData of rows by expanding every item
 * with buildRows, then forwards the result downstream.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.PagingData
import androidx.paging.flatMap
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.buildRows
import kotlinx.coroutines.flow.FlowCollector

internal class FlattenCollector(
    private val downstream: FlowCollector<PagingData<CommentUiRow<out BaseCommentUiData>>>
) : FlowCollector<PagingData<BaseCommentUiData>> {
    override suspend fun emit(value: PagingData<BaseCommentUiData>) {
        // flatMap joins the rows built from each item into one sequence, in item order.
        downstream.emit(value.flatMap {
            buildRows(
                it,
                14
            )
        })
    }
}
