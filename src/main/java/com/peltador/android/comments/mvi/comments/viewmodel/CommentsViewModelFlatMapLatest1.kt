/*
 * Turns one sort, key and refresh triple into paged comment data: a Pager builds paging sources
 * from the view model's repository and allCommentsRepliesCount, and its flow passes through
 * mapToUiData into the collector.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.CommentsFetchOrSheetState

/**
 * Emits paged comments for the sorting option, key string and refresh flag, mapped to UI data.
 */
class CommentsViewModelFlatMapLatest1(private val model: CommentsViewModel) :
    suspend FlowCollector<PagingData<BaseCommentUiData>>.(Triple<SortingOption, String, Boolean>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<BaseCommentUiData>>,
        value: Triple<SortingOption, String, Boolean>
    ) {
        val (sort, url, refresh) = value
        // emitAll suspends until the mapped Pager flow ends; the factory lambda runs for every new
        // paging source, and each source reuses the same captured key, sort value and refresh
        // flag.
        collector.emitAll(
            Pager(config = PagingConfig(),
                pagingSourceFactory = {
                    CommentsFetchOrSheetState(
                        commentsRepository = model.commentsRepository,
                        url = url,
                        sortBy = sort.value,
                        repliesLimit = model.allCommentsRepliesCount,
                        forceRefresh = refresh
                    )
                }).flow.mapToUiData(model)
        )
    }
}
