package com.peltador.android.comments.data

import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetCommentsQueryAdapterTest {

    private fun comment(id: String, replyToID: String?) = """
        {"__typename":"CommunityComment","id":"$id","text":"text $id","replyToID":${replyToID?.let { "\"$it\"" } ?: "null"},
         "replyCount":0,"replyIDs":null,"recommendedCount":2,
         "author":{"avatarColor":{"dark":"000000","light":"FFFFFF"},"threadLineColor":{"dark":"111111","light":"EEEEEE"},
                   "avatarURL":null,"id":"a$id","isReporter":false,"location":"Here","name":"Name","title":null},
         "timesPick":false,"reporterReply":false,"acceptedAt":"2024-01-02T03:04:05Z","threadDepth":1,"visible":null}
    """

    @Test
    fun aPageOfCommentsReadsEachCommentThroughTheFragment() {
        val json = """{"data":{"communityComments":{"edges":[{"cursor":"c1","node":{
            "comment":${comment("1", null)},"replies":[${comment("2", "1")}]}}],"pageInfo":{"hasNextPage":true}}}}"""

        val response = GetCommentsQuery("uri", CommunityCommentPagingInput())
            .parseResponse(Buffer().writeUtf8(json).jsonReader())

        val page = response.dataOrThrow().communityComments!!
        val node = page.edges.single().node
        assertEquals("1", node.comment.graphqlComment.id)
        assertNull(node.comment.graphqlComment.replyToID)
        assertEquals("1", node.replies!!.single().graphqlComment.replyToID)
        assertEquals("Here", node.replies!!.single().graphqlComment.author.location)
        assertEquals(true, page.pageInfo.hasNextPage)
    }
}
