package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent

/**
 * Intents the search screen sends to its view model. Each et2Context is optional and defaults to
 * null.
 */
sealed class SearchIntent {
    object SearchStarted : SearchIntent()

    /** The text of the search field, sent on every change; the search waits until it rests. */
    data class UpdateQuery(val query: String) : SearchIntent()
    data class ToggleExpand(
        val action: CommentsIntent.ExpandAction,
        val et2Context: String? = null
    ): SearchIntent()
    data class RecommendComment(
        val commentID: Long,
        val recommended: Boolean,
        val et2Context: String? = null
    ) : SearchIntent()
    data object ClearResult : SearchIntent()

    /**
     * flagOption is a plain String, not a FlagType. Nothing is sent until ConfirmFlagComment
     * follows.
     */
    data class FlagComment(
        val commentID: Long,
        val flagOption: String
    ): SearchIntent()

    data object ConfirmFlagComment : SearchIntent()
}
