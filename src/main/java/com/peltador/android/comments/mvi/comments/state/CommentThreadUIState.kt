/*
 * Holds what one comment thread screen shows: the thread rows, recirc comments, flag choices,
 * loading status and whether the viewer is a reporter.
 */
package com.peltador.android.comments.mvi.comments.state

import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.model.CommentUiRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * It starts in the loading state with empty lists, and flagOptions defaults to every FlagType
 * entry in declaration order.
 */
data class CommentThreadUIState(
    val commentThread: ImmutableList<CommentUiRow<*>> = persistentListOf(),
    val moreComments: ImmutableList<RecircCommentUiData> = persistentListOf(),
    val flagOptions: ImmutableList<FlagType> = FlagType.entries.toImmutableList(),
    val isLoading: Boolean = true,
    val isReporter: Boolean = false,
)
