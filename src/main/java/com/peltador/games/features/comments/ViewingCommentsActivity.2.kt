package com.peltador.games.features.comments

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.games.common.GameTypes
import com.peltador.games.designsystem.components.NytScaffold
import com.peltador.games.features.comments.navigation.NavigationIntent
import com.peltador.games.features.comments.navigation.Navigator
import com.peltador.games.features.comments.navigation.ViewCommentsScreen
import com.peltador.games.features.comments.view.CommentsTopAppBar

/**
 * Hosts the comments screens in a scaffold whose top bar, floating button and nav host all read
 * the same tab and user state from the view model.
 */
@Composable
fun ViewingCommentsContent(
    model: CommentsViewModel,
    commentsModel: SearchCommentsViewModel,
    navigator: Navigator,
    excludeSearchFilters: GameTypes?,
    backPressedDispatcher: OnBackPressedDispatcher,
    showComments: () -> Unit,
    filterComments: (commentId: Long, threadId: String) -> Unit,
    disableFilter: (commentId: Long) -> Unit,
    onAddComment: () -> Unit,
) {
    // Plain UI state, not saved across configuration changes; the nav host writes it back through
    // its update lambdas.
    var commentsTabListState by remember { mutableStateOf(false) }
    var showTopBar by remember { mutableStateOf(true) }
    val userUIState by model.userUiState.collectAsState()

    // Keyed on the view model's reporter flag, so a new value from the model discards any local
    // toggle made through the share action.
    var isReporter by remember(userUIState.isReporter) { mutableStateOf(userUIState.isReporter) }
    val navController = rememberNavController()
    val commentsTabsState by model.commentsTabsState.collectAsState()
    val commentsTabs = commentsTabsState.commentsTabs
    val selectedCommentTab = commentsTabsState.selectedCommentTab
    val commentCount = selectedCommentTab.commentCount
    val sortingOptions = commentsTabsState.sortingOptions

    NytScaffold(
        topBar = {
            ViewingCommentsTopBar(
                commentCount = commentCount,
                tab = selectedCommentTab,
                controller = navController,
                backPressedDispatcher = backPressedDispatcher,
                showActions = userUIState.isReporter,
                onBack = showComments,
                onNavigateBack = {
                    navigator.state.value = NavigationIntent.NavigateTo(ViewCommentsScreen.ViewComments)
                },
                onShare = { isReporter = !isReporter },
            )
        },
        floatingActionButton = {
            AddCommentFab(onAddComment, commentsTabListState, showTopBar)
        },
        content = {
            CommentsNavHostContent(
                controller = navController,
                commentsTabListState = commentsTabListState,
                commentsTabListStateUpdate = { commentsTabListState = it },
                model = model,
                commentsModel = commentsModel,
                availableCommentsMetric = excludeSearchFilters,
                commentsMetricTabs = commentsTabs,
                commentsMetricTimeTabsState = selectedCommentTab,
                sortingOptions = sortingOptions,
                navigator = navigator,
                isLoggedIn = userUIState.isLoggedIn,
                onFilterComments = filterComments,
                onDisableFilter = disableFilter,
                onAddComment = onAddComment,
                showTopBar = showTopBar,
                showTopBarUpdate = { showTopBar = it },
                isReporter = isReporter,
            )
        }
    )
}

@Composable
fun ViewingCommentsTopBar(
    commentCount: Int,
    tab: CommentTab,
    controller: NavController,
    backPressedDispatcher: OnBackPressedDispatcher,
    showActions: Boolean,
    onBack: () -> Unit,
    onNavigateBack: () -> Unit,
    onShare: () -> Unit,
) {
    // With 12 comments the title reads "12 " plus the tab's title text; a count of zero or less
    // shows the title text alone.
    val title = if (commentCount > 0) {
        "$commentCount ${stringResource(id = tab.titleRes)}"
    } else {
        stringResource(tab.titleRes)
    }

    // A back press pops to the comments screen while the nav controller has an earlier entry, and
    // leaves comments only from the first screen.
    BackHandler {
        if (controller.previousBackStackEntry != null) {
            onNavigateBack()
        } else {
            onBack()
        }
    }
    // The toolbar back arrow goes through the dispatcher, so it hits the BackHandler above and
    // behaves like the system back button.
    CommentsTopAppBar(
        title = title,
        onBack = { backPressedDispatcher.onBackPressed() },
        shouldShowShareOption = showActions,
        onShare = onShare,
    )
}
