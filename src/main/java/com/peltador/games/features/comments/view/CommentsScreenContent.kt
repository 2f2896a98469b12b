/*
 * Renders the comments screen from a view model: it reads the UI state and reacts to one-off view
 * effects by opening dialogs or showing snackbars. It then shows either an empty-content prompt or
 * a pull-to-refresh area with a tab row and a horizontal pager. The pager's current page drives
 * the selected tab, and a tab click only scrolls the pager. The four paged comment streams are
 * collected up front so that each page and the refresh indicator can read them. User actions from
 * the rows go back through the view model's handleIntent or through the callbacks passed in.
 */
package com.peltador.games.features.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewEffect
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.crossword.R
import com.peltador.games.common.GameTypes
import com.peltador.games.designsystem.theme.GamesTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CommentsScreenContent(
    viewModel: CommentsViewModel,
    tabs: ImmutableList<CommentTab>,
    selectedTab: CommentTab,
    gameType: GameTypes?,
    sortingOptions: ImmutableList<SortingOption>,
    sortingOption: SortingOption,
    loggedIn: Boolean,
    onSortChanged: (SortingOption) -> Unit,
    onTabSelected: (CommentTab) -> Unit,
    onRefresh: () -> Unit,
    onReply: (String, Long) -> Unit,
    onShare: (Long) -> Unit,
    onCommentingOpened: () -> Unit,
    onEmptyContentAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collected as Compose state, so every new UI state from the view model recomposes this
    // function.
    val commentsUiState by viewModel.commentsUiState.collectAsState()
    // True only when the UI state says commenting is open and the user is logged in; if either is
    // false, both the empty prompt and the onCommentingOpened call are skipped.
    val isCommentingEnabled =
        commentsUiState.isCommentingOpen && loggedIn
    val isCommentsSetEmpty = commentsUiState.showEmptyContent
    val flagOptions = commentsUiState.flagOptions

    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    val flagSuccessMessage = stringResource(R.string.comments_flag_success_message)
    val offlineMessage = stringResource(R.string.comments_offline_message)
    // rememberSaveable keeps the dialog flag and the pending error message across recreation such
    // as rotation, so an open dialog reappears.
    var showFlagCommentAlertDialog by rememberSaveable { mutableStateOf(false) }
    var errorMessage by rememberSaveable { mutableStateOf<String?>(null) }

    // Keyed on Unit, so a single collector runs for as long as this composable stays composed.
    // showSnackbar suspends until the snackbar leaves, so effects that arrive meanwhile wait their
    // turn. ShowFlagDialogForThread is received but does nothing here.
    LaunchedEffect(Unit) {
        viewModel.viewEffects.collect { effect ->
            when (effect) {
                is CommentsViewEffect.ShowFlagDialog -> showFlagCommentAlertDialog = true
                is CommentsViewEffect.ShowFlagDialogForThread -> Unit
                is CommentsViewEffect.ShowError -> errorMessage = effect.message
                is CommentsViewEffect.ShowFlagSuccessSnackbar -> {
                    scaffoldState.snackbarHostState.showSnackbar(
                        flagSuccessMessage,
                        duration = SnackbarDuration.Short,
                    )
                }

                is CommentsViewEffect.ShowOfflineSnackbar -> {
                    scaffoldState.snackbarHostState.showSnackbar(
                        offlineMessage,
                        duration = SnackbarDuration.Short,
                    )
                }
            }
        }
    }

    // This call happens during composition, so it runs again on every recomposition in which
    // commenting is enabled, not just once.
    if (isCommentingEnabled) {
        onCommentingOpened.invoke()
    }

    // Both conditions must hold; an empty set with commenting closed or logged out still falls
    // through to the pager.
    if (isCommentsSetEmpty && isCommentingEnabled) {
        CommentsEmptyContent(
            modifier = Modifier.clickable(onClick = onEmptyContentAction),
        )
    } else {
        // All four streams are collected whatever tab is selected, so every pager page and the
        // refresh check share the same lazy item holders.
        val commentsFlow = viewModel.allComments.collectAsLazyPagingItems()
        val nytPicksFlow = viewModel.nytPicks.collectAsLazyPagingItems()
        val readerPicksFlow = viewModel.readersPicks.collectAsLazyPagingItems()
        val nytRepliesFlow = viewModel.reporterReplies.collectAsLazyPagingItems()

        // Only the selected tab's refresh state counts: with ReaderPicks selected and its refresh
        // Loading, the indicator spins even if All is idle.
        val isRefreshing = when (selectedTab) {
            is CommentTab.All -> commentsFlow.loadState.refresh is LoadState.Loading
            is CommentTab.NYTPicks -> nytPicksFlow.loadState.refresh is LoadState.Loading
            is CommentTab.ReaderPicks -> readerPicksFlow.loadState.refresh is LoadState.Loading
            is CommentTab.NYTReplies -> nytRepliesFlow.loadState.refresh is LoadState.Loading
        }

        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = { onRefresh() },
        )
        // indexOf gives -1 when the selected tab is not in the list, and coerceAtLeast turns that
        // into page 0. initialPage is read only when the pager state is first created.
        val selectedTabIndex = tabs.indexOf(selectedTab)
        val pagerState =
            rememberPagerState(
                initialPage = selectedTabIndex.coerceAtLeast(0),
            ) { tabs.size }

        // Holds the latest onTabSelected, so the long-running collector below calls the current
        // lambda without restarting when the caller passes a new one.
        val stableOnTabSelected = rememberUpdatedState(onTabSelected)

        // Reports every page the pager settles on as the selected tab
        LaunchedEffect(pagerState, tabs) {
            // snapshotFlow emits the settled page once at start and then only when it changes, so
            // the initial page is reported too. tabs is a key, so the collector restarts with the
            // new list whenever it changes.
            // Until the summary has come (offline, for one) there are no tabs and no page.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                tabs.getOrNull(page)?.let { stableOnTabSelected.value(it) }
            }
        }

        Box(
            modifier = Modifier.pullRefresh(pullRefreshState),
        ) {
            Column(
                modifier =
                    Modifier
                        .background(
                            GamesTheme.coreThemeColors.background,
                            RectangleShape,
                        )
                        .fillMaxSize()
                        .align(Alignment.TopCenter),
            ) {
                // The tab row is left out while the list is empty, so the pager then has zero
                // pages.
                if (tabs.isNotEmpty()) {
                    CommentsTabs(
                        tabValues = tabs,
                        selectedTab = selectedTabIndex,
                        onSelectedTab = { index -> scope.launch { pagerState.scrollToPage(index) } },
                    )
                }
                // Its page count is tabs.size, so the tabs[page] lookup inside stays within range.
                HorizontalPager(
                    state = pagerState,
                ) { page ->
                    // Each page shows the paged rows of its own tab.
                    val tab = tabs[page]
                    val pageItems = when (tab) {
                        is CommentTab.All -> commentsFlow
                        is CommentTab.NYTPicks -> nytPicksFlow
                        is CommentTab.ReaderPicks -> readerPicksFlow
                        is CommentTab.NYTReplies -> nytRepliesFlow
                    }
                    // rememberLazyListState is called inside each page, so every tab keeps its own
                    // scroll position while its page stays composed.
                    LazyColumnTabContent(
                        commentsList = pageItems,
                        lazyListState = rememberLazyListState(),
                        selectedTab = tab,
                        gameType = gameType,
                        sortingOptions = sortingOptions,
                        currentSort = sortingOption,
                        isCommentsOpen = commentsUiState.isCommentingOpen,
                        flagOptions = flagOptions,
                        onSortChanged = onSortChanged,
                        onAction = viewModel::handleIntent,
                        onReply = onReply,
                        onShare = onShare,
                    )
                }
            }
            // Placed after the Column inside the Box, so it draws on top of the content at the top
            // centre and follows the same isRefreshing value as the pull state.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
            // The snackbar host is drawn over the content at the bottom of the Box; the effect
            // collector above feeds it through the shared scaffold state.
            SnackbarHost(
                hostState = scaffoldState.snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
            // Both buttons clear the flag; only confirm also sends ConfirmFlagComment with false.
            if (showFlagCommentAlertDialog) {
                FlagCommentAlertDialog(
                    onDismiss = { showFlagCommentAlertDialog = false },
                    onConfirm = {
                        showFlagCommentAlertDialog = false
                        viewModel.handleIntent(CommentsIntent.ConfirmFlagComment(false))
                    },
                )
            }
            // The dialog stays shown until dismissed, which clears the message. A later ShowError
            // replaces the text of a dialog that is still open.
            errorMessage?.let {
                ErrorAlertDialog(
                    errorMessage = it,
                    onDismiss = { errorMessage = null },
                )
            }
        }
    }
}
