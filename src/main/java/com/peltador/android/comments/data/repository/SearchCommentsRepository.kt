/*
 * Hands comment searches for an asset to the remote search data source, passing the key,
 * recommended flag and optional sort order through unchanged.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.searchcomments.SearchAllCommentsDataSource
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import javax.inject.Inject

class SearchCommentsRepository @Inject constructor(
    private val searchDataSource: SearchAllCommentsDataSource,
) {
    /**
     * The result and any errors come straight from the data source; nothing is cached or caught
     * here.
     */
    suspend fun searchComments(
        assetUri: String,
        searchKey: String,
        searchShowRecommended: Boolean,
        orderBy: CommunitySearchCommentsInputOrderBy?
    ) =
        searchDataSource.searchComments(assetUri, searchKey, searchShowRecommended, orderBy)
}
