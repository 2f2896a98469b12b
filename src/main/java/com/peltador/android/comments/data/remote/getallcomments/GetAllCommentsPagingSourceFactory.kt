/*
 * Lets callers build GetAllCommentsPagingSource with values for each request, while Dagger
 * supplies the dispatcher and the fetcher.
 */
package com.peltador.android.comments.data.remote.getallcomments

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface GetAllCommentsPagingSourceFactory {
    fun create(
        @Assisted("assetID") assetID: String,
        @Assisted("sortOrder") sortOrder: String,
        parentID: Int?,
        includeReplies: Boolean
    ): GetAllCommentsPagingSource
}
