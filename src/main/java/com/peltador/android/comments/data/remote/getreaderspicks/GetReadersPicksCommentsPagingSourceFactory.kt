/*
 * Builds a fresh reader-picks paging source per asset, comment id and order.
 */
package com.peltador.android.comments.data.remote.getreaderspicks

fun interface GetReadersPicksCommentsPagingSourceFactory {
    fun create(assetId: String, commentId: Int?, reversed: Boolean): GetReadersPicksCommentsPagingSource
}
