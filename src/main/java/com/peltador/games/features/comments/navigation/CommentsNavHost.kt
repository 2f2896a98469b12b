/*
 * Hosts the comments, thread and search screens in one NavHost driven by the navigator's intent
 * flow. The collected intent is handed with the controller to NavigationEffects on each
 * recomposition, and the first intent's route fixes the graph's start. Screen callbacks become
 * CommentUiAction values routed through a single handler that either calls the caller's callbacks
 * or writes a new intent back to the navigator. Tab and sort changes skip the handler and go to
 * the comments view model as intents. The comments and thread screens share one CommentsViewModel,
 * while search also gets a separate search view model.
 */
package com.peltador.games.features.comments.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.games.common.GameTypes
import com.peltador.games.features.comments.view.CommentThreadScreen
import com.peltador.games.features.comments.view.CommentUiAction
import com.peltador.games.features.comments.view.CommentsScreen
import com.peltador.games.features.comments.view.SearchScreen
import kotlinx.collections.immutable.ImmutableList

/**
 * The comments screens' nav host: the navigator's current intent picks the shown route
 * ("comments", "thread" or "search"), and every screen hands its actions to one handler.
 */
@Composable
fun CommentsNavHostContent(
    controller: NavHostController,
    commentsTabListState: Boolean,
    commentsTabListStateUpdate: (Boolean) -> Unit,
    model: CommentsViewModel,
    commentsModel: SearchCommentsViewModel,
    availableCommentsMetric: GameTypes?,
    commentsMetricTabs: ImmutableList<CommentTab>,
    commentsMetricTimeTabsState: CommentTab,
    sortingOptions: ImmutableList<SortingOption>,
    navigator: Navigator,
    isLoggedIn: Boolean,
    onFilterComments: (String, Long) -> Unit,
    onDisableFilter: (Long) -> Unit,
    onAddComment: () -> Unit,
    showTopBar: Boolean,
    showTopBarUpdate: (Boolean) -> Unit,
    isReporter: Boolean,
) {
    // Collecting the navigator's intent makes this recompose whenever a new intent is emitted.
    val intent by navigator.state.collectAsState()
    // Called on each recomposition with the latest intent and the controller.
    NavigationEffects(intent, controller)
    // Made once: it keeps the callbacks of the first composition.
    val onAction: (CommentUiAction) -> Unit = remember {
        { action ->
            when (action) {
                // A new comment goes straight to onAddComment.
                CommentUiAction.WriteNewComment -> onAddComment()
                is CommentUiAction.Reply -> onFilterComments(action.name, action.parentId)
                is CommentUiAction.Share -> onDisableFilter(action.commentId)
                CommentUiAction.ViewThread -> {
                    // Opening a thread does not touch the controller: it writes a new intent to
                    // navigator.state, which the collection above turns into a recomposition that
                    // hands it to NavigationEffects.
                    navigator.state.value = NavigationIntent.NavigateTo(ViewCommentsScreen.ViewCommentThread)
                }
                is CommentUiAction.ToggleFab -> showTopBarUpdate(action.extended)
                // Only sets the flag to true; this handler never clears it.
                CommentUiAction.ShowNewCommentButton -> commentsTabListStateUpdate(true)
            }
        }
    }
    // The first screen stays the graph's start, so later screens stack on it and back pops to it.
    val startRoute = remember { intent.route.route }
    // Later intents do not change the start destination, which stays at the first route.
    NavHost(controller, startDestination = startRoute) {
        composable("comments") {
            // Tab and sort changes go to the view model as intents directly, bypassing onAction.
            CommentsScreen(
                viewModel = model,
                gameType = availableCommentsMetric,
                sortingOptions = sortingOptions,
                tab = commentsMetricTimeTabsState,
                tabs = commentsMetricTabs,
                isLoggedIn = isLoggedIn,
                onTabSelected = { tab -> model.handleIntent(CommentsIntent.CommentTabChanged(tab)) },
                onSortSelected = { option -> model.handleIntent(CommentsIntent.SortOptionChanged(option)) },
                onReply = { name, id -> onAction(CommentUiAction.Reply(name, id)) },
                onShare = { id -> onAction(CommentUiAction.Share(id)) },
                onCommentingOpened = { onAction(CommentUiAction.ShowNewCommentButton) },
                onEmptyContentAction = { onAction(CommentUiAction.WriteNewComment) },
            )
        }
        composable("thread") {
            // Same view model as the comments screen. onScrolled inverts its flag, so scrolled
            // true sends ToggleFab(false), which calls showTopBarUpdate(false).
            CommentThreadScreen(
                viewModel = model,
                isThreadOpen = true,
                onScrolled = { scrolled -> onAction(CommentUiAction.ToggleFab(!scrolled)) },
                onReply = { name, id -> onAction(CommentUiAction.Reply(name, id)) },
                onShare = { id -> onAction(CommentUiAction.Share(id)) },
                onWriteNewComment = { onAction(CommentUiAction.ShowNewCommentButton) },
                onAction = onAction,
            )
        }
        // Whether commenting is open is observed while the search screen is shown.
        composable("search") {
            // Collected only while this destination is composed, so the flag follows the view
            // model only then.
            val commentsUiState by model.commentsUiState.collectAsState()
            val isCommentingOpen = commentsUiState.isCommentingOpen
            // Gets the controller itself and the separate search view model, alongside the shared
            // action handler.
            SearchScreen(
                navController = controller,
                viewModel = commentsModel,
                isCommentingOpen = isCommentingOpen,
                onAction = onAction,
            )
        }
    }
}
