package com.peltador.android.comments.mvi.comments.state

import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Defaults to loading with empty lists and every flag type offered, until thread data arrives.
 */
data class CommentThreadUIState(
    val commentThread: ImmutableList<CommentInThreadUi> = persistentListOf(),
    val moreComments: ImmutableList<MorePageComment> = persistentListOf(),
    val flagOptions: ImmutableList<FlagType> = FlagType.entries.toImmutableList(),
    val isLoading: Boolean = true,
    val isReporter: Boolean = false,
)
