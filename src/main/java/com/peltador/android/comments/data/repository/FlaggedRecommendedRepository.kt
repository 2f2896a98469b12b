/*
 * Keeps in-memory sets of the user's flagged comment IDs and recommended comments and exposes them
 * as read-only StateFlows. The two fetch methods merge IDs from the current-user source into these
 * sets and log any failure. flagComment and recommendComment call their remote sources and fold
 * each successful result into the same state.
 */
package com.peltador.android.comments.data.repository

import javax.inject.Inject

import com.peltador.android.comments.data.remote.flagcomment.FlagCommentDataSource
import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource
import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import com.peltador.android.logging.NYTLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FlaggedRecommendedRepository @Inject constructor(
    private val flagCommentDataSource: FlagCommentDataSource,
    private val recommendCommentDataSource: RecommendCommentDataSource,
    private val currentUserDataSource: GetCurrentUserRemoteDataSource
) {
    val flaggedCommentsState = MutableStateFlow<Set<Long>>(emptySet())
    val flaggedComments: StateFlow<Set<Long>> = flaggedCommentsState.asStateFlow()

    val recommendedCommentsState = MutableStateFlow<Set<RecommendedComment>>(emptySet())
    val recommendedComments: StateFlow<Set<RecommendedComment>> = recommendedCommentsState.asStateFlow()

    suspend fun fetchFlaggedComments(userId: String) {
        currentUserDataSource.getFlaggedCommentsIds(userId).run {
            // On success the returned IDs are added to the existing set rather than replacing it,
            // so this fetch never clears earlier flags.
            getOrNull()?.let { newCommentsIds ->
                flaggedCommentsState.update { state -> state + newCommentsIds }
            }
            exceptionOrNull()?.let { NYTLogger.d(it) }
        }
    }

    suspend fun fetchRecommendedCommentsIds(userId: String) {
        currentUserDataSource.getRecommendedCommentsIds(userId).run {
            // Only IDs not yet present are added, each marked recommended with a count of 0, and
            // existing entries keep their values. For example, with state {5} and a fetch of [5,
            // 7], only RecommendedComment(7, true, 0) is added.
            getOrNull()?.let { newCommentsIds ->
                recommendedCommentsState.update { state ->
                    state + newCommentsIds.filter { id -> state.none { it.commentID == id } }
                        .map { RecommendedComment(it, true, 0) }
                }
            }
            exceptionOrNull()?.let { NYTLogger.d(it) }
        }
    }

    /**
     * The final mapCatching turns the success value into Unit, so callers see only Unit or the
     * source's failure.
     */
    suspend fun flagComment(commentId: Long, userId: String) =
        flagCommentDataSource.flagComment(commentId, userId).map { newFlaggedId ->
            flaggedCommentsState.update { it + newFlaggedId }
        }.mapCatching { }

    suspend fun recommendComment(commentId: Long, recommended: Boolean) =
        recommendCommentDataSource.recommendComment(commentId, recommended).map { newRecommendValues ->
            val (commentID, recommend, recommendations) = newRecommendValues
            // An existing entry for this commentID is swapped for the new values, which keeps one
            // entry per ID. Otherwise a new entry is appended.
            recommendedCommentsState.update { state ->
                if (state.find { it.commentID == commentID } != null) {
                    state.map { rc ->
                        if (rc.commentID == commentID)
                            RecommendedComment(commentID, recommend, recommendations)
                        else rc
                    }.toSet()
                } else { // Add to the set
                    state + RecommendedComment(commentID, recommend, recommendations)
                }
            }
        }.mapCatching { }
}
