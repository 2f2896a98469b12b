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
        return flowOf(request.operation.parseResponse(Buffer().writeUtf8(json).jsonReader()))
    }

    override fun dispose() {}
}

/** Job 26: the All tab reads a page of comments, each with the replies the server sent. */
@RunWith(RobolectricTestRunner::class)
class GetAllCommentsPagingSourceTest {

    private fun comment(id: String, replyToID: String?) = """
        {"__typename":"CommunityComment","id":"$id","text":"line one\nline two","replyToID":${replyToID?.let { "\"$it\"" } ?: "null"},
         "replyCount":1,"replyIDs":null,"recommendedCount":2,
         "author":{"avatarColor":{"dark":"000000","light":"FFFFFF"},"threadLineColor":{"dark":"111111","light":"EEEEEE"},
                   "avatarURL":null,"id":"a$id","isReporter":false,"location":"Here","name":"Name $id","title":null},
         "timesPick":true,"reporterReply":false,"acceptedAt":"2024-01-02T03:04:05Z","threadDepth":1,"visible":null}
    """

    private fun load(json: String): PagingSource.LoadResult<String, Comment> {
        val apollo = ApolloClient.Builder().networkTransport(FakeServer(json)).build()
        val source = GetAllCommentsPagingSource(Dispatchers.IO, CommentsFetcher(apollo, TimeStampUtil()), "uri", "newest", 3, false)
        return runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 1, false)) }
    }

    @Test
    fun aPageOfTheServersCommentsComesWithItsRepliesAndTheNextCursor() {
        val page = load(
            """{"data":{"communityComments":{"edges":[{"cursor":"c1","node":{
            "comment":${comment("1", null)},"replies":[${comment("2", "1")}]}}],"pageInfo":{"hasNextPage":true}}}}"""
        ) as PagingSource.LoadResult.Page

        val first = page.data.single()
        assertEquals(1L, first.commentID)
        assertEquals("Name 1", first.userDisplayName)
        assertEquals("line one<br>line two", first.commentBody)
        assertEquals(true, first.editorsSelection)
        assertEquals(-1L, first.replyToID)
        assertEquals(listOf(2L), first.replies.map { it.commentID })
        assertEquals(1L, first.replies.single().replyToID)
        assertEquals(0xFF000000.toInt(), first.avatarColor!!.dark)
        assertEquals("c1", page.nextKey)
    }

    @Test
    fun anEmptyAnswerIsAnErrorThePagerShows() {
        val result = load("""{"data":{"communityComments":null}}""")

        assertEquals(true, result is PagingSource.LoadResult.Error)
    }
}
