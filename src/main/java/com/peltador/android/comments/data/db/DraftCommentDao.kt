/*
 * Room access to saved comment drafts, with one draft per parent URL and parent comment ID. That
 * pair selects the row for reading, replacing and deleting.
 */
package com.peltador.android.comments.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DraftCommentDao {
    /**
     * The Flow emits null while no draft exists for that pair.
     */
    @Query("SELECT * FROM draft_comment WHERE parentUrl = :parentUrl AND parentCommentId = :parentCommentId")
    fun getDraftCommentFlow(parentUrl: String, parentCommentId: Long): Flow<DraftCommentEntity?>

    /** Saving again for the same parent replaces the earlier draft. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(draftComment: DraftCommentEntity)

    @Query("DELETE FROM draft_comment WHERE parentUrl = :parentUrl AND parentCommentId = :parentCommentId")
    suspend fun deleteDraftComment(parentUrl: String, parentCommentId: Long)
}
