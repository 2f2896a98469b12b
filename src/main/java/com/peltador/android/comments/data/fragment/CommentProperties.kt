package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Executable
import com.peltador.android.comments.data.type.CommentStatus

/**
 * The comment settings of a creative work: whether it takes comments and how many were approved.
 */
data class CommentProperties(
    val status: CommentStatus,
    val approvedCommentsCount: Int?
) : Executable.Data
