/*
 * Shows a comment search: a query field above the matching rows, with snackbars and dialogs driven
 * by one-shot effects from SearchCommentsViewModel. Query edits and focus go to the view model as
 * SearchIntent values. searchResultState supplies the rows and flag options, and searchState
 * supplies the query and focus. Rows reuse CommentUiRowContent. Flag, recommend and expand become
 * search intents, while reply and share leave through onAction. Flagging takes two steps: an
 * effect opens the dialog, and confirming sends ConfirmFlagComment.
 */
package com.peltador.games.features.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchIntent
import com.peltador.android.comments.mvi.search.viewmodel.SearchViewEffect
import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun SearchScreen(
    navController: NavController,
    viewModel: SearchCommentsViewModel,
    isCommentingOpen: Boolean,
    onAction: (CommentUiAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back stack entry that was current when this screen was first composed
    val backStackEntry = remember { navController.currentBackStackEntry }
    val searchUiState by viewModel.searchResultState.collectAsState()
    val searchState by viewModel.searchState.collectAsState()
    val filteredComments = searchUiState.comments
    val isLoading = searchUiState.isLoading
    val flagOptions = searchUiState.flagOptions
    val scaffoldState = rememberScaffoldState()

    // These strings are resolved during composition because stringResource is composable and
    // cannot be called inside the effect's coroutine below.
    val snackBarMessage = stringResource(R.string.comments_flag_success_message)
    val offlineToastMessage = stringResource(R.string.comments_offline_message)
    // Both values are saveable, so an open flag dialog or a shown error survives activity
    // recreation.
    var showFlagCommentAlertDialog by rememberSaveable { mutableStateOf(false) }
    var errorMessage by rememberSaveable { mutableStateOf<String?>(null) }

    // Keyed on Unit, the collector starts once and runs until the screen leaves composition.
    // showSnackbar suspends until the snackbar goes away, so no further effect is collected until
    // then.
    LaunchedEffect(key1 = Unit) {
        viewModel.effects.collect {
            when (it) {
                SearchViewEffect.ShowFlagSuccessSnackbar ->
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = snackBarMessage,
                        duration = SnackbarDuration.Short
                    )

                SearchViewEffect.ShowOfflineSnackbar ->
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = offlineToastMessage,
                        duration = SnackbarDuration.Short
                    )

                // These effects only set state; the dialogs below read it on the next
                // recomposition.
                SearchViewEffect.ShowFlagDialog -> showFlagCommentAlertDialog = true
                is SearchViewEffect.ShowError -> errorMessage = it.message
            }
        }
    }

    // Runs when this composable leaves the composition
    DisposableEffect(backStackEntry) {
        onDispose {
            // Clear the search result when leaving the screen
            viewModel.handleIntent(SearchIntent.ClearResult)
        }
    }

    Box(modifier) {
        Column {
            // The field requests focus when it opens, and onFocus fires on every gain of focus.
            // The isFocused check keeps a regained focus from restarting the search.
            SearchField(
                query = searchState.query,
                // Focusing the field starts a search (a fresh query) unless one is under way.
                onFocus = { if (!searchState.isFocused) viewModel.handleIntent(SearchIntent.SearchStarted) },
                onQuery = { viewModel.handleIntent(SearchIntent.UpdateQuery(it)) },
            )
            // Rows have no keys, so items are matched by position when results change. A reply is
            // passed on only while isCommentingOpen is true; otherwise the tap does nothing.
            LazyColumn(
                modifier = Modifier.background(GamesTheme.colors.background),
                contentPadding = PaddingValues(bottom = 80.dp)
            ) {
                // The found comments' rows; a flag choice asks for confirmation before it is sent.
                items(count = filteredComments.size) { index ->
                    filteredComments[index]?.let { row ->
                        CommentUiRowContent(
                            row = row,
                            flagOptions = flagOptions,
                            onFlag = { id, option -> viewModel.handleIntent(SearchIntent.FlagComment(id, option)) },
                            onRecommend = { id, recommended -> viewModel.handleIntent(SearchIntent.RecommendComment(id, recommended)) },
                            onExpand = { action -> viewModel.handleIntent(SearchIntent.ToggleExpand(action)) },
                            onReply = { name, id -> if (isCommentingOpen) onAction(CommentUiAction.Reply(name, id)) },
                            onShare = { id -> onAction(CommentUiAction.Share(id)) },
                        )
                    }
                }
            }
        }
        // Dismissing only hides the dialog and sends nothing. Confirming hides it and sends
        // ConfirmFlagComment, which carries no comment id or option of its own.
        if (showFlagCommentAlertDialog) {
            FlagCommentAlertDialog(
                onDismiss = {
                    showFlagCommentAlertDialog = false
                },
                onConfirm = {
                    showFlagCommentAlertDialog = false
                    viewModel.handleIntent(SearchIntent.ConfirmFlagComment)
                },
            )
        }
        // A new ShowError replaces the text while the dialog is up. Dismissing it clears
        // errorMessage.
        errorMessage?.let {
            ErrorAlertDialog(errorMessage = it, onDismiss = { errorMessage = null })
        }
        // The snackbar host is last in the Box, so it draws above the list, aligned to the bottom.
        SnackbarHost(
            hostState = scaffoldState.snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/** The query field, focused when the screen opens; each change is handed on as the query. */
@Composable
private fun SearchField(query: String, onFocus: () -> Unit, onQuery: (String) -> Unit) {
    // The focus request runs once, after the first composition attaches the requester to the
    // field.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    TextField(
        value = query,
        onValueChange = onQuery,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused) onFocus() },
        placeholder = { Text(stringResource(R.string.comments_screen_search_button)) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = GamesTheme.colors.text,
            backgroundColor = GamesTheme.colors.background,
            leadingIconColor = GamesTheme.colors.text,
        ),
    )
}
