/*
 * Holds the per-comment state and callbacks that the action-bar composables read. As a data class
 * it compares by value, and onExpandAction receives the instance itself, so the handler can read
 * every field.
 */
package com.peltador.android.comments.ui.view

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import kotlinx.collections.immutable.ImmutableList

data class ActionBarParameters(
    val showTotalReplies: Boolean,
    val shouldShowViewThreadBtn: Boolean,
    val flagOptions: ImmutableList<Int>,
    val isCommentingOpen: Boolean,
    val isFlagged: Boolean,
    val isRecommended: Boolean,
    val numberOfReplies: Int,
    val numberOfLoadedReplies: Int?,
    val numberOfRecommendations: Int,
    val displaySettings: DisplayConfigUiModel,
    val onExpandAction: (parameters: ActionBarParameters) -> Unit,
    val isLoading: Boolean,
    val headerExpandCollapseAction: CommentsIntent.ExpandAction?,
)
