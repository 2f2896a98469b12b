package com.peltador.games.features.comments.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.games.common.GameTypes
import kotlinx.collections.immutable.ImmutableList

/**
 * Entry point that renders nothing until sorting options exist, then wires view-model actions into
 * the content.
 */
@Composable
fun CommentsScreen(
    viewModel: CommentsViewModel,
    gameType: GameTypes?,
    sortingOptions: ImmutableList<SortingOption>,
    tab: CommentTab,
    tabs: ImmutableList<CommentTab>,
    isLoading: Boolean,
    isLoggedIn: Boolean,
    onTabSelected: (CommentTab) -> Unit,
    onBack: () -> Unit,
    onLike: (Long, Boolean) -> Unit,
    onSortSelected: (SortingOption) -> Unit,
    onRetry: () -> Unit,
    onReport: () -> Unit,
) {
    // Collected before the early return so the state read stays at the same call position on every
    // composition.
    val sortingOption by viewModel.sortingOptionState.collectAsState()
    // With no options there is no valid sort to show, so the whole screen is skipped.
    if (sortingOptions.isEmpty()) {
        return
    }

    CommentsScreenContent(
        viewModel = viewModel,
        sortingOptions = sortingOptions,
        tab = tab,
        gameType = gameType,
        tabs = tabs,
        sortingOption = sortingOption,
        isLoading = isLoading,
        isLoggedIn = isLoggedIn,
        onTabSelected = onTabSelected,
        remember(viewModel) { { comment, index -> viewModel.showReplies(comment, index) } },
        remember(viewModel) { { comment, index -> viewModel.hideReplies(comment, index) } },
        remember(viewModel) { { comment -> viewModel.recommend(comment) } },
        remember(viewModel) { { comment -> viewModel.flag(comment) } },
        remember(viewModel) { { comment -> viewModel.share(comment) } },
        remember(viewModel) { { viewModel.loadMore() } },
        remember(onLike) { { id, liked -> onLike(id, liked) } },
        remember(viewModel, onRetry) { { comment, index -> viewModel.loadReplies(comment, index, onRetry) } },
        remember(viewModel, onRetry) { { comment -> viewModel.loadThread(comment, onRetry) } },
        onSortSelected = onSortSelected,
        remember(viewModel) { { comment -> viewModel.expandComment(comment) } },
        onBack = onBack,
        onReport = onReport,
        null,
    )
}
