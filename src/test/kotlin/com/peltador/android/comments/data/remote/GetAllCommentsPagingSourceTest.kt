/*
 * Checks that the All tab's page source reports a load error, not an empty page, when the server's
 * answer has no comments. A fake NetworkTransport lets a real ApolloClient and CommentsFetcher run
 * unchanged. Every request is parsed from one fixed JSON body, so the page source sees exactly
 * what a server sending that body would produce.
 */
package com.peltador.android.comments.data.remote

import androidx.paging.PagingSource
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.network.NetworkTransport
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Answers every operation with the same JSON body, as the comments server would. */
private class FakeServer(private val json: String) : NetworkTransport {
    override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
        // The operation parses the body with its own parser, so the response carries whatever data
        // or errors that parser finds, as a real transport's response would.
        return flowOf(request.operation.parseResponse(Buffer().writeUtf8(json).jsonReader()))
    }

    override fun dispose() {}
}

/** The All tab's page source turns an answer without comments into an error that the pager shows. */
@RunWith(RobolectricTestRunner::class)
class GetAllCommentsPagingSourceTest {

    private fun load(json: String): PagingSource.LoadResult<String, Comment> {
        val apollo = ApolloClient.Builder().networkTransport(FakeServer(json)).build()
        val source = GetAllCommentsPagingSource(Dispatchers.IO, CommentsFetcher(apollo, TimeStampUtil()), "uri", "newest", 3, false)
        // This is a first load with a null String key and a load size of 1, the same shape of
        // request a pager sends on refresh.
        return runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 1, false)) }
    }

    @Test
    fun anEmptyAnswerIsAnErrorThePagerShows() {
        // communityComments is null, so there are neither edges nor page info to build a page
        // from.
        val result = load("""{"data":{"communityComments":null}}""")

        assertEquals(true, result is PagingSource.LoadResult.Error)
    }
}
