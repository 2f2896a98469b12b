/*
 * Builds the comment section of a lazy list and renders each comment and footer row.
 * addCommentItems creates one comment, footer and divider renderer per call, registers one item
 * per row and passes each row with its neighbours to renderExpandableRow, which picks the renderer
 * by row type. Comment rows reach CommentRow, which turns comment data, reply-loading state and
 * flags into action bar parameters for CommentView. Footer rows reach CommentFooterRow, which
 * shows a load item only for expand actions with a positive count. GetAllRepliesState is shared by
 * both paths and decides which row shows loading.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onVisibilityChanged

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.FooterRow

import kotlinx.collections.immutable.ImmutableList

/**
 * Rows keep their list order, so neighbouring rows decide depths and dividers; timestamp defaults
 * to -1 and is later matched against each commentId.
 */
internal fun LazyListScope.addCommentItems(
    comments: List<CommentUiRow>,
    isKeyEventEnable: Boolean,
    isLiveCommentThreadEditorEnabled: Boolean,
    flagOptions: ImmutableList<String>,
    getAllRepliesState: GetAllRepliesState,
    timestamp: Long = -1,
    onExpandActionClick: (CommentsIntent.ExpandAction) -> Unit,
    onCommentActionClick: (CommentActionBarAction) -> Unit,
) {
    // The renderers are built once per call and capture the shared flags and callbacks, so every
    // item block reuses the same lambdas instead of passing all parameters per row.
    val commentContent = commentRowRenderer(
        isKeyEventEnable = isKeyEventEnable,
        flagOptions = flagOptions,
        isLiveCommentThreadEditorEnabled = isLiveCommentThreadEditorEnabled,
        getAllrepliesState = getAllRepliesState,
        timestamp = timestamp,
        sectionName = "",
        onExpandActionClick = onExpandActionClick,
        onCommentActionClick = onCommentActionClick,
    )
    val footerContent = footerRowRenderer(
        getAllrepliesState = getAllRepliesState,
        onExpandActionClick = onExpandActionClick,
    )
    val dividerContent = dividerRowRenderer()
    // The key and contentType lambdas index comments directly; getOrNull gives the first row a
    // null previous row and the last row a null next row.
    items(
        count = comments.size,
        key = { commentKey(commentView = comments[it]) },
        contentType = { commentContentType(commentView = comments[it]) },
    ) { index ->
        renderExpandableRow(
            item = comments[index],
            previousItem = comments.getOrNull(index - 1),
            nextItem = comments.getOrNull(index + 1),
            commentContent = commentContent,
            footerContent = footerContent,
            dividerContent = dividerContent,
        )
    }
}

private fun commentRowRenderer(
    isKeyEventEnable: Boolean,
    flagOptions: ImmutableList<String>,
    isLiveCommentThreadEditorEnabled: Boolean,
    getAllrepliesState: GetAllRepliesState,
    timestamp: Long,
    sectionName: String,
    onExpandActionClick: (CommentsIntent.ExpandAction) -> Unit,
    onCommentActionClick: (CommentActionBarAction) -> Unit,
): @Composable (
    data: CommentWithRepliesControlRow,
    showTopDivider: Boolean,
    nextRow: CommentUiRow?,
    previousRow: CommentUiRow?,
) -> Unit {
    // A missing neighbour counts as depth 0, so the first and last rows compare against top level.
    return { data, showDivider, nextCommentRow, previousRow ->
        CommentRow(
            data = data,
            showTopDivider = showDivider,
            nextRowDepth = nextCommentRow?.depth ?: 0,
            previousRowDepth = previousRow?.depth ?: 0,
            showReplies = isKeyEventEnable,
            isCommentingOpen = isLiveCommentThreadEditorEnabled,
            flagOptions = flagOptions,
            getAllrepliesState = getAllrepliesState,
            timestamp = timestamp,
            sectionName = sectionName,
            onExpandActionClick = onExpandActionClick,
            onCommentActionClick = onCommentActionClick,
        )
    }
}

@Composable
fun CommentRow(
    data: CommentWithRepliesControlRow,
    showTopDivider: Boolean,
    nextRowDepth: Int,
    previousRowDepth: Int,
    showReplies: Boolean,
    isCommentingOpen: Boolean,
    flagOptions: ImmutableList<String>,
    getAllrepliesState: GetAllRepliesState,
    timestamp: Long,
    sectionName: String,
    onExpandActionClick: (CommentsIntent.ExpandAction) -> Unit,
    onCommentActionClick: (CommentActionBarAction) -> Unit,
) {
    val comment = data.comment
    val commentId = comment.commentId
    val replies = comment.replies
    // Loading shows only while replies load and this comment's parentId equals the loading
    // commentID; for example, commentID 42 marks children of comment 42, and a comment with a null
    // parentId never shows loading.
    val isLoading = getAllrepliesState.isLoading && comment.parentId?.equals(getAllrepliesState.commentID) == true
    // The remembered parameters call the latest callback through this state, so a new callback
    // does not rebuild them.
    val updatedOnExpandActionClick by rememberUpdatedState(newValue = onExpandActionClick)
    // ActionBarParameters is rebuilt only when one of these keys changes; a value read inside but
    // missing here would go stale.
    val actionBarParameters = remember(
        commentId,
        comment.replyCount,
        replies.isEmpty(),
        replies.size,
        comment.isFlagged,
        comment.isRecommended,
        comment.recommendations,
        comment.displayConfig,
        data.repliesControlAction,
        isLoading,
        isCommentingOpen,
        showReplies,
        flagOptions,
    ) {
        // Total replies show only when showReplies is on and some replies are loaded; the thread
        // button needs replyCount above 0 with showReplies off, so replyCount 3 with showReplies
        // false shows it.
        ActionBarParameters(
            showTotalReplies = showReplies.takeIf { replies.isNotEmpty() } ?: false,
            shouldShowViewThreadBtn = (comment.replyCount > 0) && !showReplies,
            flagOptions = flagOptions,
            isCommentingOpen = isCommentingOpen,
            isFlagged = comment.isFlagged,
            isRecommended = comment.isRecommended,
            numberOfReplies = comment.replyCount,
            numberOfLoadedReplies = replies.size,
            numberOfRecommendations = comment.recommendations,
            displaySettings = comment.displayConfig,
            onExpandAction = {
                updatedOnExpandActionClick(it)
            },
            isLoading = isLoading,
            expandAction = data.repliesControlAction,
        )
    }
    // The arguments are positional, and commentId == timestamp marks the comment matching the
    // given timestamp; with the default -1, only a commentId of -1 would match.
    CommentView(
        data,
        { CommentBody(comment) },
        Modifier
            .padding(horizontal = 14.dp)
            .onVisibilityChanged { },
        nextRowDepth,
        previousRowDepth,
        sectionName,
        commentId == timestamp,
        null,
        null,
        { CommentTopDivider(data, showTopDivider) },
        { CommentActionBar(actionBarParameters, onCommentActionClick, comment, data) },
        0f,
    )
}

private fun footerRowRenderer(
    getAllrepliesState: GetAllRepliesState,
    onExpandActionClick: (CommentsIntent.ExpandAction) -> Unit,
): @Composable (data: FooterRow, showTopDivider: Boolean) -> Unit {
    // Footers ignore the top-divider flag.
    return { data, _ ->
        CommentFooterRow(
            data = data,
            getAllrepliesState = getAllrepliesState,
            onExpandActionClick = onExpandActionClick,
        )
    }
}

@Composable
fun CommentFooterRow(
    data: FooterRow,
    getAllrepliesState: GetAllRepliesState,
    onExpandActionClick: (CommentsIntent.ExpandAction) -> Unit,
) {
    // The count comes from data.text; non-numeric text parses to 0, so "5" shows the load item
    // while "abc" or "0" shows nothing.
    if (data.action is CommentsIntent.ExpandAction.ExpandAll || data.action is CommentsIntent.ExpandAction.ExpandSelected) {
        val count = data.text.toIntOrNull() ?: 0
        if (count > 0) {
            // Only the footer whose parentCommentId matches the loading commentID shows a spinner.
            val isLoadingItems = data.parentCommentId == getAllrepliesState.commentID && getAllrepliesState.isLoading
            LoadRefreshItem(
                isLoading = isLoadingItems,
                onItemClick = {
                    onExpandActionClick(data.action)
                },
            )
        }
    }
}
