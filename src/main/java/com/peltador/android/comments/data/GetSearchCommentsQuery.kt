/*
 * Describes one GraphQL query that searches community comments and turns the reply into Kotlin
 * objects. The caller builds it from a search input. Apollo calls serializeVariables to write that
 * input, sends document() or id(), and parses the reply into Data through adapter(). Each result
 * keeps its __typename and carries its fields in the shared GraphqlComment fragment, so search
 * results read the same way as thread comments.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.GetSearchCommentsQuery_ResponseAdapter
import com.peltador.android.comments.data.type.CommunitySearchCommentsInput
import com.peltador.android.comments.data.type.adapter.CommunitySearchCommentsInput_InputAdapter

/**
 * query GetSearchComments($input: CommunitySearchCommentsInput!) {
 * 	communitySearchComments(input: $input) {
 * 		__typename
 * 		...graphqlComment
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
data class GetSearchCommentsQuery(
  val input: CommunitySearchCommentsInput
) : Query<GetSearchCommentsQuery.Data> {
  /**
   * The list is nullable, so a null communitySearchComments from the server reaches callers as
   * null rather than as an empty list.
   */
  data class Data(
    val communitySearchComments: List<CommunitySearchComment>?
  ) : Query.Data

  data class CommunitySearchComment(
    val __typename: String,
    val graphqlComment: com.peltador.android.comments.data.fragment.GraphqlComment
  )

  /**
   * Parsing is handed to the response adapter's Data entry. A new wrapper is built on every call.
   */
  override fun adapter(): ObjectAdapter<GetSearchCommentsQuery.Data> =
      ObjectAdapter(GetSearchCommentsQuery_ResponseAdapter.Data, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    /**
     * The writer must already be inside the variables object, because only the input entry is
     * written here, name first and then value. The input is non-null, so it is always written as a
     * full object.
     */
    writer.name("input")
    ObjectAdapter(CommunitySearchCommentsInput_InputAdapter, false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * Fixed operation identifier that stays paired with the text from document(). Apollo can send it
   * in place of the full query text.
   */
  override fun id(): String = "61a83ac14ab171758051a1eb8947194355bde7f07683843d91fd7c5bdd920639"

  override fun rootField(): CompiledField = CompiledField.Builder(

      name = "data",

      type = com.peltador.android.comments.data.type.Query.type

  )

  .selections(selections = emptyList())

  .build()


  override fun name(): String = "GetSearchComments"

  /**
   * The query from the block comment above, written on one line. Its $ signs are escaped so Kotlin
   * does not read them as string templates.
   */
  override fun document(): String = "query GetSearchComments(\$input: CommunitySearchCommentsInput!) { communitySearchComments(input: \$input) { __typename ...graphqlComment } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"
}
