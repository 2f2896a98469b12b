/*
 * Runs three GraphQL queries through the injected Apollo client, each wrapped in runCatching so
 * that thrown errors come back as a failed Result. Both ID lookups read each ID through its string
 * form as a Long and return an empty list when the response has no data.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.GetCurrentUserQuery
import com.peltador.android.comments.data.GetFlaggedCommentIDsQuery
import com.peltador.android.comments.data.GetRecommendedCommentIDsQuery
import com.peltador.android.comments.data.remote.writenewcomment.getuser.User
import javax.inject.Inject

class CurrentUserFetcher @Inject constructor(
    val apolloClient: ApolloClient
) {

    suspend fun fetchFlaggedIds(commentId: String) = runCatching {

        // A non-numeric ID makes toLong throw, and runCatching then fails the whole lookup rather
        // than skipping that entry.
        apolloClient.query(GetFlaggedCommentIDsQuery(commentId)).await()
            .data
            ?.communityFlaggedCommentIDs
            ?.map { it.toString().toLong() }
            ?: emptyList()
    }

    suspend fun fetchRecommendationIds(commentId: String) = runCatching {
        apolloClient.query(GetRecommendedCommentIDsQuery(commentId)).await()
            .data
            ?.communityRecommendedCommentIDs
            ?.map { it.toString().toLong() }
            ?: emptyList()
    }

    suspend fun getCurrentUser() = runCatching {
        // A missing profile yields a User with every field null, unlike the profile case, whose
        // last argument is true.
        apolloClient.query(
            GetCurrentUserQuery()
        ).await()
            .data
            ?.communityProfile
            ?.run {
                // Only a logged-in reader has a community profile: it is a registered commenter.
                User(
                    commenter.name,
                    commenter.location,
                    optedInToNotification,
                    commenter.isReporter,
                    commenter.title,
                    true,
                )
            } ?: User(null, null, null, null, null, null)
    }
}
