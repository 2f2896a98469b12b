/*
 * Runs FriendInvitationViewModel against a local HTTP server that answers every GraphQL request
 * with the same relationshipFromInviteCode payload and records each request's operation name.
 * viewModel() builds the real repository, data source and mutation over Apollo and an in-memory
 * Room database, gives the network an internet capability, and passes the invite code through a
 * SavedStateHandle. Each test collects uiState, waits through awaitState for the invitation to
 * load, calls acceptFriendInvite, and then checks the dialog flag and that the server saw only the
 * first query, so no friendship mutation went out.
 */
package com.peltador.games.features.friendinvitations

import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.networking.datasource.friends.management.CreateFriendshipMutation
import com.peltador.games.data.library.networking.datasource.friends.management.FriendInvitationGraphQLDataSource
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.friendinvitations.FriendInvitationRepositoryImpl
import com.peltador.games.integrations.et2.compose.FriendsEventSender
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A friend's invitation code opens the invitation, and accepting it follows the rules of who may be added. */
@RunWith(RobolectricTestRunner::class)
class FriendInvitationViewModelTest {

    /**
     * Operation names in arrival order; the tests compare the whole list, so any extra request,
     * such as a friendship mutation, fails them.
     */
    private val operations = mutableListOf<String>()
    /**
     * Port 0 lets the OS pick a free port, read back through server.address.port for the Apollo
     * URL; the server starts as the test instance is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            val request = exchange.requestBody.readBytes().decodeToString()
            // Keeps the text between the first "operationName":" and the next quote, so a body
            // carrying "operationName":"FriendInvitationQuery" records FriendInvitationQuery.
            operations += request.substringAfter("\"operationName\":\"").substringBefore('"')
            // The reply ignores the request, so every answer describes friend-1, named Ada, as
            // unblocked with the status in STATUS.
            val body = """{"data":{"relationshipFromInviteCode":{"blocked":false,"relationshipStatus":$STATUS,
                "node":{"regiId":"friend-1","profile":{"gamesUsername":"Ada"},"setting":null}}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact byte length goes out as the content length before the body is written and
            // closed by use.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Stops the server with no delay after each test, so it does not outlive the test.
     */
    @After
    fun stop() = server.stop(0)

    private fun viewModel(): FriendInvitationViewModel {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
        // A fixed signed-in user, me-1, who is not a subscriber; its interceptor forwards each
        // request unchanged.
        val user = object : SubauthDataProvider {
            override fun regiID() = "me-1"
            override val isSubscriber = flowOf(false)
            override fun nytSCookieHeaderInterceptor() = Interceptor { it.proceed(it.request()) }
            override suspend fun nytSCookieForRetrofit() = ""
        }
        // allowMainThreadQueries keeps Room's main-thread check from throwing when DAO calls run
        // on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, CrosswordDatabase::class.java).allowMainThreadQueries().build()
        val repository = FriendInvitationRepositoryImpl(
            FriendInvitationGraphQLDataSource(apollo), CreateFriendshipMutation(apollo, user), db.leaderboardPlayersDao(),
        )
        val sender = FriendsEventSender(object : ET2Scope { override val client = ET2SinglePageClient() })
        // NetworkStatus is built first; its connectivity manager's active network is then given
        // the internet capability.
        val online = NetworkStatus(app).apply {
            val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
            shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, internet)
        }
        // The view model receives code-1 under the inviteCode key.
        return FriendInvitationViewModel(online, repository, user, SavedStateHandle(mapOf("inviteCode" to "code-1")), sender)
    }

    /**
     * Idles the main looper and checks the predicate up to 200 times, 20 ms apart, about four
     * seconds in all; on timeout it returns the last state, leaving the caller's assertion to
     * report the mismatch.
     */
    private fun awaitState(viewModel: FriendInvitationViewModel, done: (FriendInvitationUiState) -> Boolean): FriendInvitationUiState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    @Test
    fun theCodeNamesTheFriendAndAcceptingAFriendAlreadyOnTheLeaderboardSendsNoRequest() {
        val viewModel = viewModel()
        // A collector on the main dispatcher keeps uiState subscribed while the test polls its
        // value.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }

        // Overlay None together with a known friend means the query has finished and the
        // invitation is shown.
        val shown = awaitState(viewModel) { it.overlayState == OverlayState.None && it.friendRegiId != null }
        assertEquals("Ada", shown.friendName)
        assertEquals("friend-1", shown.friendRegiId)

        // friend-1 matches the reply's regiId, whose status is FRIEND, so the already-friend
        // dialog is expected and no request follows the query.
        viewModel.acceptFriendInvite("friend-1")
        assertTrue(awaitState(viewModel) { it.shouldShowAlreadyFriendDialog }.shouldShowAlreadyFriendDialog)
        assertEquals(listOf("FriendInvitationQuery"), operations)
    }

    @Test
    fun acceptingOnesOwnInvitationShowsTheDialogAndAddsNoFriend() {
        val viewModel = viewModel()
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }
        awaitState(viewModel) { it.friendRegiId != null }

        // me-1 is the user's own regiID, so the adding-yourself dialog is expected, and the
        // operations list shows that no mutation was sent.
        viewModel.acceptFriendInvite("me-1")

        assertTrue(awaitState(viewModel) { it.shouldShowAddingYourselfDialog }.shouldShowAddingYourselfDialog)
        assertEquals(listOf("FriendInvitationQuery"), operations)
    }

    private companion object {
        /**
         * A raw JSON token with its quotes, spliced unquoted into the reply body.
         */
        const val STATUS = "\"FRIEND\""
    }
}
