/*
 * Produces a fresh picks paging source per asset, comment id and order.
 */
package com.peltador.android.comments.data.remote.nytpickscomments

fun interface GetNYTPicksCommentsPagingSourceFactory {
    fun create(assetId: String, commentId: Int?, reversed: Boolean): GetNYTPicksCommentsPagingSource
}
