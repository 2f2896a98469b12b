/*
 * Runs FriendsManagementViewModel against a local HTTP server that answers FriendsListQuery with
 * empty friends and blocked lists, and answers every other request with a blockRelationship result
 * whose success flag the test chooses. Each test first stores a friend in the in-memory Room
 * database. Because the server's lists are empty, the first non-empty content can only come from
 * that stored row. The tests then either block the friend through onAction while the server
 * refuses, or refresh from the server, and awaitContent pumps the main looper until contentState
 * matches. A failed block must keep the friend listed with an error dialog, and a refresh that
 * returns nothing must empty the list.
 */
package com.peltador.games.features.friends.screens.friendsmanagement

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.networking.api.FriendsTabNetworkAPI
import com.peltador.games.data.library.networking.datasource.friends.management.BlockFriendMutation
import com.peltador.games.data.library.networking.datasource.friends.management.FriendsListGraphQLDataSource
import com.peltador.games.data.library.networking.datasource.friends.management.RemoveFriendMutation
import com.peltador.games.data.library.networking.datasource.friends.management.UnblockFriendMutation
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.friendsmanagement.FriendsManagementRepositoryImpl
import com.peltador.games.data.library.repositories.friendsmanagement.InvitationLinkRepository
import com.peltador.games.data.library.repositories.friendsmanagement.SortedFriendsListUseCase
import com.peltador.games.data.library.repositories.friendsmanagement.devsettings.MockedFriendsDataSource
import com.peltador.games.integrations.et2.compose.FriendsEventSender
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The friends management sheet keeps a friend whose block the server refuses, and its dialog shows the error; a refresh that finds no friends empties it. */
@RunWith(RobolectricTestRunner::class)
class FriendsManagementViewModelTest {

    /**
     * Read on the server's thread whenever it builds a block reply; a test sets it before creating
     * the view model.
     */
    private var blockSucceeds = true
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            val request = exchange.requestBody.readBytes().decodeToString()
            // One empty connection page, with no edges and no further pages, used for both the
            // friends list and the blocked list.
            val noEdges = """{"pageInfo":{"hasPreviousPage":false,"hasNextPage":false,"startCursor":null,"endCursor":null},"edges":[]}"""
            // Routing is a substring match on the whole request body: any body mentioning
            // FriendsListQuery gets the empty lists, and anything else gets the block result, so
            // blockSucceeds = false yields {"success":false,"error":null}.
            val body = (if ("FriendsListQuery" in request) """{"data":{"user":{"blocked":$noEdges,"friends":$noEdges}}}"""
                else """{"data":{"blockRelationship":{"success":$blockSucceeds,"error":null}}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Stops the server with no delay after each test.
     */
    @After
    fun stop() = server.stop(0)

    /**
     * The database is created with the test instance, so rows a test inserts are seen by the view
     * model's DAO.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, CrosswordDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Builds the real repository, the mutations and the list data source, pointed at the local
     * server and the shared database; MockedFriendsDataSource reads a shared preferences file
     * named friends.
     */
    private fun viewModel(): FriendsManagementViewModel {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
        val user = object : SubauthDataProvider {
            override fun regiID() = "me-1"
            override val isSubscriber = flowOf(false)
            override fun nytSCookieHeaderInterceptor() = Interceptor { it.proceed(it.request()) }
            override suspend fun nytSCookieForRetrofit() = ""
        }
        val repository = FriendsManagementRepositoryImpl(
            FriendsListGraphQLDataSource(apollo), RemoveFriendMutation(apollo), BlockFriendMutation(apollo),
            UnblockFriendMutation(apollo), db.leaderboardPlayersDao(),
            MockedFriendsDataSource(app.getSharedPreferences("friends", Context.MODE_PRIVATE), Dispatchers.Default),
        )
        // A dynamic proxy implements FriendsTabNetworkAPI, and every method call on it returns
        // null.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FriendsTabNetworkAPI::class.java)) { _, _, _ -> null } as FriendsTabNetworkAPI
        val sender = FriendsEventSender(object : ET2Scope { override val client = ET2SinglePageClient() })
        // The sorted-list use case and the view model share one repository instance, so the view
        // model's writes and the list it reads go through the same object.
        return FriendsManagementViewModel(
            SortedFriendsListUseCase(repository, Dispatchers.Default), repository, NetworkStatus(app),
            InvitationLinkRepository(api, user), sender,
        )
    }

    /**
     * Same polling as elsewhere, applied to contentState: up to 200 idle-and-check passes 20 ms
     * apart, then it returns the last value instead of failing.
     */
    private fun awaitContent(viewModel: FriendsManagementViewModel, done: (ContentState) -> Boolean): ContentState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value.contentState)) return viewModel.uiState.value.contentState
            Thread.sleep(20)
        }
        return viewModel.uiState.value.contentState
    }

    /**
     * Maps each section type to its friends' names in order, for example {UNBLOCKED=[Ada]}; the
     * cast throws, failing the test, if the state is not NonEmptyFriends.
     */
    private fun ContentState.names() = (this as ContentState.NonEmptyFriends).friendSections
        .associate { section -> section.sectionType to section.sectionData.map { it.name } }

    @Test
    fun aFailedBlockKeepsTheFriendAndShowsTheErrorInTheDialog() {
        // Set before the view model exists, so the first block reply already reports failure.
        blockSucceeds = false
        // Ada is stored as f-1 before the view model starts, so the sheet's first list comes from
        // this row.
        runBlocking { db.leaderboardPlayersDao().insertLeaderboardPlayer(LeaderboardPlayerEntity("f-1", "Ada", "/a.png", false, false)) }
        val viewModel = viewModel()
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }
        // Takes the first friend of the first section, which is the only stored friend, Ada.
        val ada = (awaitContent(viewModel) { it is ContentState.NonEmptyFriends } as ContentState.NonEmptyFriends).friendSections[0].sectionData[0]

        // The first action opens Ada's unblocked-friend management, the state in which the error
        // is later expected; the block click then targets her regiId.
        viewModel.onAction(ScreenAction.ManageFriendClick(FriendsSectionType.UNBLOCKED, ada))
        viewModel.onAction(ScreenAction.FriendManagementAction.BlockFriendClick(ada.regiId))

        // Polls until the unblocked-friend management state carries an Error dialog status; the
        // as? casts turn any other state into false, so polling continues.
        val failed = awaitContent(viewModel) {
            ((it as? ContentState.NonEmptyFriends)?.friendsManagementState as? FriendManagementState.UnblockedFriendManagement)
                ?.dialogStatus is com.peltador.games.features.friends.screens.friendsmanagement.components.FriendsManagementDialogStatus.Error
        }
        // Ada stays in UNBLOCKED, and no blocked section appears.
        assertEquals(mapOf(FriendsSectionType.UNBLOCKED to listOf("Ada")), failed.names())
    }

    @Test
    fun aRefreshThatFindsNoFriendsEmptiesTheList() {
        // The same stored friend, so the list starts non-empty.
        runBlocking { db.leaderboardPlayersDao().insertLeaderboardPlayer(LeaderboardPlayerEntity("f-1", "Ada", "/a.png", false, false)) }
        val viewModel = viewModel()
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }
        // Waiting for the stored friend first means a later EmptyFriends can only come from the
        // refresh.
        awaitContent(viewModel) { it is ContentState.NonEmptyFriends }

        // The server answers the friends query with no friends and no blocked players.
        viewModel.refreshFriendsData()

        // Compared by equality with the EmptyFriends object itself.
        assertEquals(ContentState.EmptyFriends, awaitContent(viewModel) { it == ContentState.EmptyFriends })
    }
}
