/*
 * Shows one tab's paged comment rows in a lazy list under a header, and draws each row according
 * to its kind. LazyColumnTabContent puts CommentsHeader first and then one item per paged row. It
 * turns flag, recommend and expand callbacks into CommentsIntent values for onAction, while reply
 * and share go straight to the caller. The search screen also uses CommentUiRowContent, with its
 * own callbacks.
 */
package com.peltador.games.features.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.DividerRow
import com.peltador.android.comments.mvi.model.FooterRow
import com.peltador.games.common.GameTypes
import com.peltador.games.designsystem.theme.GamesTheme

import kotlinx.collections.immutable.ImmutableList

/**
 * Full-height comment list for one tab: the header (sort menu and message), then one item per
 * loaded row of the tab's paged rows.
 */
@Composable
fun LazyColumnTabContent(
    commentsList: LazyPagingItems<CommentUiRow<*>>,
    lazyListState: LazyListState,
    selectedTab: CommentTab,
    gameType: GameTypes?,
    sortingOptions: ImmutableList<SortingOption>,
    currentSort: SortingOption,
    isCommentsOpen: Boolean,
    flagOptions: ImmutableList<FlagType>,
    onSortChanged: (SortingOption) -> Unit,
    onAction: (CommentsIntent) -> Unit,
    onReply: (String, Long) -> Unit,
    onShare: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scrolling goes through the caller's lazyListState, so whoever holds that state keeps the
    // scroll position. The 80dp bottom padding adds empty space after the last row.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(GamesTheme.colors.background),
        contentPadding = PaddingValues(bottom = 80.dp),
        state = lazyListState
    ) {
        // The header is one unkeyed item ahead of the rows, so row 0 of commentsList is list item
        // 1. isVerifiedStaff is always false here.
        item {
            CommentsHeader(
                gameType = gameType,
                isVerifiedStaff = false,
                isCommentsOpen = isCommentsOpen,
                tab = selectedTab,
                sortingOptions = sortingOptions,
                sortingOption = currentSort,
                modifier = Modifier,
                onSelectSort = onSortChanged,
            )
        }
        // Keys come from the rows, so items keep their identity as pages load.
        items(count = commentsList.itemCount, key = commentsList.itemKey { it.id }) { index ->
            commentsList[index]?.let { row ->
                CommentUiRowContent(
                    row = row,
                    flagOptions = flagOptions,
                    onFlag = { id, option -> onAction(CommentsIntent.FlagComment(id, option, false)) },
                    onRecommend = { id, recommended -> onAction(CommentsIntent.RecommendComment(id, recommended)) },
                    onExpand = { action -> onAction(CommentsIntent.ToggleExpand(action)) },
                    onReply = onReply,
                    onShare = onShare,
                )
            }
        }
    }
}

/**
 * One row of a comment list: a comment or reply, the footer that loads or hides a thread's
 * replies, or the divider between threads.
 */
@Composable
fun CommentUiRowContent(
    row: CommentUiRow<*>,
    flagOptions: List<FlagType>,
    onFlag: (Long, String) -> Unit,
    onRecommend: (Long, Boolean) -> Unit,
    onExpand: (CommentsIntent.ExpandAction) -> Unit,
    onReply: (String, Long) -> Unit,
    onShare: (Long) -> Unit,
) {
    // The cast requires each row's comment to be a BaseCommentUiData. Any other type throws
    // ClassCastException before the when is reached.
    val comment = row.comment as BaseCommentUiData
    // Only three row kinds draw anything: comment rows with reply controls, footers and dividers.
    // Any other CommentUiRow subtype renders nothing. A comment row drops empty parts before
    // joining location and time with a middle dot, so a row with only a time shows just the time.
    // Recommend sends the opposite of the current isRecommended, and reply passes the commenter's
    // name and the comment id. Footer text is indented 16dp plus 18dp per depth level, so depth 2
    // starts at 52dp.
    when (row) {
        is CommentWithRepliesControlRow<*> -> CommentView(
            commenterName = comment.commenterName,
            avatarUrl = comment.avatarUrl,
            commenterLocationAndTime = listOf(comment.commenterLocation, comment.commenterTime)
                .filter { it.isNotEmpty() }.joinToString(" \u00b7 "),
            comment = comment.commentBody,
            flagOptions = flagOptions,
            onFlagAction = { option -> onFlag(comment.id, option) },
            onRecommendToggle = { onRecommend(comment.id, !comment.isRecommended) },
            onRightAction = { onReply(comment.commenterName, comment.id) },
            recommendCount = comment.recommendations,
            isTimesPick = comment.isTimesPick,
            hasAvatarImage = comment.avatarUrl != null,
            isFlagged = comment.isFlagged,
            showRecommend = comment.isRecommended,
            isReply = row.isReply,
            onShareAction = { onShare(comment.id) },
        )
        // The footer's action loads or hides the thread's replies.
        is FooterRow<*> -> Text(
            text = row.text,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onExpand(row.action) }
                .padding(start = (16 + 18 * row.depth).dp, top = 8.dp, bottom = 8.dp),
            color = GamesTheme.colors.text,
        )
        is DividerRow<*> -> Divider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}
