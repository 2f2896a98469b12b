/*
 * Builds the GraphQL query that fetches one page of comment threads for a uri, and defines the
 * typed classes its result is parsed into. The client takes the text and id from the companion
 * constants and calls serializeVariables to write uri and input. It then parses the reply through
 * the generated response adapter into Data. Data holds CommunityThreads, whose edges each carry a
 * cursor and a Node with nested replies, and whose pageInfo.hasNextPage reports whether more
 * results exist.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.adapter.GetCommunityThreadsQuery_ResponseAdapter
import com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.peltador.android.comments.data.type.adapter.CommunityCommentPagingInput_InputAdapter

/**
 * uri and input are the only state; both are sent as the $uri and $input variables, and both take
 * part in equals, hashCode and toString.
 */
class GetCommunityThreadsQuery(
  val uri: String,
  val input: CommunityCommentPagingInput
) : Query<GetCommunityThreadsQuery.Data> {
  /**
   * id() and name() both return companion constants, so editing QUERY_DOCUMENT does not change
   * either of them.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(

      name = "data",

      type = com.peltador.android.comments.data.type.Query.type

  )

  .selections(selections = emptyList())

  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Each writer.name call must come before its value, and the names must match the $uri and
    // $input variables declared in QUERY_DOCUMENT.
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, uri)
    writer.name("input")
    // input is an input object, so it is written through its generated input adapter rather than a
    // scalar adapter.
    CommunityCommentPagingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * The response adapter maps the JSON object into Data, so its layout has to follow the selection
   * set in QUERY_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = GetCommunityThreadsQuery_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetCommunityThreadsQuery) return false
    return uri == other.uri && input == other.input
  }

  /**
   * Combines the same two fields that equals compares. With uri hashing to 2 and input to 5, the
   * result is 31 * 2 + 5 = 67.
   */
  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + input.hashCode()
    return result
  }

  override fun toString(): String =
      "GetCommunityThreadsQuery(uri=$uri, input=$input)"

  companion object {
    const val OPERATION_ID: String = "12fbdbdd08abf3d55c61823399b04570ac1dc2ec2462719918144de0813a70c4"

    /**
     * Replies are selected four levels below the top thread node, and each level spreads
     * CommunityThreadNodeFragment again, so deeper comments are not in the response. The two
     * fragment definitions the query uses follow the operation in the same string.
     */
    val QUERY_DOCUMENT: String = "query GetCommunityThreads(" +
        "\$uri: String!, " + "\$input: CommunityCommentPagingInput!) { communityThreads(uri: " +
        "\$uri, " + "input: \$input) { edges { cursor node { __typename ... on CommunityThreadNode { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment } } } } } } } pageInfo { hasNextPage } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }  fragment CommunityThreadNodeFragment on CommunityThreadNode { __typename comment { __typename ...graphqlComment } }"

    val OPERATION_NAME: String = "GetCommunityThreads"
  }

  data class Data(
    val communityThreads: CommunityThreads?
  ) : Query.Data

  data class CommunityThreads(
    val edges: ArrayList<Edge>,
    val pageInfo: PageInfo
  )

  data class Edge(
    val cursor: String,
    val node: Node
  )

  /**
   * onCommunityThreadNode is filled through the inline fragment only when __typename is
   * CommunityThreadNode; otherwise it is null.
   */
  data class Node(
    val __typename: String,
    val onCommunityThreadNode: OnCommunityThreadNode?
  )

  /**
   * Top comment of a thread. Its replies start the chain Reply, Reply1, Reply2, Reply3, with one
   * class for each nesting level selected in QUERY_DOCUMENT.
   */
  data class OnCommunityThreadNode(
    val __typename: String,
    val replies: List<Reply>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply(
    val __typename: String,
    val replies: List<Reply1>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply1(
    val __typename: String,
    val replies: List<Reply2>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply2(
    val __typename: String,
    val replies: List<Reply3>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  /**
   * This is the deepest level the query selects, so it has no replies field.
   */
  data class Reply3(
    val __typename: String,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  /**
   * Only hasNextPage is selected here, so the cursors in the response come from the Edge entries
   * alone.
   */
  data class PageInfo(
    val hasNextPage: Boolean
  )
}
