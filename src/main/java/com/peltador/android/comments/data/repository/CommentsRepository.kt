/*
 * Builds one paged comment stream per tab for an article and passes summary, thread and
 * current-user requests straight to their data sources. Each tab's Pager calls its lambda whenever
 * it needs a new paging source, and the lambda records that source in a public field. Callers can
 * therefore reach the source in use, for example to invalidate it so the Pager builds a fresh one.
 * Because Pager flows are cold, these fields stay null until a flow is first collected.
 */
package com.peltador.android.comments.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.getcommentbypermid.CommentThreadResult
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource
import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryDataSource
import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSourceFactory
import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.User
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The comments of one asset: a pager per tab (the latest paging source of each is kept so the
 * screen can refresh it), the asset's summary, a comment's thread and the current commenter.
 */
class CommentsRepository @Inject constructor(
    private val allCommentsPagingSourceFactory: GetAllCommentsPagingSourceFactory,
    private val readersPicksPagingSourceFactory: GetReadersPicksCommentsPagingSourceFactory,
    private val reporterRepliesPagingSourceFactory: GetReportersRepliesPagingSourceFactory,
    private val nytPicksPagingSourceFactory: GetNYTPicksCommentsPagingSourceFactory,
    private val commentsSummaryDataSource: GetCommentsSummaryDataSource,
    private val commentThreadDataSource: GetCommentThreadDataSource,
    private val threadCriticalPathDataSource: GetThreadCriticalPathDataSource,
    private val currentUserDataSource: GetCurrentUserRemoteDataSource,
) {
    /**
     * Written only by the pager lambdas, so a refresh replaces it with the newest source. If two
     * all-comments flows are collected at once, it holds whichever source was made last.
     */
    var allCommentsSource: PagingSource<String, Comment>? = null
        private set
    var readerPicksSource: PagingSource<String, Comment>? = null
        private set
    /**
     * Set by getReporterReplies.
     */
    var nytRepliesSource: PagingSource<String, Comment>? = null
        private set
    var nytPicksSource: PagingSource<String, Comment>? = null
        private set

    /**
     * Every tab pages 25 comments at a time without placeholders, so the list holds only loaded
     * items. The source lambda runs again each time the Pager needs a new source.
     */
    private fun pager(source: () -> PagingSource<String, Comment>): Flow<PagingData<Comment>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false), pagingSourceFactory = source).flow

    fun getAllComments(
        articleUri: String,
        sortingOption: SortingOption,
        nodeEnabled: Boolean,
        repliesCount: Int?
    ): Flow<PagingData<Comment>> = pager {
        // Passes the sort's value, the reply count and the node flag to the factory. also records
        // the new source before the Pager starts loading from it.
        allCommentsPagingSourceFactory.create(articleUri, sortingOption.value, repliesCount, nodeEnabled)
            .also { allCommentsSource = it }
    }

    fun getReaderPicks(articleUri: String, nodeEnabled: Boolean, repliesCount: Int?): Flow<PagingData<Comment>> = pager {
        // The factory receives the article, the reply count and a fixed false.
        readersPicksPagingSourceFactory.create(articleUri, repliesCount, false).also { readerPicksSource = it }
    }

    fun getReporterReplies(articleUri: String, nodeEnabled: Boolean, repliesCount: Int?): Flow<PagingData<Comment>> = pager {
        reporterRepliesPagingSourceFactory.create(articleUri, repliesCount, false).also { nytRepliesSource = it }
    }

    fun getNytPicks(articleUri: String, nodeEnabled: Boolean, repliesCount: Int?): Flow<PagingData<Comment>> = pager {
        nytPicksPagingSourceFactory.create(articleUri, repliesCount, false).also { nytPicksSource = it }
    }

    /**
     * Returns the data source's Result unchanged.
     */
    suspend fun getCommentsSummary(articleUri: String): Result<CommentsSummary> =
        commentsSummaryDataSource.getCommentsSummary(articleUri)

    /**
     * With comment nodes on, the thread comes from its critical path (cut at [depth]); otherwise
     * from the thread's flat comment list.
     */
    suspend fun getCommentThread(commentId: Long, depth: Int?, nodeEnabled: Boolean): Result<CommentThreadResult> =
        if (nodeEnabled) {
            // depth is passed on only on this path; the flat-list source takes no depth.
            threadCriticalPathDataSource.getCommentThread(commentId, depth, true)
        } else {
            commentThreadDataSource.getCommentThread(commentId, true)
        }

    suspend fun getUser(): Result<User> = currentUserDataSource.getCurrentUser()

    private companion object {
        // Page size for all four tabs. With the Paging library's default initial load of three
        // pages, the first load asks for 75 comments.
        const val PAGE_SIZE = 25
    }
}
