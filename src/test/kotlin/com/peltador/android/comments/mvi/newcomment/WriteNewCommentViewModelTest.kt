/*
 * Runs the new-comment screen's view model on real repository and data-source code. The network is
 * replaced by two fake Apollo transports and the draft store by an in-memory Room database. Each
 * test waits for uiState to stop loading, then sends intents and waits for the next effect through
 * await, which idles Robolectric's main looper. The database and DataStore are fields of the test
 * instance, so a second view model in the same test reads what the first saved. Network state is
 * set either through Robolectric's ConnectivityManager shadow or with connectDevice.
 */
package com.peltador.android.comments.mvi.newcomment

import com.peltador.games.connectDevice
import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.NetworkTransport
import com.peltador.android.comments.data.CreateCommentMutation
import com.peltador.android.comments.data.type.CreateCommentInput
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.peltador.android.comments.data.db.DraftCommentDatabase
import com.peltador.android.comments.data.graphql.CurrentUserFetcher
import com.peltador.android.comments.data.local.WriteNewCommentPreferencesDataStore
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource
import com.peltador.android.comments.data.repository.WriteNewCommentRepository
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewEffect
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel
import com.peltador.android.utils.NetworkStatus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** There is no comments server: every request fails as when offline. */
private object OfflineTransport : NetworkTransport {
    /**
     * The response holds only an ApolloNetworkException and no data, the same form a failed
     * connection gives the data sources.
     */
    override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
        flowOf(ApolloResponse.Builder(request.operation, request.requestUuid).exception(ApolloNetworkException("offline")).build())

    override fun dispose() {}
}

/** A comments server that creates each posted comment (and answers nothing else). */
private object PostingTransport : NetworkTransport {
    /**
     * The list is held on an object, so every test that uses this transport shares it; the reply
     * test expects exactly one entry.
     */
    val posted = mutableListOf<CreateCommentInput>()

    @Suppress("UNCHECKED_CAST")
    override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
        // Any other operation, such as the current-user query, fails just as it would offline.
        val mutation = request.operation as? CreateCommentMutation ?: return OfflineTransport.execute(request)
        posted += mutation.input
        // A successful result with comment null is enough for the test, which expects the view
        // model to finish with SuccessUnverifiedWithEmail on it.
        val data = CreateCommentMutation.Data(CreateCommentMutation.CreateComment(comment = null)) as D
        return flowOf(ApolloResponse.Builder(request.operation, request.requestUuid).data(data).build())
    }

    override fun dispose() {}
}

@RunWith(RobolectricTestRunner::class)
class WriteNewCommentViewModelTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    /**
     * The client is offline by default, and a test that needs to post passes its own client to
     * viewModel.
     */
    private val apollo = ApolloClient.Builder().networkTransport(OfflineTransport).build()
    private val database = Room.inMemoryDatabaseBuilder(application, DraftCommentDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * A DataStore allows only one active instance per file in a process, so it is built once per
     * test instance and shared by every view model that test creates.
     */
    private val preferences = WriteNewCommentPreferencesDataStore(
        PreferenceDataStoreFactory.create(produceFile = { File(application.filesDir, "test_commenter.preferences_pb") })
    )
    /**
     * Each view model gets a new repository, but all of them sit over the same preferences and
     * database.
     */
    private fun repository(apollo: ApolloClient) = WriteNewCommentRepository(
        Dispatchers.IO,
        preferences,
        database,
        WriteNewCommentRemoteDataSource(apollo, Dispatchers.IO),
        GetCurrentUserRemoteDataSource(CurrentUserFetcher(apollo), Dispatchers.IO)
    )

    /**
     * The defaults are the offline client and arguments holding only an asset URL under its extra
     * key.
     */
    private fun viewModel(
        apollo: ApolloClient = this.apollo,
        args: Map<String, Any> = mapOf("com.peltador.android.extra.ASSET_URL" to "https://www.puzzles.example/wordle-review"),
    ) = WriteNewCommentViewModel(repository(apollo), NetworkStatus(application), application, SavedStateHandle(args))

    /** Runs [block] in the view model's scope, turning the main looper until it has finished. */
    private fun <T> ViewModel.await(block: suspend () -> T): T {
        val result = viewModelScope.async { block() }
        val deadline = System.currentTimeMillis() + 5_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun closingWithAWrittenCommentSavesItAsADraftThatTheNextScreenReadsBack() {
        val first = viewModel()
        // Waiting for the first load means later intents act on loaded state, including any saved
        // draft.
        first.await { first.uiState.first { !it.isLoading } }
        first.intent(WriteNewCommentIntent.OnCommentEntered("Today's puzzle was lovely"))
        // Closing with text entered asks whether to keep it instead of finishing at once.
        first.intent(WriteNewCommentIntent.CloseScreen)
        assertEquals(WriteNewCommentViewEffect.ShowSaveDraftDialog, first.await { first.effects.first() })
        // Saving the draft finishes the screen with Discard as its finish state.
        first.intent(WriteNewCommentIntent.SaveDraftComment)
        assertEquals(
            WriteNewCommentViewEffect.Finish(WriteNewCommentUIState.Finish.Discard),
            first.await { first.effects.first() }
        )

        // A fresh view model for the same asset URL reads the saved draft back from the shared
        // database.
        val second = viewModel()
        val comment = second.await { second.uiState.first { !it.isLoading }.data.comment }
        assertEquals("Today's puzzle was lovely", comment.value)
        // The restored text is marked valid, so it could be submitted as it is.
        assertTrue(comment.isValid)
    }

    @Test
    fun submittingWithoutANetworkShowsTheOfflineMessageAndKeepsTheComment() {
        // Sets the device offline before the view model is built.
        connectDevice(internet = false)
        val model = viewModel()
        model.await { model.uiState.first { !it.isLoading } }
        model.intent(WriteNewCommentIntent.OnCommentEntered("A comment"))
        model.intent(WriteNewCommentIntent.SubmitNewComment)

        // With no network the submit is refused with a snackbar, and the entered text stays in the
        // state.
        assertEquals(WriteNewCommentViewEffect.ShowOfflineSnackbar, model.await { model.effects.first() })
        assertEquals("A comment", model.uiState.value.data.comment.value)
    }

    @Test
    fun aReplySubmittedOnlineIsPostedToItsParentAndTheScreenFinishesWithTheEmailNotice() {
        // These four lines give the active network the internet capability, so this test runs
        // online and the submit reaches the transport.
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // For a reply, the arguments name the asset by URI rather than URL, set isReply, and give
        // the parent comment's ID as a Long.
        val model = viewModel(
            ApolloClient.Builder().networkTransport(PostingTransport).build(),
            mapOf(
                "com.peltador.android.extra.ASSET_URI" to "nyt://article/wordle-review",
                "isReply" to true,
                "parentCommentId" to 42L,
            ),
        )
        model.await { model.uiState.first { !it.isLoading } }
        model.intent(WriteNewCommentIntent.OnCommentEntered("Agreed"))
        model.intent(WriteNewCommentIntent.SubmitNewComment)

        // The post succeeds, ending the screen with the email-notice finish state.
        assertEquals(
            WriteNewCommentViewEffect.Finish(WriteNewCommentUIState.Finish.SuccessUnverifiedWithEmail),
            model.await { model.effects.first() }
        )
        // single() also checks that exactly one comment was posted.
        val posted = PostingTransport.posted.single()
        assertEquals("Agreed", posted.text)
        // The Long parent ID 42 is sent as the string "42" in the optional replyToID input, whose
        // value is read here.
        assertEquals("42", posted.replyToID.value)
    }
}
