/*
 * Drives the comments screen's view model end to end against a fake GraphQL transport, so every
 * fetcher, data source, repository and paging source in between is real. FakeServer answers
 * operations by name from canned JSON and records each operation asked. The viewModel helper wires
 * every collaborator to that one ApolloClient. The view model works in viewModelScope on the main
 * looper, so the await and until helpers keep idling Robolectric's main looper, with a five-second
 * ceiling, until a coroutine finishes or a condition holds. One test reads a summary and a page of
 * comments, and the other runs with no answers at all.
 */
package com.peltador.android.comments.mvi.comments

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.NetworkTransport
import com.peltador.android.comments.common.analytics.Et2CommentsAnalyticsTracker
import com.peltador.android.comments.common.analytics.RealRecircAnalytics
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.GetCommentsQuery
import com.peltador.android.comments.data.agreement.RealAgreementFetcher
import com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository
import com.peltador.android.comments.data.agreement.RealReaderIdentity
import com.peltador.android.comments.data.graphql.BatchCommentsFetcher
import com.peltador.android.comments.data.graphql.CommentFlagger
import com.peltador.android.comments.data.graphql.CommentRecommender
import com.peltador.android.comments.data.graphql.CommentThreadFetcher
import com.peltador.android.comments.data.graphql.CommentThreadTreeFetcher
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.graphql.CommentsSummaryFetcher
import com.peltador.android.comments.data.graphql.CurrentUserFetcher
import com.peltador.android.comments.data.graphql.ThreadCriticalPathFetcher
import com.peltador.android.comments.data.remote.flagcomment.FlagCommentDataSource
import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSource
import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.getcommentbypermid.BatchCommentsDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadTreeDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryDataSource
import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSource
import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSource
import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSourceFactory
import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSource
import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import com.peltador.android.comments.data.repository.CommentsRepository
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.data.repository.RepliesRepository
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewEffect
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.CurrentCommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.DefaultHeaderMessageGenerator
import com.peltador.android.comments.mvi.comments.viewmodel.RealCurrentCommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import com.peltador.games.features.comments.di.DefaultCommentsFeatureFlags
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The comments server: answers the operations it knows by name, and fails the rest as when offline. */
private class FakeServer(private val answers: Map<String, String>) : NetworkTransport {
    /**
     * The list is synchronized because requests can be executed on threads other than the test
     * thread, which reads it. Failed operations are recorded too, so a test can check that a
     * request was attempted.
     */
    val asked: MutableList<Operation<*>> = Collections.synchronizedList(mutableListOf())

    override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
        asked += request.operation
        // Lookup is by operation name, so one body serves every call of that operation whatever
        // its variables. An unknown name yields a response carrying ApolloNetworkException, the
        // form in which a dropped connection reaches the caller.
        val json = answers[request.operation.name()]
            ?: return flowOf(ApolloResponse.Builder(request.operation, request.requestUuid).exception(ApolloNetworkException("offline")).build())
        return flowOf(request.operation.parseResponse(Buffer().writeUtf8(json).jsonReader()))
    }

    override fun dispose() {}
}

/** The viewing screen's view model reads the article's comments and turns them into its UI state. */
@RunWith(RobolectricTestRunner::class)
class CommentsViewModelTest {
    private val application: Application = ApplicationProvider.getApplicationContext()

    /**
     * Builds one comment node. replyToID becomes a quoted string or JSON null, and replyCount is 1
     * when replies is non-empty, else 0. So comment("1", null, "x") is a top-level comment with
     * one reply, and comment("2", "1") is a reply to 1 with none.
     */
    private fun comment(id: String, replyToID: String?, replies: String = "") = """
        {"__typename":"CommunityComment","id":"$id","text":"Comment $id","replyToID":${replyToID?.let { "\"$it\"" } ?: "null"},
         "replyCount":${if (replies.isEmpty()) 0 else 1},"replyIDs":null,"recommendedCount":2,
         "author":{"avatarColor":{"dark":"000000","light":"FFFFFF"},"threadLineColor":{"dark":"111111","light":"EEEEEE"},
                   "avatarURL":null,"id":"a$id","isReporter":false,
                   "location":"Here","name":"Name $id","title":null},
         "timesPick":false,"reporterReply":false,"acceptedAt":"2024-01-02T03:04:05Z","threadDepth":1,"visible":null}
    """

    /**
     * A summary with comments open and a totalCount of 2, which the first test expects to see as
     * the All tab's count.
     */
    private val summary = """{"data":{"communityComments":{"summary":{"uri":"nyt://article/1","assetID":"1",
        "commentsOpen":true,"defaultView":"ALL","totalCount":2,"totalReadersPicks":0,"totalReporterReplies":0,
        "totalTimesPicks":0,"prompt":null}}}}"""

    /**
     * One edge holds comment 1 with comment 2 nested as its reply, and hasNextPage false means no
     * further page is requested.
     */
    private val page = """{"data":{"communityComments":{"edges":[{"cursor":"c1","node":{
        "comment":${comment("1", null, "x")},"replies":[${comment("2", "1")}]}}],"pageInfo":{"hasNextPage":false}}}}"""

    /**
     * Builds the view model as the app would, except that every GraphQL call goes through server.
     * Dispatchers.IO is the only dispatcher passed in, and the same TimeStampUtil and current-user
     * source are shared between repositories.
     */
    private fun viewModel(server: FakeServer): CommentsViewModel {
        val apollo = ApolloClient.Builder().networkTransport(server).build()
        val io = Dispatchers.IO
        val time = TimeStampUtil()
        val comments = CommentsFetcher(apollo, time)
        val currentUser = GetCurrentUserRemoteDataSource(CurrentUserFetcher(apollo), io)
        // Both analytics trackers need a scope, so this one uses a single-page client whose
        // records no test reads.
        val scope = object : ET2Scope { override val client = ET2SinglePageClient() }
        val repository = CommentsRepository(
            object : GetAllCommentsPagingSourceFactory {
                override fun create(assetID: String, sortOrder: String, parentID: Int?, includeReplies: Boolean) =
                    GetAllCommentsPagingSource(io, comments, assetID, sortOrder, parentID, includeReplies)
            },
            GetReadersPicksCommentsPagingSourceFactory { a, c, r -> GetReadersPicksCommentsPagingSource(io, comments, a, c, r) },
            GetReportersRepliesPagingSourceFactory { a, c, r -> GetReportersRepliesPagingSource(io, comments, a, c, r) },
            GetNYTPicksCommentsPagingSourceFactory { a, c, r -> GetNYTPicksCommentsPagingSource(io, comments, a, c, r) },
            GetCommentsSummaryDataSource(CommentsSummaryFetcher(apollo), io),
            GetCommentThreadDataSource(CommentThreadFetcher(apollo, time), io),
            GetThreadCriticalPathDataSource(ThreadCriticalPathFetcher(apollo, time), io),
            currentUser,
        )
        return CommentsViewModel(
            repository,
            RealCommenterAgreementRepository(
                RealAgreementFetcher(apollo, io),
                RealReaderIdentity(Subauth.Builder().setApplication(application).build()),
                DefaultCommentsFeatureFlags()
            ),
            Et2CommentsAnalyticsTracker(scope),
            RealRecircAnalytics(scope),
            NetworkStatus(application),
            application,
            DefaultHeaderMessageGenerator(application),
            RealCurrentCommentTab() as CurrentCommentTab,
            FlaggedRecommendedRepository(
                FlagCommentDataSource(CommentFlagger(apollo), io),
                RecommendCommentDataSource(CommentRecommender(apollo), io),
                currentUser
            ),
            SavedStateHandle(mapOf("com.peltador.android.comments.extra.ASSET_URI" to "nyt://asset/1")),
            RepliesRepository(
                GetCommentThreadTreeDataSource(CommentThreadTreeFetcher(apollo, time), io),
                BatchCommentsDataSource(BatchCommentsFetcher(apollo, time), io),
                GetCommentThreadDataSource(CommentThreadFetcher(apollo, time), io),
                GetThreadCriticalPathDataSource(ThreadCriticalPathFetcher(apollo, time), io),
            ),
            io,
        )
    }

    /** Runs [block] in the view model's scope, turning the main looper until it has finished. */
    private fun <T> ViewModel.await(block: suspend () -> T): T {
        // The coroutine runs on the main dispatcher, which under Robolectric only makes progress
        // when the main looper is idled.
        val result = viewModelScope.async { block() }
        // Sets a five-second ceiling on the polling. The 10 ms sleeps give work on IO threads time
        // to post back to the looper.
        val deadline = System.currentTimeMillis() + 5_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // By this point the result is normally complete, so this returns its value or rethrows its
        // failure.
        return runBlocking { result.await() }
    }

    /** Turns the main looper until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Polls the same way as await, but a timeout here is not an error in itself; the assertion
        // that follows fails instead.
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aPageOfTheArticlesCommentsBecomesTheAllTabsRowsAndTheOldestOrderAsksTheServerAgain() {
        val server = FakeServer(mapOf("GetCommentsSummary" to summary, "GetComments" to page))
        val model = viewModel(server)
        // A presenter with a no-op event hook only holds the loaded items, so size and snapshot
        // can be read without a list adapter.
        val rows = object : PagingDataPresenter<CommentUiRow<*>>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CommentUiRow<*>>) {}
        }
        // collectLatest hands each new PagingData to collectFrom and abandons the previous
        // generation, as happens after the sort change below.
        model.viewModelScope.launch { model.allComments.collectLatest { rows.collectFrom(it) } }
        // Waits until the first page has been presented.
        until { rows.size > 0 }

        // The summary's totalCount of 2 becomes the All tab's count.
        assertEquals(CommentTab.All(2), model.commentsTabsState.value.selectedCommentTab)
        assertTrue(model.commentsUiState.value.isCommentingOpen)
        // With comments open and a null prompt, the header falls back to the app's own title
        // string.
        assertEquals(
            application.getString(R.string.comments_screen_header_your_voice_title),
            model.commentsUiState.value.promptMessage.title
        )
        val items = rows.snapshot().items
        // The rows are comment 1, then its reply keyed by parent and child ID as "1/2", then two
        // extra rows keyed by the parent with "f:" and "d:" prefixes. The test fixes only their
        // IDs.
        assertEquals(listOf("1", "1/2", "f:1", "d:1"), items.map { it.id })
        assertEquals(listOf("Name 1", "Name 2"), items.take(2).map { (it.comment as BaseCommentUiData).commenterName })
        // The reply sits one level deeper than its parent.
        assertEquals(1, items[1].depth)

        // Changing the sort makes the view model fetch again, and the wait below ends once a
        // GetComments query asks with asc true.
        model.handleIntent(CommentsIntent.SortOptionChanged(SortingOption.Oldest))
        until { server.asked.any { (it as? GetCommentsQuery)?.input?.asc?.getOrNull() == true } }
        // These are the distinct asc values in the order they were asked: false for the first load
        // and true after the re-sort. A query sent without asc would show up here as null.
        assertEquals(
            listOf(false, true),
            server.asked.filterIsInstance<GetCommentsQuery>().map { it.input.asc.getOrNull() }.distinct()
        )
    }

    @Test
    fun offlineTheSummaryFailsWithAnErrorAndAFlagIsSentOnlyOnceConfirmed() {
        // No operation has an answer, so the summary, the comments and the flag all fail as
        // offline.
        val server = FakeServer(emptyMap())
        val model = viewModel(server)

        // The failed summary load is reported as a ShowError effect.
        assertTrue(model.await { model.viewEffects.first() } is CommentsViewEffect.ShowError)
        // With no summary, the All tab's count stays at 0.
        assertEquals(CommentTab.All(0), model.commentsTabsState.value.selectedCommentTab)
        assertEquals("nyt://asset/1", model.searchQueryState.value)

        // Flagging takes two steps: this intent only asks for confirmation, so no
        // CreateCommentFlag may have been sent yet.
        model.handleIntent(CommentsIntent.FlagComment(1L, "off-topic", false))
        assertEquals(CommentsViewEffect.ShowFlagDialog, model.await { model.viewEffects.first() })
        assertTrue(server.asked.none { it.name() == "CreateCommentFlag" })
        // Confirming sends the flag kept from the first intent. Offline, it meets the server's
        // failure and comes back as ShowError.
        model.handleIntent(CommentsIntent.ConfirmFlagComment(false))
        assertTrue(model.await { model.viewEffects.first() } is CommentsViewEffect.ShowError)
        assertTrue(server.asked.any { it.name() == "CreateCommentFlag" })
    }
}
