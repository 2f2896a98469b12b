package com.peltador.android.comments.data.db

import androidx.room.Entity

/** A comment being written, saved as a draft per parent article URL and parent comment id. */
@Entity(tableName = "draft_comment", primaryKeys = ["parentUrl", "parentCommentId"])
data class DraftCommentEntity(
    val parentUrl: String,
    val parentCommentId: Long,
    val content: String
)
