package com.peltador.android.comments.data.remote.writenewcomment.newcomment

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.data.CreateCommentMutation
import com.peltador.android.comments.data.graphql.await
import com.peltador.android.comments.data.type.CommenterInput
import com.peltador.android.comments.data.type.CreateCommentInput
import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Posts a new comment (or a reply, when parentCommentId is given) to the asset at articleUri.
 */
class WriteNewCommentRemoteDataSource @Inject constructor(
    private val apolloClient: ApolloClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Failures come back as a failed Result; the created comment is null when the server
     * creates none.
     */
    suspend fun postComment(
        articleUri: String,
        parentCommentId: Long?,
        content: String,
        name: String,
        location: String,
        sendEmailOnResponse: Boolean
    ): Result<CreateCommentMutation.Comment?> = withContext(ioDispatcher) {
        runCatching {
            val input = CreateCommentInput(
                uri = Optional.Present<String?>(articleUri),
                text = content,
                replyToID = Optional.Present(parentCommentId?.toString()),
                commenter = CommenterInput(name, location, sendEmailOnResponse)
            )
            apolloClient.mutation(CreateCommentMutation(input)).await()
                .data
                ?.createComment
                ?.comment
        }
    }
}
