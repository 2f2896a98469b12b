/*
 * Screen-level comments state covering whether commenting is open, the empty-content display, flag
 * choices, reply loading and the prompt shown.
 */
package com.peltador.android.comments.mvi.comments.state

import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import kotlinx.collections.immutable.ImmutableList

data class CommentsUIState(
    val isCommentingOpen: Boolean,
    val showEmptyContent: Boolean,
    val flagOptions: ImmutableList<FlagType>,
    val getAllRepliesState: GetAllRepliesState,
    val promptMessage: PromptMessage,
)
