/*
 * Tests the comments search view model with real repositories over an ApolloClient whose transport
 * fails every request and records it. Each test builds the model through viewModel and sends
 * intents through handleIntent. Results are read either from state fields or through nextEffect,
 * which waits in viewModelScope for one effect while idling Robolectric's main looper. The tests
 * cover four cases: the offline state and its snackbar on a connectivity broadcast, flagging that
 * reaches the server only after confirmation, a search that waits for the query to rest and needs
 * two characters, and the error shown when a search fails.
 */
package com.peltador.android.comments.mvi.search

import com.peltador.games.connectDevice
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.NetworkTransport
import com.peltador.android.comments.common.analytics.Et2CommentsAnalyticsTracker
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.graphql.BatchCommentsFetcher
import com.peltador.android.comments.data.graphql.CommentFlagger
import com.peltador.android.comments.data.graphql.CommentRecommender
import com.peltador.android.comments.data.graphql.CommentThreadFetcher
import com.peltador.android.comments.data.graphql.CommentThreadTreeFetcher
import com.peltador.android.comments.data.graphql.CurrentUserFetcher
import com.peltador.android.comments.data.graphql.SearchCommentsFetcher
import com.peltador.android.comments.data.graphql.ThreadCriticalPathFetcher
import com.peltador.android.comments.data.remote.flagcomment.FlagCommentDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.BatchCommentsDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadTreeDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource
import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource
import com.peltador.android.comments.data.remote.searchcomments.SearchAllCommentsDataSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.data.repository.RepliesRepository
import com.peltador.android.comments.data.repository.SearchCommentsRepository
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchIntent
import com.peltador.android.comments.mvi.search.viewmodel.SearchViewEffect
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.utils.NetworkStatus
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The comments server, unreachable: every operation fails as when offline, and each is recorded. */
private class OfflineServer : NetworkTransport {
    /**
     * The list is synchronized because the view model's requests can run on threads other than the
     * test thread, which reads the list.
     */
    val asked: MutableList<Operation<*>> = Collections.synchronizedList(mutableListOf())

    override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
        asked += request.operation
        // No operation is answered, so every search or flag meets a network failure.
        return flowOf(ApolloResponse.Builder(request.operation, request.requestUuid).exception(ApolloNetworkException("offline")).build())
    }

    override fun dispose() {}
}

/** The comments search screen's view model: its query, its offline state and its two-step flagging. */
@RunWith(RobolectricTestRunner::class)
class SearchCommentsViewModelTest {
    private val application: Application = ApplicationProvider.getApplicationContext()

    /**
     * Every repository uses this one client, so each request any of them makes lands in
     * server.asked.
     */
    private fun viewModel(server: OfflineServer): SearchCommentsViewModel {
        val apollo = ApolloClient.Builder().networkTransport(server).build()
        val io = Dispatchers.IO
        val time = TimeStampUtil()
        val scope = object : ET2Scope { override val client = ET2SinglePageClient() }
        return SearchCommentsViewModel(
            SearchCommentsRepository(SearchAllCommentsDataSource(SearchCommentsFetcher(apollo, time), io)),
            Et2CommentsAnalyticsTracker(scope),
            application,
            NetworkStatus(application),
            SavedStateHandle(mapOf("com.peltador.android.comments.extra.ASSET_URI" to "nyt://article/1")),
            RepliesRepository(
                GetCommentThreadTreeDataSource(CommentThreadTreeFetcher(apollo, time), io),
                BatchCommentsDataSource(BatchCommentsFetcher(apollo, time), io),
                GetCommentThreadDataSource(CommentThreadFetcher(apollo, time), io),
                GetThreadCriticalPathDataSource(ThreadCriticalPathFetcher(apollo, time), io),
            ),
            FlaggedRecommendedRepository(
                FlagCommentDataSource(CommentFlagger(apollo), io),
                RecommendCommentDataSource(CommentRecommender(apollo), io),
                GetCurrentUserRemoteDataSource(CurrentUserFetcher(apollo), io)
            ),
            io,
        )
    }

    /** The next effect, turning the main looper until it has come. */
    private fun SearchCommentsViewModel.nextEffect(): SearchViewEffect {
        // first() ends collection after one effect, so the caller must send the triggering intent
        // before or just after this call.
        val effect = viewModelScope.async { effects.first() }
        val deadline = System.currentTimeMillis() + 5_000
        while (!effect.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Unlike the other helpers, this wait is capped at one more second, so a missing effect
        // fails with a timeout instead of hanging.
        return runBlocking { withTimeout(1_000) { effect.await() } }
    }

    @Test
    fun aLostNetworkMarksTheResultsOfflineWithASnackbarAndAFlagIsSentOnlyOnceConfirmed() {
        // The device's network has no internet capability: the results start offline.
        connectDevice(internet = false)
        val server = OfflineServer()
        val model = viewModel(server)
        // This is read right after construction, so the offline flag already reflects the network
        // status at creation.
        assertTrue(model.searchResultState.value.isOffline)

        // The connectivity broadcast makes the view model look at the network again, and with
        // still no internet it emits the offline snackbar.
        application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertEquals(SearchViewEffect.ShowOfflineSnackbar, model.nextEffect())

        // The first flag intent only opens the confirmation dialog.
        model.handleIntent(SearchIntent.FlagComment(7L, "spam"))
        assertEquals(SearchViewEffect.ShowFlagDialog, model.nextEffect())
        assertTrue(server.asked.none { it.name() == "CreateCommentFlag" })
        // ConfirmFlagComment carries no ID, so the model sends the flag it kept from FlagComment,
        // which fails offline.
        model.handleIntent(SearchIntent.ConfirmFlagComment)
        assertTrue(model.nextEffect() is SearchViewEffect.ShowError)
        assertTrue(server.asked.any { it.name() == "CreateCommentFlag" })
        // The pending intent has been cleared after the flag was tried, even though the attempt
        // failed.
        assertEquals(null, model.pendingIntent)
    }

    @Test
    fun aTypedQueryIsSearchedOnceItRestsAndOnlyFromTwoCharacters() {
        val server = OfflineServer()
        val model = viewModel(server)
        // Whether the query went to the server once it had rested (the view model waits 2 s).
        fun searched(): Boolean {
            // Moves the looper's clock on 2 s, past the rest period. It then polls up to 50 times,
            // 20 ms apart (about 1 s in all), because the request is made off the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            repeat(50) {
                if (server.asked.any { it.name() == "GetSearchComments" }) return true
                Thread.sleep(20)
            }
            return false
        }
        model.handleIntent(SearchIntent.SearchStarted)
        // One character is below the two-character minimum, so no search may reach the server.
        model.handleIntent(SearchIntent.UpdateQuery("w"))
        assertFalse(searched())
        // "wordle" has six characters, so once the query has rested the search is sent and the
        // server records it.
        model.handleIntent(SearchIntent.UpdateQuery("wordle"))
        assertTrue(searched())
    }

    @Test
    fun aFailedSearchShowsAnError() {
        val model = viewModel(OfflineServer())
        model.handleIntent(SearchIntent.SearchStarted)
        model.handleIntent(SearchIntent.UpdateQuery("wordle"))
        // Lets the two-second rest pass so the search runs and fails before the effect is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The server is unreachable: the reader is told so, not shown an empty list of matches.
        assertTrue(model.nextEffect() is SearchViewEffect.ShowError)
    }
}
