package com.peltador.android.comments.data.graphql

import com.peltador.android.comments.data.remote.getallcomments.Comment

/**
 * One page of comments, the cursor of its last edge and whether the server has more.
 */
data class PageResult(
    val nextPageCursor: String?,
    val comments: List<Comment>,
    val hasNextPage: Boolean
)
