/*
 * Loads the comment summary for one asset. It runs the query, turns a failed call into a thrown
 * error, and passes the result to AssetCommentsBodyParser; all failures end up in the returned
 * Result.
 */
package com.peltador.android.comments.data.graphql

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.CommentsByArticleQuery
import com.peltador.android.comments.data.remote.commentsstatusforarticle.CommentsBody

class AssetCommentsBodyFetcher @Inject constructor(
    private val client: ApolloClient,
    private val parser: AssetCommentsBodyParser,
) {
    suspend fun fetch(assetId: String): Result<CommentsBody> =
        runCatching {
            val response = client.query(CommentsByArticleQuery(assetId)).await()
            val data = response.data

            // Evaluating work first makes data non-null through the throw, which allows the plain
            // data access below. A null from the parser means none of the asset shapes matched.
            parser.parse(
                work = data?.anyWork ?: throw Exception("Response is null."),
                isReporterReplySignalEnabled = data.communityCommentsSummary.showReporterReplySignal
            ) ?: throw Exception("Can't parse response body.")
        }
}
