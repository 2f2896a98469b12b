/*
 * Holds what the search results screen shows: display rows, raw Comment results, the flag choices
 * offered, and the loading and offline flags.
 */
package com.peltador.android.comments.mvi.search.state

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.model.CommentUiRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Every field has a default, so SearchResultState() is empty and idle, with every FlagType entry
 * offered.
 */
data class SearchResultState(
    val comments: ImmutableList<CommentUiRow<*>?> = persistentListOf(),
    val results: List<Comment> = emptyList(),
    val flagOptions: ImmutableList<FlagType> = FlagType.entries.toImmutableList(),
    val isLoading: Boolean = false,
    val isOffline: Boolean = false,
)
