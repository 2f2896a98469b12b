/*
 * Runs the write-comment screen as a one-way loop. The screen calls intent(), which either updates
 * the single state held in uiStateFlow or launches a coroutine on viewModelScope. One-off outcomes
 * such as dialogs, the snackbar and finishing go out through the effects channel. The asset URL,
 * asset URI and parent id are read from the SavedStateHandle at construction, and init then fills
 * the form once from the repository. Drafts are keyed by articleUrl and draftParentId, and a
 * submit checks connectivity, posts the comment, and turns the Result into a Finish or error
 * effect.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.common.util.userFacingMessage
import com.peltador.android.comments.data.repository.WriteNewCommentRepository
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState.InputData.InputField
import com.peltador.android.utils.NetworkStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the comment (or reply) being written for the asset the write screen was opened with:
 * the commenter's signature and saved draft are read at start, the draft is saved or discarded on
 * close, and a submit posts the comment.
 */
@HiltViewModel
class WriteNewCommentViewModel @Inject constructor(
    private val repository: WriteNewCommentRepository,
    private val networkStatus: NetworkStatus,
    private val application: Application,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing extra becomes an empty string rather than null, so the repository calls below
     * never receive a null URL.
     */
    private val articleUrl: String = savedStateHandle.get<String>("com.peltador.android.extra.ASSET_URL").orEmpty()
    private val articleUri: String = savedStateHandle.get<String>("com.peltador.android.extra.ASSET_URI").orEmpty()
    /**
     * A missing flag means the screen is writing a top-level comment.
     */
    val isReply: Boolean = savedStateHandle.get<Boolean>("isReply") ?: false
    /**
     * Stays null for a top-level comment and is passed to submitComment as it is; draft calls use
     * draftParentId instead.
     */
    private val parentCommentId: Long? = savedStateHandle.get<Long>("parentCommentId")

    // There is no intent that edits the title, so it only shows what the account gives.
    val canEditTitle: Boolean = false

    /**
     * Starts with isLoading true and empty, invalid fields. loadCommenterDetails replaces them,
     * and sendEmailNotification stays true until preferences say otherwise.
     */
    private val uiStateFlow = MutableStateFlow(
        WriteNewCommentUIState(
            data = WriteNewCommentUIState.InputData(
                name = InputField(),
                location = InputField(),
                comment = InputField(),
                title = "",
                sendEmailNotification = true
            ),
            isLoading = true,
            isVerifiedUser = false,
            showVerifiedUserError = false
        )
    )
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Buffered, so effects sent while no one is collecting wait in the buffer. receiveAsFlow gives
     * each effect to one collector once, whereas uiState replays its latest value.
     */
    private val effectChannel = Channel<WriteNewCommentViewEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    init {
        // Runs once per ViewModel instance and reads only the first emission of the details flow,
        // so later changes to preferences or the draft do not reach the form.
        viewModelScope.launch { loadCommenterDetails() }
    }

    // Drafts of a top-level comment are kept under parent id 0.
    private val draftParentId: Long get() = parentCommentId ?: 0L

    private suspend fun loadCommenterDetails() {
        // Uses the same parent key as the draft save and discard calls, so a reply loads its own
        // draft and a top-level comment loads the draft stored under 0.
        val details = repository.getCommentDetailsFlow(draftParentId, articleUrl).first()
        val preferences = details.preferences
        // Each loaded text goes through field(), so a stored blank name starts out invalid. The
        // title shown is preferences.position.
        uiStateFlow.update { state ->
            state.copy(
                data = state.data.copy(
                    name = field(preferences.name),
                    location = field(preferences.location),
                    comment = field(details.draftContent.orEmpty()),
                    title = preferences.position,
                    sendEmailNotification = preferences.sendEmailOnResponse
                ),
                isLoading = false,
                isVerifiedUser = details.isVerifiedUser
            )
        }
    }

    /**
     * Valid means not blank: "   " gives isValid false, and "x" gives true.
     */
    private fun field(value: String) = InputField(value = value, isValid = value.isNotBlank())

    /**
     * Text and checkbox intents change state at once. Submit, close and draft intents launch
     * coroutines, so their effects arrive later and are cancelled when the ViewModel is cleared.
     */
    fun intent(intent: WriteNewCommentIntent) {
        when (intent) {
            is WriteNewCommentIntent.OnCommentEntered ->
                uiStateFlow.update { it.copy(data = it.data.copy(comment = field(intent.input))) }

            is WriteNewCommentIntent.OnNameEntered ->
                uiStateFlow.update { it.copy(data = it.data.copy(name = field(intent.input))) }

            is WriteNewCommentIntent.OnLocationEntered ->
                uiStateFlow.update { it.copy(data = it.data.copy(location = field(intent.input))) }

            is WriteNewCommentIntent.OnEmailMeChecked ->
                uiStateFlow.update { it.copy(data = it.data.copy(sendEmailNotification = intent.checked)) }

            // A verified commenter's name comes from the account and cannot be edited here.
            WriteNewCommentIntent.NameClick ->
                uiStateFlow.update { it.copy(showVerifiedUserError = it.isVerifiedUser) }

            // Each SubmitNewComment starts its own coroutine running submit().
            WriteNewCommentIntent.SubmitNewComment -> viewModelScope.launch { submit() }

            WriteNewCommentIntent.CloseScreen -> viewModelScope.launch {
                // Only a non-blank comment offers the save dialog. Whitespace alone finishes
                // straight away with Discard and leaves any stored draft as it is.
                if (uiStateFlow.value.data.comment.value.isNotBlank()) {
                    effectChannel.send(WriteNewCommentViewEffect.ShowSaveDraftDialog)
                } else {
                    effectChannel.send(WriteNewCommentViewEffect.Finish(WriteNewCommentUIState.Finish.Discard))
                }
            }

            WriteNewCommentIntent.SaveDraftComment -> viewModelScope.launch {
                // Stores the current text first, then finishes with the same Discard result that
                // the other close paths use.
                repository.saveDraftComment(articleUrl, draftParentId, uiStateFlow.value.data.comment.value)
                effectChannel.send(WriteNewCommentViewEffect.Finish(WriteNewCommentUIState.Finish.Discard))
            }

            WriteNewCommentIntent.DiscardDraftComment -> viewModelScope.launch {
                // Arguments go in the order parent id, then URL, which is the reverse of
                // saveDraftComment.
                repository.discardDraftComment(draftParentId, articleUrl)
                effectChannel.send(WriteNewCommentViewEffect.Finish(WriteNewCommentUIState.Finish.Discard))
            }
        }
    }

    private suspend fun submit() {
        // When offline, only a snackbar is sent: isLoading is not touched and nothing is posted.
        if (!networkStatus.isConnected()) {
            effectChannel.send(WriteNewCommentViewEffect.ShowOfflineSnackbar)
            return
        }
        // The snapshot is taken before the request starts. Edits made while it runs are not
        // posted, and the success branch reads verification and the email choice from this
        // snapshot.
        val state = uiStateFlow.value
        uiStateFlow.update { it.copy(isLoading = true) }
        // submitComment returns a Result. Both onSuccess and onFailure clear isLoading before
        // sending their effect.
        repository.submitComment(
            articleUrl = articleUrl,
            articleUri = articleUri,
            parentCommentId = parentCommentId,
            name = state.data.name.value,
            location = state.data.location.value,
            content = state.data.comment.value,
            sendEmailOnResponse = state.data.sendEmailNotification
        ).onSuccess {
            uiStateFlow.update { it.copy(isLoading = false) }
            // Verification takes priority over the email choice: verified gives SuccessVerified,
            // unverified with email gives SuccessUnverifiedWithEmail, and otherwise
            // SuccessUnverifiedWithoutEmail.
            val result = when {
                state.isVerifiedUser -> WriteNewCommentUIState.Finish.SuccessVerified
                state.data.sendEmailNotification -> WriteNewCommentUIState.Finish.SuccessUnverifiedWithEmail
                else -> WriteNewCommentUIState.Finish.SuccessUnverifiedWithoutEmail
            }
            effectChannel.send(WriteNewCommentViewEffect.Finish(result))
        }.onFailure { error ->
            uiStateFlow.update { it.copy(isLoading = false) }
            // The text comes from userFacingMessage, which gets the error and a connectivity
            // reading taken after the failure.
            effectChannel.send(
                WriteNewCommentViewEffect.ShowSubmitErrorDialog(
                    userFacingMessage(error, application, networkStatus.isConnected())
                )
            )
        }
    }
}
