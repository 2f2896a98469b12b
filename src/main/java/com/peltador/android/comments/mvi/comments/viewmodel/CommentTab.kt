/*
 * Defines the fixed set of comment tabs as a sealed hierarchy. Each subclass hard-codes its title
 * and header strings, visibility, enabled flag and analytics label, and takes only the comment
 * count at runtime. Of the four, only All is both visible and enabled.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.annotation.StringRes
import com.peltador.crossword.R

sealed class CommentTab(
    @StringRes val titleRes: Int,
    @StringRes val headerRes: Int,
    val isVisible: Boolean,
    shouldShowEmptyState: Boolean,
    val isEnabled: Boolean,
    val analyticsName: String
) {
    /**
     * Each subclass supplies this as its only data-class property, so two tabs are equal only when
     * they share both type and count.
     */
    abstract val commentCount: Int

    data class All(override val commentCount: Int) : CommentTab(
        titleRes = R.string.comment_tab_all,
        headerRes = R.string.comment_tab_all_header,
        isVisible = true,
        shouldShowEmptyState = true,
        isEnabled = true,
        analyticsName = "ALL"
    )

    data class NYTPicks(override val commentCount: Int) : CommentTab(
        titleRes = R.string.comment_tab_nyt_picks,
        headerRes = R.string.comment_tab_nyt_picks,
        isVisible = false,
        shouldShowEmptyState = true,
        isEnabled = false,
        analyticsName = "NYT_PICKS"
    )

    /**
     * This tab is visible but disabled, and, like the other non-All tabs, it reuses its title
     * string as its header.
     */
    data class NYTReplies(override val commentCount: Int) : CommentTab(
        titleRes = R.string.comment_tab_nyt_replies,
        headerRes = R.string.comment_tab_nyt_replies,
        isVisible = true,
        shouldShowEmptyState = true,
        isEnabled = false,
        analyticsName = "NYT_REPLIES"
    )

    data class ReaderPicks(override val commentCount: Int) : CommentTab(
        titleRes = R.string.comment_tab_reader_picks,
        headerRes = R.string.comment_tab_reader_picks,
        isVisible = false,
        shouldShowEmptyState = false,
        isEnabled = false,
        analyticsName = "READER_PICKS"
    )
}
