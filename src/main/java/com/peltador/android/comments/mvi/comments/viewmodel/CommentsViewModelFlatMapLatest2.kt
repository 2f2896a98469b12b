/*
 * Turns one key and refresh pair into paged comment data: a Pager builds paging sources from the
 * view model's repository and readersPicksRepliesCount, and its flow passes through mapToUiData
 * into the collector.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.RepositoryFetchTask

/**
 * Emits paged comments for the key string and refresh flag, mapped to UI data.
 */
class CommentsViewModelFlatMapLatest2(private val model: CommentsViewModel) :
    suspend FlowCollector<PagingData<BaseCommentUiData>>.(Pair<String, Boolean>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<BaseCommentUiData>>,
        value: Pair<String, Boolean>
    ) {
        val (url, refresh) = value
        // Unlike the triple variant, no sort value reaches the source; the factory lambda runs for
        // each new paging source, so every one repeats the captured forceRefresh flag.
        collector.emitAll(
            Pager(config = PagingConfig(),
                pagingSourceFactory = {
                    RepositoryFetchTask(
                        commentsRepository = model.commentsRepository,
                        url = url,
                        repliesLimit = model.readersPicksRepliesCount,
                        forceRefresh = refresh
                    )
                }).flow.mapToUiData(model)
        )
    }
}
