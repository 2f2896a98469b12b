package com.peltador.android.comments.data.graphql

/**
 * The comments list is star-typed, so callers must cast its elements themselves.
 */
data class PageResult(
    val hasNextPage: Boolean,
    val nextPageCursor: String?,
    val comments: ArrayList<*>
)
