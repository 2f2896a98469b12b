/*
 * Describes a GraphQL query that fetches the comments of one thread, with an optional short list
 * of further comments. The caller supplies the thread input and a withMoreComments flag, and
 * serializeVariables writes both. The server keeps or drops moreComments through the @include
 * directive, and adapter() parses the reply into Data. Every comment in either list carries its
 * fields in the shared GraphqlComment fragment, so both lists are read the same way.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.GetThreadCommentsQuery_ResponseAdapter
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput
import com.peltador.android.comments.data.type.adapter.CommunityThreadCommentsInput_InputAdapter

/**
 * query GetThreadComments($input: CommunityThreadCommentsInput!, $withMoreComments: Boolean! = false ) {
 * 	communityThreadComments(input: $input) {
 * 		comments {
 * 			__typename
 * 			...graphqlComment
 * 		}
 * 		moreComments(count: 3) @include(if: $withMoreComments) {
 * 			__typename
 * 			...graphqlComment
 * 		}
 * 	}
 * }
 * fragment graphqlComment on CommunityComment {
 * 	__typename
 * 	id
 * 	text
 * 	replyToID
 * 	replyCount
 * 	replyIDs
 * 	recommendedCount
 * 	author {
 * 		avatarColor { dark light }
 * 		threadLineColor { dark light }
 * 		avatarURL
 * 		id
 * 		isReporter
 * 		location
 * 		name
 * 		title
 * 	}
 * 	timesPick
 * 	reporterReply
 * 	acceptedAt
 * 	threadDepth
 * 	visible { ALL NYT_REPLIES }
 * }
 */
data class GetThreadCommentsQuery(
  val input: CommunityThreadCommentsInput,
  val withMoreComments: Optional.Present<Boolean>
) : Query<GetThreadCommentsQuery.Data> {
  /**
   * Null when the server returns no communityThreadComments object, so callers must check it
   * before they reach the comment lists.
   */
  data class Data(
    val communityThreadComments: CommunityThreadComments?
  ) : Query.Data

  /**
   * comments is required. moreComments is nullable because the query asks for it only when
   * withMoreComments is true; when the flag is false, the server leaves the field out of the
   * reply.
   */
  data class CommunityThreadComments(
    val comments: ArrayList<Comment>,
    val moreComments: List<MoreComment>?
  )

  data class Comment(
    val __typename: String,
    val graphqlComment: com.peltador.android.comments.data.fragment.GraphqlComment
  )

  /**
   * Same shape as Comment but a separate type, so the two lists cannot be combined without mapping
   * one into the other.
   */
  data class MoreComment(
    val __typename: String,
    val graphqlComment: com.peltador.android.comments.data.fragment.GraphqlComment
  )

  override fun adapter(): ObjectAdapter<GetThreadCommentsQuery.Data> =
      ObjectAdapter(GetThreadCommentsQuery_ResponseAdapter.Data, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    /**
     * The input entry is written first, as a full object, into a variables object that the caller
     * has already opened.
     */
    writer.name("input")
    ObjectAdapter(CommunityThreadCommentsInput_InputAdapter, false).toJson(writer, customScalarAdapters, input)
    /**
     * withMoreComments is a Present value, so the flag is always sent and the document's default
     * of false never takes effect from this client. For example, Optional.Present(true) writes
     * "withMoreComments": true next to the input object, and the reply then includes
     * moreComments(count: 3).
     */
    writer.name("withMoreComments")
    PresentAdapter(BooleanAdapter).toJson(writer, customScalarAdapters, withMoreComments)
  }

  /**
   * Fixed operation identifier paired with the text from document(). Apollo can send it instead of
   * the full query.
   */
  override fun id(): String = "3f7d0b33ffdb420ccc767d7a4ed5a1f0e8e6acfa0e3c3f83fa6a10700c1b9b84"

  override fun rootField(): CompiledField = CompiledField.Builder(

      name = "data",

      type = com.peltador.android.comments.data.type.Query.type

  )

  .selections(selections = emptyList())

  .build()


  override fun name(): String = "GetThreadComments"

  /**
   * The block comment's query on one line, with $ escaped. Changes to its selections must be
   * matched in the data classes above and in the response adapter.
   */
  override fun document(): String =
      "query GetThreadComments(\$input: CommunityThreadCommentsInput!, \$withMoreComments: Boolean! = false ) { communityThreadComments(input: \$input) { comments { __typename ...graphqlComment } moreComments(count: 3) @include(if: \$withMoreComments) { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"
}
