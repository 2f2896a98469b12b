package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.recirc.RecircComment
import com.peltador.android.comments.data.remote.getallcomments.Comment

/**
 * Groups a searched comment with its thread top and the other top-level comments.
 */
data class CommentThreadResult(
    // The comment that was being searched for
    val commentID: Long,

    // The top of the comment thread
    val commentThread: Comment,

    // Other top level comments
    val moreComments: List<RecircComment>
)
