/*
 * Shows one comment thread from CommentsViewModel state in a lazy list, then scrolls to and
 * centers the row whose id matches the view model's commentIdState. Two state flows supply the
 * rows, loading flag, flag options and commenting status, while a one-shot effect flow drives an
 * error dialog, a flag confirmation dialog and snackbars. Row events go back to the view model as
 * CommentsIntent calls, and reply, share, scroll and new-comment signals go to the caller's
 * callbacks. An empty thread that is not loading shows an unavailable message in place of the
 * list.
 */
package com.peltador.games.features.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewEffect
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.crossword.R
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.comments.common.isLazyListScrolled

@Composable
fun CommentThreadScreen(
    viewModel: CommentsViewModel,
    isThreadOpen: Boolean,
    onScrolled: (Boolean) -> Unit,
    onReply: (String, Long) -> Unit,
    onShare: (Long) -> Unit,
    modifier: Modifier = Modifier,
    onWriteNewComment: () -> Unit,
    onAction: (CommentUiAction) -> Unit
) {
    val commentsUiState by viewModel.commentsUiState.collectAsState()
    val threadState by viewModel.commentThreadState.collectAsState()
    val commentThreadState = threadState.commentThread
    val getAllRepliesState = commentsUiState.getAllRepliesState
    val moreComments = threadState.moreComments
    val isCommentingOpen = commentsUiState.isCommentingOpen
    val isLoading = threadState.isLoading

    val scaffoldState = rememberScaffoldState()
    // stringResource can only be called during composition, so both snackbar texts are resolved
    // here and captured by the effect coroutine below.
    val snackbarMessage = stringResource(R.string.comments_flag_success_message)
    val offlineMessage = stringResource(R.string.comments_offline_message)
    // rememberSaveable keeps the dialog open and the error text across configuration changes.
    var showFlagCommentAlertDialog by rememberSaveable { mutableStateOf(false) }
    var errorMessage by rememberSaveable { mutableStateOf<String?>(null) }

    // Keyed on Unit, so the effect flow is collected once for as long as this screen is composed.
    // showSnackbar suspends until the snackbar is dismissed, so later effects wait their turn.
    LaunchedEffect(Unit) {
        viewModel.viewEffects.collect { effect ->
            when (effect) {
                is CommentsViewEffect.ShowError -> errorMessage = effect.message
                CommentsViewEffect.ShowFlagDialogForThread -> showFlagCommentAlertDialog = true
                CommentsViewEffect.ShowFlagSuccessSnackbar -> {
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = snackbarMessage,
                        duration = SnackbarDuration.Short
                    )
                }

                CommentsViewEffect.ShowOfflineSnackbar -> {
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = offlineMessage,
                        duration = SnackbarDuration.Short
                    )
                }

                // The plain flag dialog effect does nothing on this screen. Thread flags arrive as
                // ShowFlagDialogForThread.
                CommentsViewEffect.ShowFlagDialog -> Unit
            }
        }
    }

    // This check runs during composition, so the callback runs on every recomposition while both
    // flags are true.
    if (isCommentingOpen && isThreadOpen) {
        onWriteNewComment()
    }

    if (showFlagCommentAlertDialog) {
        // Confirming sends ConfirmFlagComment(true) before it closes the dialog. Dismissing only
        // closes it.
        FlagCommentAlertDialog(
            onDismiss = { showFlagCommentAlertDialog = false },
            onConfirm = {
                viewModel.handleIntent(CommentsIntent.ConfirmFlagComment(true))
                showFlagCommentAlertDialog = false
            }
        )
    }

    val commentId by viewModel.commentIdState.collectAsState()
    // Row ids are compared by the text after their last '/', parsed as a Long; "threads/123" gives
    // 123. If nothing matches or the text is not a number, the list starts at row 0.
    val scrollToIndex =
        commentThreadState.indexOfFirst { (it.id.substringAfterLast('/').toLongOrNull() == commentId) }.takeIf { index -> index != -1 } ?: 0
    val lazyListState = rememberLazyListState()

    // This reruns whenever the target index changes. The first scroll brings the row into view so
    // that its size appears in visibleItemsInfo. For example, with a 1000px viewport and a 200px
    // row, centerOffset is -400, so the row sits at 400 to 600px.
    LaunchedEffect(scrollToIndex) {
        lazyListState.animateScrollToItem(scrollToIndex)
        val targetItem =
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == scrollToIndex }
        targetItem?.let { item ->
            val viewportHeight = lazyListState.layoutInfo.viewportSize.height
            // Center the target item within the viewport
            val centerOffset = -((viewportHeight - item.size) / 2)
            lazyListState.animateScrollToItem(index = scrollToIndex, scrollOffset = centerOffset)
        }
    }

    val isScrolled = lazyListState.isLazyListScrolled()
    // Runs during composition, so the caller gets the current scroll flag each time this screen
    // recomposes.
    onScrolled(isScrolled)

    Box(
        modifier =
            modifier
                .background(GamesTheme.colors.background, shape = RectangleShape)
                .fillMaxSize(),
    ) {
        // An empty thread that is still loading renders the list with zero rows instead of this
        // message.
        if (commentThreadState.isEmpty() && !isLoading) {
            Text(
                text = "The comment you are looking for is currently unavailable.",
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                color = GamesTheme.colors.text,
                textAlign = TextAlign.Center,
                style =
                    TextStyle(
                        fontSize = 16.sp,
                        fontFamily = franklinFontFamily,
                        fontWeight = FontWeight.Normal,
                    ),
            )
        } else {
            // The 80dp bottom padding leaves space below the last row.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 80.dp)
            ) {
                // The thread's rows, with the flag option sent as a thread flag.
                items(count = commentThreadState.size, key = { commentThreadState[it].id }) { index ->
                    CommentUiRowContent(
                        row = commentThreadState[index],
                        flagOptions = threadState.flagOptions,
                        onFlag = { id, option -> viewModel.handleIntent(CommentsIntent.FlagComment(id, option, true)) },
                        onRecommend = { id, recommended -> viewModel.handleIntent(CommentsIntent.RecommendComment(id, recommended)) },
                        onExpand = { action -> viewModel.handleIntent(CommentsIntent.ToggleExpand(action)) },
                        onReply = onReply,
                        onShare = onShare,
                    )
                }
            }
        }
        errorMessage?.let { message ->
            ErrorAlertDialog(
                errorMessage = message,
                onDismiss = { errorMessage = null }
            )
        }

        // Drawn after the list and the dialog inside the Box, so the snackbar sits above the list
        // at the bottom center.
        SnackbarHost(
            hostState = scaffoldState.snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
