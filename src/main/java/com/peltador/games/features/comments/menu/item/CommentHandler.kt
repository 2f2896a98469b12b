/*
 * Holds the current asset and the last comment total, and sends comment requests through a
 * NetworkStatus connectivity check.
 */
package com.peltador.games.features.comments.menu.item

import com.peltador.android.utils.NetworkStatus
import com.peltador.games.features.comments.domain.model.Asset
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
class CommentHandler(
    private val networkStatus: NetworkStatus,
) {
    /**
     * Starts empty and holds the most recent total passed to requestComments on the connected
     * branch.
     */
    private var commentsCount: String = ""
    /**
     * While this is null, or its url is null, refreshComments does nothing.
     */
    private var asset: Asset? = null

    fun refreshComments(
        totalCommentsCount: String = ""
    ) {
        // The url must be present, but the uri may be null, and every refresh asks for GraphQL.
        asset?.url?.let { articleUrl ->
            requestComments(
                articleUrl = articleUrl,
                articleUri = asset?.uri,
                totalCommentsCount = totalCommentsCount,
                useGraphQl = true
            )
        }
    }

    fun requestComments(
        articleUrl: String,
        articleUri: String?,
        totalCommentsCount: String,
        useGraphQl: Boolean,
    ){
            if (networkStatus.isConnected() == false) {
                TODO()
            } else {
                // The total is recorded before the request is issued.
                commentsCount = totalCommentsCount
                requestComments(articleUrl, articleUri, totalCommentsCount, useGraphQl)
            }
    }

}
