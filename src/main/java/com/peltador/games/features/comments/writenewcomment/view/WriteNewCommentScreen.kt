/*
 * Builds the Compose screen for writing a new comment or reply from the view model's `uiState`
 * flow and its one-off `effects` flow. `WriteNewCommentScreen` collects both. Effects set dialog
 * flags, show the offline snackbar or end the screen through `finish` or `finishWithResult`. It
 * then computes whether submit is enabled and passes state down through
 * `WriteNewCommentScreenContent` to `WriteNewCommentContent`. User input travels back as
 * `WriteNewCommentIntent` values through `onIntent` to `viewModel.intent`. Dialog visibility is
 * held here in saveable composable state, and each dialog callback clears its flag before sending
 * an intent.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewEffect
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel
import com.peltador.crossword.R
import com.peltador.games.designsystem.components.NytScaffold
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.comments.writenewcomment.WriteNewCommentActivity

import kotlinx.coroutines.launch

/**
 * Forwards the three callbacks by position, so their order must match the parameter order of
 * `SaveDraftCommentAlertDialog`.
 */
@Composable
fun showSaveDraftCommentDialog(
    onDismiss: () -> Unit,
    onSaveDraft: () -> Unit,
    onDiscard: () -> Unit
) {
    SaveDraftCommentAlertDialog(onDismiss, onSaveDraft, onDiscard)
}

@Composable
fun showSubmitErrorDialog(
    message: String,
    onDismiss: () -> Unit
) {
    // The same `onDismiss` fills both of the dialog's first two callback slots, so either of those
    // actions only clears the message and closes the dialog.
    SubmitCommentErrorAlertDialog(onDismiss, onDismiss, message)
}

/**
 * Hosts the screen: it turns view model effects into dialogs, a snackbar or screen exit, and sends
 * dialog choices back as intents.
 */
@Composable
fun WriteNewCommentScreen(
    viewModel: WriteNewCommentViewModel,
    finishWithResult: (WriteNewCommentActivity.Result) -> Unit,
    finish: () -> Unit
) {
    val uiState: State<WriteNewCommentUIState> = viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    // Resolved during composition because `stringResource` is composable and cannot be called
    // inside the effect coroutine below.
    val offlineMessage: String = stringResource(R.string.comments_offline_message)

    // Saveable because effects are one-off: after a configuration change the effect is not emitted
    // again, so an unsaved flag would lose the open dialog.
    val showSaveDraftDialog = rememberSaveable {
        mutableStateOf(value = false)
    }
    // A non-null value both opens the error dialog and supplies its text; null means no dialog.
    val submitErrorMessage = rememberSaveable {
        mutableStateOf<String?>(null)
    }
    // Keyed on `Unit`, so collection starts once when the screen enters composition and is
    // cancelled only when it leaves. The lambdas it calls are the ones captured at that first
    // composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                WriteNewCommentViewEffect.ShowSaveDraftDialog -> {
                    showSaveDraftDialog.value = true
                }

                is WriteNewCommentViewEffect.ShowSubmitErrorDialog -> {
                    submitErrorMessage.value = effect.message
                }

                WriteNewCommentViewEffect.ShowOfflineSnackbar -> {
                    // `showSnackbar` suspends until the snackbar is dismissed or times out, so
                    // later effects wait in `collect` until then.
                    scaffoldState.snackbarHostState.showSnackbar(
                        offlineMessage,
                        duration = SnackbarDuration.Short
                    )
                }

                is WriteNewCommentViewEffect.Finish -> {
                    // `Discard` ends the screen with no result. Each success kind maps to the
                    // `WriteNewCommentActivity.Result` of the same name.
                    when (effect.result) {
                        WriteNewCommentUIState.Finish.Discard -> {
                            finish()
                        }

                        WriteNewCommentUIState.Finish.SuccessUnverifiedWithEmail -> {
                            finishWithResult(WriteNewCommentActivity.Result.SuccessUnverifiedWithEmail)
                        }

                        WriteNewCommentUIState.Finish.SuccessUnverifiedWithoutEmail -> {
                            finishWithResult(WriteNewCommentActivity.Result.SuccessUnverifiedWithoutEmail)
                        }

                        WriteNewCommentUIState.Finish.SuccessVerified -> {
                            finishWithResult(WriteNewCommentActivity.Result.SuccessVerified)
                        }
                    }
                }
            }
        }
    }

    val data = uiState.value.data
    // Every field must be valid and no request may be in flight. For example, valid name and
    // location with an invalid comment gives false, and all fields valid while `isLoading` is true
    // also gives false. Name and location are checked even for a verified user, whose name is
    // shown as plain text.
    val isSubmitEnabled = data.name.isValid
            && data.location.isValid
            && data.comment.isValid
            && !uiState.value.isLoading

    // The `Box` lets the `SnackbarHost` float at the bottom centre above the content.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        WriteNewCommentScreenContent(
            isReply = viewModel.isReply,
            isVerifiedUser = uiState.value.isVerifiedUser,
            canEditTitle = viewModel.canEditTitle,
            isSubmitEnabled = isSubmitEnabled,
            isLoading = uiState.value.isLoading,
            data = data,
            showVerifiedUserError = uiState.value.showVerifiedUserError,
            onIntent = viewModel::intent
        )
        // Uses the same `snackbarHostState` that the offline effect writes into.
        SnackbarHost(
            hostState = scaffoldState.snackbarHostState,
            modifier = Modifier.align(alignment = Alignment.BottomCenter)
        )
    }

    // Each choice hides the dialog before sending its intent, so the dialog does not stay up while
    // the view model responds.
    if (showSaveDraftDialog.value) {
        showSaveDraftCommentDialog(
            onDismiss = { showSaveDraftDialog.value = false },
            onSaveDraft = {
                showSaveDraftDialog.value = false
                viewModel.intent(intent = WriteNewCommentIntent.SaveDraftComment)
            },
            onDiscard = {
                showSaveDraftDialog.value = false
                viewModel.intent(intent = WriteNewCommentIntent.DiscardDraftComment)
            }
        )
    }
    // Dismissing resets the message to null, which removes the dialog on the next recomposition.
    submitErrorMessage.value?.let { message ->
        showSubmitErrorDialog(
            message = message,
            onDismiss = { submitErrorMessage.value = null }
        )
    }
}

/**
 * Owns the scroll state, wraps the content in the theme and, on first layout, scrolls to the end
 * when the form is taller than the screen.
 */
@Composable
fun WriteNewCommentScreenContent(
    isReply: Boolean,
    isVerifiedUser: Boolean,
    canEditTitle: Boolean,
    isSubmitEnabled: Boolean,
    isLoading: Boolean,
    showVerifiedUserError: Boolean,
    data: WriteNewCommentUIState.InputData,
    onIntent: (WriteNewCommentIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val verticalScrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Scrolls to the end when the content does not fit
    if (verticalScrollState.canScrollForward) {
        // Runs once each time this branch enters composition. The animation is launched in the
        // remembered scope, so it continues even if the branch leaves composition mid-scroll. The
        // distance is the remaining scroll: with `maxValue` 600 and `value` 150, it scrolls 450
        // px.
        LaunchedEffect(key1 = Unit) {
            coroutineScope.launch {
                verticalScrollState.animateScrollBy(
                    (verticalScrollState.maxValue - verticalScrollState.value).toFloat()
                )
            }
        }
    }

    // Follows the system dark setting on every recomposition rather than an app preference.
    GamesThemeProvider(
        darkTheme = isSystemInDarkTheme()
    ) {
        WriteNewCommentContent(
            isReply = isReply,
            canEditTitle = canEditTitle,
            isVerifiedUser = isVerifiedUser,
            isSubmitEnabled = isSubmitEnabled,
            onIntent = onIntent,
            isLoading = isLoading,
            scrollState = verticalScrollState,
            data = data,
            showVerifiedUserError = showVerifiedUserError
        )
    }
}

/**
 * Returns null when the error has no `errorId`, which shows no error text. Otherwise the resource
 * is used as a format string filled with `limit`; for example, "Max %s" with limit 40 gives "Max
 * 40".
 */
@Composable
fun formatInputFieldError(error: WriteNewCommentUIState.InputData.InputFieldError): String? {
    return error.errorId?.let { errorId ->
        String.format(stringResource(errorId), error.limit)
    }
}

/**
 * The write screen: a top bar that closes or submits, then the commenter's signature (an edit field
 * each for name and location, or the account's name as text for a verified commenter), the comment
 * and the email switch.
 */
@Composable
fun WriteNewCommentContent(
    isReply: Boolean,
    canEditTitle: Boolean,
    isVerifiedUser: Boolean,
    isSubmitEnabled: Boolean,
    onIntent: (WriteNewCommentIntent) -> Unit,
    isLoading: Boolean,
    scrollState: ScrollState,
    data: WriteNewCommentUIState.InputData,
    showVerifiedUserError: Boolean
) {
    // The title depends on `isReply`, and the secondary label is publish for verified users and
    // submit otherwise. Close and submit only send intents; this screen reacts solely through the
    // effects collected in `WriteNewCommentScreen`.
    NytScaffold(
        topBar = {
            WriteNewCommentTopAppBar(
                title = stringResource(if (isReply) R.string.write_reply_screen_title else R.string.write_new_comment_screen_title),
                primaryAction = stringResource(R.string.write_new_comment_screen_back_button),
                secondaryAction = stringResource(
                    if (isVerifiedUser) R.string.write_new_comment_screen_publish_action_button
                    else R.string.write_new_comment_screen_submit_action_button
                ),
                enabled = isSubmitEnabled,
                onAction = { onIntent(WriteNewCommentIntent.CloseScreen) },
                onSecondaryAction = { onIntent(WriteNewCommentIntent.SubmitNewComment) }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Shown at the top of the scrolling column, so it scrolls away with the content.
            if (isLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            // The subtitle is the editable title when `canEditTitle` is true, and the location
            // otherwise. Tapping sends `NameClick`, and `showVerifiedUserError` marks the row as
            // erroneous.
            if (isVerifiedUser) {
                WriteNewCommentText(
                    title = data.name.value,
                    subtitle = if (canEditTitle) data.title else data.location.value,
                    withError = showVerifiedUserError,
                    onAction = { onIntent(WriteNewCommentIntent.NameClick) }
                )
            } else {
                // The field is controlled: typed text shows only once the view model emits state
                // with the new value. `OnNameEntered` is created empty and then its `input` is
                // set, unlike the location and comment intents, which take the text in their
                // constructor.
                WriteNewCommentTextField(
                    text = data.name.value,
                    label = stringResource(R.string.write_new_comment_screen_name_label),
                    testTag = "write_new_comment_name",
                    errorText = data.name.error?.let { formatInputFieldError(it) },
                    onValueChange = { onIntent(WriteNewCommentIntent.OnNameEntered().apply { input = it }) }
                )
                WriteNewCommentTextField(
                    text = data.location.value,
                    label = stringResource(R.string.write_new_comment_screen_location_label),
                    testTag = "write_new_comment_location",
                    errorText = data.location.error?.let { formatInputFieldError(it) },
                    onValueChange = { onIntent(WriteNewCommentIntent.OnLocationEntered(it)) }
                )
            }
            // No error text is passed here, although the comment's validity still gates the submit
            // action.
            WriteNewCommentTextArea(
                text = data.comment.value,
                placeholder = stringResource(R.string.write_new_comment_screen_comment_placeholder),
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { onIntent(WriteNewCommentIntent.OnCommentEntered(it)) }
            )
            // Toggling sends the new checked value. The switch redraws only when
            // `sendEmailNotification` comes back in state.
            WriteNewCommentSwitchBox(
                text = stringResource(R.string.write_new_comment_screen_email_me_switch),
                modifier = Modifier.fillMaxWidth(),
                checked = data.sendEmailNotification,
                onCheckedChange = { onIntent(WriteNewCommentIntent.OnEmailMeChecked(it)) }
            )
            // Shown with no title, only the moderation note.
            WriteNewCommentFooter(
                modifier = Modifier.fillMaxWidth(),
                title = null,
                subtitle = stringResource(R.string.comments_are_moderated_for_civility)
            )
        }
    }
}
