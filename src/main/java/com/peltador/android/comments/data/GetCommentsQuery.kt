/*
 * Builds the GraphQL query that fetches one page of community comments for a given uri. Apollo
 * writes the uri and input variables through serializeVariables, sends the document() text and
 * decodes the reply through adapter() into the nested Data → CommunityComments → Edge → Node
 * classes. Each node holds a top-level comment and its replies, and both carry the fields of the
 * shared graphqlComment fragment as a GraphqlComment.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.GetCommentsQuery_ResponseAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.peltador.android.comments.data.type.adapter.CommunityCommentPagingInput_InputAdapter

data class GetCommentsQuery(
    val uri: String,
    val input: CommunityCommentPagingInput
) : Query<GetCommentsQuery.Data> {

  override fun id(): String = "c47bddfc9a389652f9b4b25bcbd3008520f636cf09a18e9b5a65acb2b4f8ad22"

  /**
   * The fragment definition travels in the same string because both comment and replies spread it.
   * pageInfo.hasNextPage, together with each edge's cursor, is what a caller has to go on to ask
   * for a following page.
   */
  override fun document(): String = "query GetComments(${'$'}uri: String!, ${'$'}input: CommunityCommentPagingInput!) { communityComments(uri: ${'$'}uri, input: ${'$'}input) { edges { cursor node { comment { __typename ...graphqlComment } replies { __typename ...graphqlComment } } } pageInfo { hasNextPage } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

  override fun rootField(): CompiledField = CompiledField.Builder(

      name = "data",

      type = com.peltador.android.comments.data.type.Query.type

  )

  .selections(selections = emptyList())

  .build()


  override fun name(): String = "GetComments"

  /**
   * The names written here must match the $uri and $input declared in document(). uri goes out as
   * a plain string, and input goes out as a nested JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, uri)
    writer.name("input")
    ObjectAdapter(CommunityCommentPagingInput_InputAdapter, false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = ObjectAdapter(GetCommentsQuery_ResponseAdapter.Data, false)

  /**
   * communityComments is nullable, so a response can decode with no comments object at all, and
   * readers must check it before touching edges.
   */
  data class Data(
    val communityComments: CommunityComments?
  ) : Query.Data

  data class CommunityComments(
    val edges: ArrayList<Edge>,
    val pageInfo: PageInfo
  )

  data class Edge(
    val cursor: String,
    val node: Node
  )

  /**
   * A null replies and an empty list are different values to a caller.
   */
  data class Node(
    val comment: Comment,
    val replies: List<Reply>?
  )

  data class Comment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  data class Reply(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  data class PageInfo(
    val hasNextPage: Boolean
  )
}
