/*
 * Moves a comment flag request onto the injected IO dispatcher and hands back the Result that
 * CommentFlagger produces, without changing it.
 */
package com.peltador.android.comments.data.remote.flagcomment

import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject

import com.peltador.android.comments.data.graphql.CommentFlagger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FlagCommentDataSource @Inject constructor(
    private val commentFlagger: CommentFlagger,
    @IoDispatcher private val ioScheduler: CoroutineDispatcher,
) {
    /**
     * withContext runs the flagger on ioScheduler and then resumes the caller on the caller's own
     * dispatcher.
     */
    suspend fun flagComment(commentID: Long, flagOption: String): Result<Long> = withContext(ioScheduler) {
        return@withContext commentFlagger.flagComment(commentID, flagOption)
    }
}
