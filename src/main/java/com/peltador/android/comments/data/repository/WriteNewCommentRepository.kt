/*
 * Supports writing a comment by joining a local draft table keyed by article URL and parent
 * comment id, stored commenter preferences and the remote current user. getCommentDetailsFlow
 * rebuilds the details whenever the draft or preferences change. Submitting posts remotely, then
 * stores the name and location as preferences and deletes the matching draft.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.db.DraftCommentDatabase
import com.peltador.android.comments.data.db.DraftCommentEntity
import com.peltador.android.comments.data.local.WriteNewCommentPreferencesDataStore
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.User
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.logging.NYTLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow

class WriteNewCommentRepository @Inject constructor(
    @IoDispatcher private val ioScheduler: CoroutineDispatcher,
    private val preferencesDataStore: WriteNewCommentPreferencesDataStore,
    private val draftCommentDatabase: DraftCommentDatabase,
    private val remoteDataSource: WriteNewCommentRemoteDataSource,
    private val currentUserDataSource: GetCurrentUserRemoteDataSource
) {

    private suspend fun getCurrentUser(): Result<User> {
        return currentUserDataSource.getCurrentUser()
    }

    /**
     * Each emission calls the remote user lookup again, so any draft or preference change also
     * re-reads the user.
     */
    fun getCommentDetailsFlow(parentCommentId: Long, articleUrl: String?) = combine(
        articleUrl?.let {
            draftCommentDatabase.draftCommentDao().getDraftCommentFlow(
                parentUrl = articleUrl,
                parentCommentId = parentCommentId
            )
        } ?: emptyFlow(),
        preferencesDataStore.commenterPreferencesFlow
    ) { draftComment, commenterPreferences ->
        var commenter = commenterPreferences
        // Stays false unless the lookup succeeds with a non-blank name.
        var isVerifiedUser = false
        // Remote values override stored ones only when present. A null or blank name or location
        // falls back to the stored value, a null title gives an empty position, and a null
        // reporter flag gives false. For example, a user name of "" keeps the stored name and
        // leaves isVerifiedUser false.
        getCurrentUser().onSuccess { user ->
            commenter = CommenterPreferences(
                name = user.name?.takeIf { it.isNotBlank() } ?: commenterPreferences.name,
                location = user.location?.takeIf { it.isNotBlank() } ?: commenterPreferences.location,
                position = user.title ?: "",
                sendEmailOnResponse = user.emailMe ?: commenterPreferences.sendEmailOnResponse,
                isPrivate = user.isReporter ?: false
            )
            isVerifiedUser = !user.name.isNullOrBlank()
        }.onFailure { NYTLogger.d(it) }

        CommenterDetails(
            preferences = commenter,
            draftContent = draftComment?.content,
            isVerifiedUser = isVerifiedUser
        )
    }

    /**
     * Runs on the IO dispatcher. Database errors are logged at debug level and swallowed, so
     * callers cannot tell whether the delete happened.
     */
    suspend fun discardDraftComment(parentCommentId: Long, articleUrl: String) {
        withContext(ioScheduler) {
            runCatching {
                draftCommentDatabase.draftCommentDao().deleteDraftComment(
                    parentUrl = articleUrl,
                    parentCommentId = parentCommentId
                )
            }.onFailure { NYTLogger.d(it) }
        }
    }

    /**
     * Same handling as discardDraftComment: a failed insert is only logged.
     */
    suspend fun saveDraftComment(parentUrl: String, parentCommentId: Long, content: String) {
        withContext(ioScheduler) {
            runCatching {
                val draftCommentEntity = DraftCommentEntity(
                    parentUrl = parentUrl,
                    parentCommentId = parentCommentId,
                    content = content
                )

                draftCommentDatabase.draftCommentDao().insert(draftCommentEntity)
            }.onFailure { NYTLogger.d(it) }
        }
    }

    /**
     * Posts the comment; on success the commenter's name and location are kept for the next
     * comment and the draft for this parent is dropped.
     */
    suspend fun submitComment(
        articleUrl: String,
        articleUri: String,
        parentCommentId: Long?,
        name: String,
        location: String,
        content: String,
        sendEmailOnResponse: Boolean
    ) = remoteDataSource.postComment(articleUri, parentCommentId, content, name, location, sendEmailOnResponse)
        .onSuccess {
            // Position is stored empty and the private flag false, whatever the remote user had.
            // The next read fills those in again from the user lookup.
            preferencesDataStore.updateCommenterPreferences(
                CommenterPreferences(name, location, "", sendEmailOnResponse, false)
            )
            // A top-level comment has no parent id, so its draft is deleted under id 0. A draft
            // saved for that case must use 0 to be found here.
            discardDraftComment(parentCommentId ?: 0L, articleUrl)
        }
}
