/*
 * Entry composable for the comments screen. It reads the selected sort from the view model and
 * forwards it to CommentsScreenContent, together with the caller's tabs, sort options and
 * callbacks. Refresh is the only action sent straight to the view model as an intent, and every
 * other action goes to a lambda supplied by the caller.
 */
package com.peltador.games.features.comments.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.games.common.GameTypes
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CommentsScreen(
    viewModel: CommentsViewModel,
    gameType: GameTypes?,
    sortingOptions: ImmutableList<SortingOption>,
    tab: CommentTab,
    tabs: ImmutableList<CommentTab>,
    isLoggedIn: Boolean,
    onTabSelected: (CommentTab) -> Unit,
    onSortSelected: (SortingOption) -> Unit,
    onReply: (String, Long) -> Unit,
    onShare: (Long) -> Unit,
    onCommentingOpened: () -> Unit,
    onEmptyContentAction: () -> Unit,
) {
    // Collected as Compose state, so each new sort value emitted by the view model recomposes this
    // screen.
    val sortingOption by viewModel.sortingOptionState.collectAsState()
    // With an empty option list nothing at all is drawn, including the tabs and the comment
    // content.
    if (sortingOptions.isEmpty()) {
        return
    }

    CommentsScreenContent(
        viewModel = viewModel,
        tabs = tabs,
        selectedTab = tab,
        gameType = gameType,
        sortingOptions = sortingOptions,
        sortingOption = sortingOption,
        loggedIn = isLoggedIn,
        onSortChanged = onSortSelected,
        onTabSelected = onTabSelected,
        onRefresh = remember(viewModel) { { viewModel.handleIntent(CommentsIntent.Refresh) } },
        onReply = onReply,
        onShare = onShare,
        onCommentingOpened = onCommentingOpened,
        onEmptyContentAction = onEmptyContentAction,
    )
}
