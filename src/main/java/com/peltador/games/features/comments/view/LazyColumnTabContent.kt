package com.peltador.games.features.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.games.common.GameTypes
import com.peltador.games.designsystem.theme.GamesTheme

import kotlinx.collections.immutable.ImmutableList

import unnamed.CommentsLazyListBuilder
import unnamed.ComposeLambda

/**
 * Full-height comment list for one tab. All comment callbacks except report/block and
 * single-thread are folded into one action handler before the list is built.
 */
@Composable
fun LazyColumnTabContent(
    commentsList: LazyPagingItems<*>,
    lazyListState: LazyListState,
    selectedTab: CommentTab,
    gameType: GameTypes?,
    repliesState: GetAllRepliesState,
    replies: ImmutableList<*>,
    currentSort: SortingOption,
    showFlagOption: Boolean,
    isUserBlocked: Boolean,
    flagOptions: ImmutableList<*>,
    onFlagComment: Function2<*, *, Unit>,
    onFlagReply: Function2<*, *, Unit>,
    onReadMore: Function1<*, Unit>,
    onNavigateToReportBlockUser: Function1<*, Unit>,
    onAction: Function2<*, *, Unit>,
    onReplyReadMore: Function2<*, *, Unit>,
    onReply: Function1<*, Unit>,
    modifier: Modifier = Modifier,
    onTapToSeeComment: Function1<*, Unit>,
    showSingleThreadCommentSet: Function1<*, Unit>
) {
    // Single handler dispatching comment actions to the individual callbacks
    val onCommentAction = remember(
        onAction,
        onTapToSeeComment,
        onFlagComment,
        onFlagReply,
        onReadMore,
        onReplyReadMore,
        onReply
    ) {
        // Keyed on every wrapped callback, so the combined handler is rebuilt only when one of
        // them changes identity. A stable handler keeps list items from recomposing on every
        // parent recomposition.
        ComposeLambda(
            onAction,
            onTapToSeeComment,
            onFlagComment,
            onFlagReply,
            onReadMore,
            onReplyReadMore,
            onReply
        )
    }
    // The 80dp bottom padding lets the last comment scroll clear of content drawn over the bottom
    // of the screen.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(GamesTheme.colors.background),
        contentPadding = PaddingValues(bottom = 80.dp),
        state = lazyListState
    ) {
        // Gets the caller's LazyListState, so scroll position survives tab switches and
        // recomposition.
        CommentsLazyListBuilder(
            commentsList = commentsList,
            selectedTab = selectedTab,
            isUserBlocked = isUserBlocked,
            repliesState = repliesState,
            flagOptions = flagOptions,
            showSingleThreadCommentSet = showSingleThreadCommentSet,
            onCommentAction = onCommentAction,
            gameType = gameType,
            showFlagOption = showFlagOption,
            replies = replies,
            currentSort = currentSort,
            onNavigateToReportBlockUser = onNavigateToReportBlockUser
        )
    }
}
