/*
 * Flattens comment trees into an ordered list of display rows. flattenRows passes each top-level
 * comment to buildRowsWithDivider, which recurses depth-first through appendRows. Each comment
 * yields a control row, then rows for its visible replies, then an optional footer. Per-comment
 * Controls set the control row's expand or collapse action and the footer's text and action, and
 * reply depth stops growing at 4.
 */
package com.peltador.android.comments.mvi.model

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent.ExpandAction
import kotlinx.collections.immutable.toPersistentList

/**
 * Returns null unless footerText and footerAction are both set, so a comment with no replies, or
 * with none expanded, gets no footer. The cast throws ClassCastException if data is not a
 * BaseCommentUiData.
 */
fun createFooterRow(
    data: CommentUiData<*>,
    row: CommentWithRepliesControlRow<*>,
    controls: Controls
): FooterRow<*>? =
    controls.footerText?.let { footerText ->
        controls.footerAction?.let { footerAction ->
            FooterRow(
                id = "f:${row.id}",
                depth = (row.depth + 1).coerceAtMost(4),
                comment = data,
                parentRow = row,
                parentCommentId = (data as BaseCommentUiData).id,
                text = footerText,
                action = footerAction
            )
        }
    }

/**
 * createFooter defaults to createFooterRow and can be replaced to change or drop footers.
 */
fun buildRowsWithDivider(
    data: CommentUiData<*>,
    includeDivider: Boolean = true,
    createFooter: (
        data: CommentUiData<*>,
        row: CommentWithRepliesControlRow<*>,
        controls: Controls
    ) -> FooterRow<*>? = ::createFooterRow
): ArrayList<CommentUiRow<*>> = ArrayList<CommentUiRow<*>>().apply {
    appendRows(
        rows = this,
        comment = data,
        depth = 0,
        parentRow = null,
        createFooter = createFooter
    )
    // The divider follows the whole subtree. Its "d:" prefix keeps its id apart from control row
    // ids, which are digits and slashes, and from footer ids, which start with "f:".
    if (includeDivider) {
        add(
            DividerRow(
                id = "d:${(data as BaseCommentUiData).id}",
                comment = data
            )
        )
    }
}

private fun appendRows(
    rows: MutableList<CommentUiRow<*>>,
    comment: CommentUiData<*>,
    depth: Int,
    parentRow: CommentWithRepliesControlRow<*>?,
    isReply: Boolean = false,
    isFirstReply: Boolean = false,
    isLastReply: Boolean = false,
    createFooter: (
        data: CommentUiData<*>,
        row: CommentWithRepliesControlRow<*>,
        controls: Controls
    ) -> FooterRow<*>? = ::createFooterRow
) {
    // A collapsed reply is dropped along with its subtree and footer. A collapsed top-level
    // comment still gets its control row.
    if (isReply && (comment as BaseCommentUiData).expansionState == ExpansionStateUi.COLLAPSED) return

    val controls = if ((comment as BaseCommentUiData).replyCount <= 0) {
        Controls()
    } else {
        val replies = comment.replies
        val parentCommentId = comment.id
        val loadedRepliesCount = replies.size
        val expandedRepliesSize =
            replies.count {
                (it as BaseCommentUiData).expansionState == ExpansionStateUi.EXPANDED || it.expansionState == ExpansionStateUi.EXPANDED_BY_DEFAULT
            }
        // True once any loaded reply is expanded or expanded by default, which makes the control
        // collapse all.
        val allExpanded = expandedRepliesSize > 0
        // Example: with no replies loaded, replyCount 10 and ten replyIDs gives ExpandSelected
        // with the first three ids, while replyCount 5 gives ExpandAll.
        val expandAction = when {
            allExpanded -> ExpandAction.CollapseAll(parentCommentId)
            loadedRepliesCount > 0 -> ExpandAction.ExpandAll(parentCommentId, depth)
            else -> {
                val replyIds: List<Long> = comment.replyIDs
                // With many unloaded replies, only the first few are requested.
                if (comment.replyCount > 6 && replyIds.isNotEmpty()) {
                    ExpandAction.ExpandSelected(
                        parentCommentId,
                        replyIds.take(3).toPersistentList()
                    )
                } else {
                    ExpandAction.ExpandAll(parentCommentId, depth)
                }
            }
        }
        val allRepliesLoaded = loadedRepliesCount >= comment.replyCount
        val hasCollapsedReplies = replies.any { (it as BaseCommentUiData).expansionState == ExpansionStateUi.COLLAPSED }
        // Example: replyCount 8 with 2 expanded replies gives 6. coerceAtLeast keeps the count
        // from going below 0.
        val actionCount = (comment.replyCount - expandedRepliesSize).coerceAtLeast(0)
        // If nothing is expanded, the footer has empty text and no action. If all replies are
        // loaded and none is collapsed, it has empty text and collapses all. Otherwise it shows
        // actionCount and expands all.
        val (controlText, controlAction) = when {
            !allExpanded -> "" to null
            allRepliesLoaded && !hasCollapsedReplies -> "" to ExpandAction.CollapseAll(
                parentCommentId
            )
            else -> "$actionCount" to ExpandAction.ExpandAll(parentCommentId, depth)
        }
        Controls(
            footerText = controlText,
            controlAction = expandAction,
            footerAction = controlAction
        )
    }

    // Ids chain the ancestors with slashes, e.g. 1/5/9 for a reply two levels down. A top-level
    // comment uses its bare id.
    val controlRow = CommentWithRepliesControlRow(
        id = parentRow?.let {
            "${it.id}/${comment.id}"
        } ?: comment.id.toString(),
        depth = depth,
        comment = comment,
        parentRow = parentRow,
        isReply = isReply,
        isFirstReply = isFirstReply,
        isLastReply = isLastReply,
        repliesControlAction = controls.controlAction
    )
    rows.add(controlRow)
    val replies = comment.replies
    if (comment.expansionState != ExpansionStateUi.COLLAPSED) {
        replies.forEachIndexed { index, child ->
            appendRows(
                rows = rows,
                comment = child,
                // Nesting is capped at four levels.
                depth = (depth + 1).coerceAtMost(4),
                parentRow = controlRow,
                isReply = true,
                isFirstReply = index == 0,
                isLastReply = index == replies.size - 1,
                createFooter = createFooter
            )
        }
    }
    // Added after all reply rows, so the footer closes this comment's thread.
    createFooter(
        comment, controlRow, controls
    )?.let {
        rows.add(it)
    }
}

/**
 * Every comment except the last gets a trailing divider, and an empty list yields no rows.
 */
fun ArrayList<CommentUiData<*>>.flattenRows(): ArrayList<CommentUiRow<*>> = ArrayList<CommentUiRow<*>>().apply {
    this@flattenRows.forEachIndexed { i, data ->
        addAll(
            buildRowsWithDivider(
                data,
                includeDivider = i != this@flattenRows.lastIndex,
                ::createFooterRow
            )
        )
    }
}
