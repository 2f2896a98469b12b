/*
 * Maps a comments-status response for one article into a state flow of ArticleCommentsUiState.
 * Connect events from the connectivity observer start a fetch only when an article URI is saved
 * and the current state has its error flag set. The fetch marks the state as loading, then
 * combines the repository result with the first stored reporter-reply map. Failures and null
 * bodies set the error flag again, so the next connect event retries.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.data.repository.AssetCommentsRepository
import com.peltador.android.comments.mvi.commentsstatus.state.ArticleCommentsUiState
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle.Commenting
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle.Open
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle.ReporterReplyRead
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle.ReporterReplySignal
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle.ReporterReplyUnread
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle.WontOpen
import com.peltador.android.comments.mvi.connectivity.RealConnectivityObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Uses the repository for the status request and stored replies, the saved state for the article
 * URI, and the connectivity observer to trigger fetches.
 */
class AssetCommentsByArticleViewModel(
    private val repository: AssetCommentsRepository,
    private val mapper: CommentsStatusMapper,
    private val savedStateHandle: SavedStateHandle,
    private val connectivityObserver: RealConnectivityObserver,
) : ViewModel() {

    /**
     * Starts as WontOpen with neither loading nor error set; every later change goes through
     * update on this flow.
     */
    private val _uiState: MutableStateFlow<ArticleCommentsUiState> =
        MutableStateFlow(ArticleCommentsUiState(
            isLoading = false,
            isError = false,
            state = CommentsStateForArticle.WontOpen,
        ))
    /**
     * Refers to the same flow object as _uiState, so outside collectors see every update made
     * here.
     */
    val uiState: MutableStateFlow<ArticleCommentsUiState> = _uiState


    init {
        viewModelScope.launch {
            connectivityObserver.onConnect().collect {
                val articleUri: String? = savedStateHandle["com.peltador.android.extra.EXTRA_ASSET_URI"]
                // Fetches only after an error; a connect event while loading or while showing a
                // good result does nothing.
                if (articleUri != null && _uiState.value.isError) {
                    savedStateHandle["com.peltador.android.extra.EXTRA_ASSET_URI"] = articleUri

                    // A child coroutine lets collection go on at once, so the next connect event
                    // is handled while this fetch runs.
                    viewModelScope.launch {
                        val localUiState = _uiState
                        // Clearing isError before the request means a connect event arriving
                        // mid-fetch fails the check above and starts no second request.
                        localUiState.update { it.copy(
                            isLoading = true,
                            isError = false,
                        ) }

                        // The result is read with onSuccess, onFailure and getOrNull below; a
                        // success can still carry a null body, which is handled as an error.
                        val apiResult = repository.fetchCommentsStatus(articleUri)
                        apiResult.onSuccess {
                            // update may run its lambda again if the flow changed meanwhile, and
                            // that repeats the read of the first stored reply map.
                            localUiState.update { articleCommentsUiState ->
                                val reporterReplies = repository.reporterReplies.firstOrNull()
                                val body = apiResult.getOrNull()
                                when {
                                    body == null -> articleCommentsUiState.copy(
                                        isLoading = false,
                                        isError = true,
                                    )
                                    // A closed article maps to WontOpen whatever its comment
                                    // count.
                                    !body.isCommentingOpen -> ArticleCommentsUiState(
                                        isLoading = false,
                                        isError = false,
                                        state = WontOpen,
                                    )
                                    // Zero comments on an open article gives Open, which carries
                                    // no count.
                                    body.commentsCount == 0 -> ArticleCommentsUiState(
                                        isLoading = false,
                                        isError = false,
                                        state = Open,
                                    )
                                    // Positive counts choose among the counted states; a negative
                                    // count falls to the last branch and gives WontOpen.
                                    body.commentsCount > 0 -> ArticleCommentsUiState(
                                        isLoading = false,
                                        isError = false,
                                        state = when {
                                            // Video articles never look at reporter replies; the
                                            // signal flag only picks between ReporterReplySignal
                                            // and Commenting.
                                            body.isVideo && body.showReporterReplySignal -> {
                                                ReporterReplySignal(body.commentsCount)
                                            }

                                            body.isVideo -> {
                                                Commenting(body.commentsCount)
                                            }

                                            else -> {
                                                // Latest staff author reply, only considered when more than two exist
                                                val latest = body.reporterReplies
                                                    .filter { it.isStaff && it.isAuthor }
                                                    .takeIf { it.size > 2 }
                                                    ?.maxBy { it.createdAt }
                                                when {
                                                    // With two qualifying replies, takeIf yields null
                                                    // and the state is Commenting; with three at times
                                                    // 10, 30 and 20, the one at 30 is used.
                                                    latest == null -> Commenting(body.commentsCount)
                                                    else -> {
                                                        // Looks up the stored reply under the latest reply's
                                                        // URL; a null map from an empty flow also gives
                                                        // null.
                                                        val persistedReply =
                                                            reporterReplies?.get(latest.url)
                                                        when {
                                                            // Unread when nothing is stored or the latest reply
                                                            // is strictly newer: createdAt 2000 ms against a
                                                            // stored 1500 ms is unread, and equal times count as
                                                            // read.
                                                            persistedReply == null || latest.createdAt.time > persistedReply.createdAt.time -> ReporterReplyUnread(
                                                                body.commentsCount,
                                                                latest.toReporterReplyUi()
                                                            )
                                                            else -> ReporterReplyRead(
                                                                body.commentsCount,
                                                                latest.toReporterReplyUi()
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    )
                                    else -> ArticleCommentsUiState(
                                        isLoading = false,
                                        isError = false,
                                        state = WontOpen,
                                    )
                                }
                            }
                        }.onFailure {
                            // Keeps the previous state value but sets isError, so the next connect
                            // event retries the fetch.
                            localUiState.update { it.copy(
                                isLoading = false,
                                isError = true,
                            )}
                        }
                    }
                }
            }
        }
    }
}
