package com.peltador.android.comments.data.remote.getallcomments

import dagger.assisted.AssistedFactory

/**
 * Supplies the per-request arguments while Dagger injects the dispatcher and fetcher.
 */
@AssistedFactory
interface GetAllCommentsPagingSourceFactory {
    fun create(
        assetID: String,
        sortOrder: String,
        parentID: Int?,
        includeReplies: Boolean
    ): GetAllCommentsPagingSource
}
