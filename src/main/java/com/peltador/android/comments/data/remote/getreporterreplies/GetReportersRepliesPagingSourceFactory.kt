/*
 * Creates a new reporter-replies paging source for each asset, comment and order.
 */
package com.peltador.android.comments.data.remote.getreporterreplies

fun interface GetReportersRepliesPagingSourceFactory {
    fun create(assetId: String, commentId: Int?, reversed: Boolean): GetReportersRepliesPagingSource
}
