/*
 * Describes the comment tab bar: the available tabs, the selected tab, the sorting choices and the
 * offline status.
 */
package com.peltador.android.comments.mvi.comments.state

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import kotlinx.collections.immutable.ImmutableList

/**
 * No field has a default, so every field must be supplied.
 */
data class CommentsTabsUIState(
    val commentsTabs: ImmutableList<CommentTab>,
    val selectedCommentTab: CommentTab,
    val sortingOptions: ImmutableList<SortingOption>,
    val isOffline: Boolean
)
