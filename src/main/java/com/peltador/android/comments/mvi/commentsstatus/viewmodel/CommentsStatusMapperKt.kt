/*
 * Copies the seven ReporterReplyUi fields by name from a remote ReporterReply; the view model uses
 * it for the latest staff-author reply.
 */
@file:JvmName("CommentsStatusMapperKt")

package com.peltador.android.comments.mvi.commentsstatus.viewmodel

import com.peltador.android.comments.data.remote.commentsstatusforarticle.ReporterReply
import com.peltador.android.comments.mvi.commentsstatus.state.ReporterReplyUi

fun ReporterReply.toReporterReplyUi() = ReporterReplyUi(
        id = id,
        avatarUrl = avatarUrl,
        name = name,
        isAuthor = isAuthor,
        isStaff = isStaff,
        createdAt = createdAt,
        url = url,
)
