/*
 * Searches one article's comments for a term through the injected Apollo client and turns each hit
 * into a Comment with the TimeStampUtil. The whole call runs inside runCatching, so transport
 * errors and a response without data both end as a failed Result.
 */
package com.peltador.android.comments.data.graphql

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.GetSearchCommentsQuery
import com.peltador.android.comments.data.remote.getallcomments.createComment
import com.peltador.android.comments.data.type.CommunitySearchCommentsInput
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy

class SearchCommentsFetcher @Inject constructor(
    val apolloClient: ApolloClient,
    val timeStampUtil: TimeStampUtil
) {
    suspend fun getSearchComment(
        articleId: String,
        term: String,
        includeRepliesInSearch: Boolean,
        orderBy: CommunitySearchCommentsInputOrderBy?
    ) =
        runCatching {
            // Whether replies are searched comes from the caller, while asc is always false. A
            // null orderBy is still wrapped in Optional.Present, so it goes out as an explicit
            // null instead of being left out.
            val input = CommunitySearchCommentsInput(
                articleId,
                term,
                includeReplies = Optional.Present(
                    includeRepliesInSearch
                ),
                asc = Optional.Present(false),
                orderBy = Optional.Present(orderBy),
            )
            apolloClient.query(
                GetSearchCommentsQuery(input)
            ).await()
                .data
                ?.communitySearchComments
                ?.map { it.graphqlComment.createComment(timeStampUtil) }
                ?: error("Failed to get search comments.")
        }
}
