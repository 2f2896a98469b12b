/*
 * Groups the loading and error flags with the comment state for one article.
 */
package com.peltador.android.comments.mvi.commentsstatus.state

data class ArticleCommentsUiState(
    val isLoading: Boolean,
    val isError: Boolean,
    val state: CommentsStateForArticle,
)
