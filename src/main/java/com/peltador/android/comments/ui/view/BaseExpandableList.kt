/*
 * Renders one lazy-list row by dispatching on its subtype to the matching renderer. It derives the
 * top-divider flag from the previous row's depth, and only comment renderers also receive
 * neighbouring rows.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable

import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.DividerRow
import com.peltador.android.comments.mvi.model.FooterRow

@Composable
fun renderExpandableRow(
    item: CommentUiRow,
    previousItem: CommentUiRow?,
    nextItem: CommentUiRow?,
    commentContent: @Composable (data: CommentWithRepliesControlRow, showTopDivider: Boolean, nextRow: CommentUiRow?, previousRow: CommentUiRow?) -> Unit,
    footerContent: @Composable (data: FooterRow, showTopDivider: Boolean) -> Unit,
    dividerContent: @Composable () -> Unit,
) {
    // A divider shows when the row is deeper than its predecessor; for example, depth 0 followed
    // by depth 1 gives true, and the first row never gets one.
    val showTopDivider = previousItem != null && previousItem.depth < item.depth
    when (item) {
        is CommentWithRepliesControlRow -> {
            commentContent.invoke(item, showTopDivider, nextItem, previousItem)
        }

        is FooterRow -> {
            footerContent.invoke(item, showTopDivider)
        }

        is DividerRow -> {
            dividerContent.invoke()
        }
    }
}
