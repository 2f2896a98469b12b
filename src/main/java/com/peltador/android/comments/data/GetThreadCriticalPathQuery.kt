/*
 * Describes a GraphQL query that loads one thread as a tree: a root comment, up to four levels of
 * replies below it, and an optional short list of further comments. serializeVariables writes the
 * thread input and the withMoreComments flag. The server keeps moreComments only when that flag is
 * true, and adapter() parses the reply into Data. The nested reply types mirror the fixed depth of
 * the query, and each level holds its own comment through CommunityThreadNodeFragment.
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
import com.peltador.android.comments.data.adapter.GetThreadCriticalPathQuery_ResponseAdapter
import com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment
import com.peltador.android.comments.data.type.CommunityThreadInput
import com.peltador.android.comments.data.type.adapter.CommunityThreadInput_InputAdapter

/**
 * query GetThreadCriticalPath($input: CommunityThreadInput!, $withMoreComments: Boolean! = false ) {
 * 	communityThread(input: $input) {
 * 		node {
 * 			comment {
 * 				__typename
 * 				...graphqlComment
 * 			}
 * 			replies {
 * 				__typename
 * 				...CommunityThreadNodeFragment
 * 				replies {
 * 					__typename
 * 					...CommunityThreadNodeFragment
 * 					replies {
 * 						__typename
 * 						...CommunityThreadNodeFragment
 * 						replies {
 * 							__typename
 * 							...CommunityThreadNodeFragment
 * 						}
 * 					}
 * 				}
 * 			}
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
 * fragment CommunityThreadNodeFragment on CommunityThreadNode {
 * 	__typename
 * 	comment {
 * 		__typename
 * 		...graphqlComment
 * 	}
 * }
 */
data class GetThreadCriticalPathQuery(
  val input: CommunityThreadInput,
  val withMoreComments: Optional.Present<Boolean>
) : Query<GetThreadCriticalPathQuery.Data> {
  /**
   * Null when the server returns no thread. The levels below are nullable too, so reads go through
   * safe calls, such as data.communityThread?.node?.replies.
   */
  data class Data(
    val communityThread: CommunityThread?
  ) : Query.Data

  data class CommunityThread(
    val node: Node?,
    val moreComments: List<MoreComment>?
  )

  /**
   * The root comment is required, while replies may be null.
   */
  data class Node(
    val comment: Comment,
    val replies: List<Reply>?
  )

  /**
   * The root comment of the node, with its fields held in the GraphqlComment fragment.
   */
  data class Comment(
    val __typename: String,
    val graphqlComment: com.peltador.android.comments.data.fragment.GraphqlComment
  )

  /**
   * Reply, Reply1 and Reply2 mirror the first three nested reply levels of the query. Each holds
   * the next level.
   */
  data class Reply(
    val __typename: String,
    val replies: List<Reply1>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  /**
   * Second reply level, whose replies list holds Reply2 items. A comment two levels under the root
   * is read as node.replies[i].replies[j].communityThreadNodeFragment, whose comment holds the
   * fields.
   */
  data class Reply1(
    val __typename: String,
    val replies: List<Reply2>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  /**
   * Third reply level, whose replies list holds the last level, Reply3.
   */
  data class Reply2(
    val __typename: String,
    val replies: List<Reply3>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  /**
   * Deepest level the query asks for. It has no replies field, so nothing below this depth is
   * loaded by this query.
   */
  data class Reply3(
    val __typename: String,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  /**
   * Same shape as the root Comment, but a separate type used only for the optional moreComments
   * list.
   */
  data class MoreComment(
    val __typename: String,
    val graphqlComment: com.peltador.android.comments.data.fragment.GraphqlComment
  )

  override fun adapter(): ObjectAdapter<GetThreadCriticalPathQuery.Data> =
      ObjectAdapter(GetThreadCriticalPathQuery_ResponseAdapter.Data, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    /**
     * The input is written as a full object inside the variables object the caller has opened, so
     * the name must come before the value.
     */
    writer.name("input")
    ObjectAdapter(CommunityThreadInput_InputAdapter, false).toJson(writer, customScalarAdapters, input)
    /**
     * The flag is a Present value and is always sent, so the document's false default never
     * applies. Optional.Present(false) keeps moreComments out of the reply.
     */
    writer.name("withMoreComments")
    PresentAdapter(BooleanAdapter).toJson(writer, customScalarAdapters, withMoreComments)
  }

  /**
   * Fixed operation identifier paired with the text from document(). Apollo can send it instead of
   * the full query text.
   */
  override fun id(): String = "7411d2acd0a6931e125214932e7caeb404c64e9f6ae3948c4eee1f481347e47b"

  override fun rootField(): CompiledField = CompiledField.Builder(

      name = "data",

      type = com.peltador.android.comments.data.type.Query.type

  )

  .selections(selections = emptyList())

  .build()


  override fun name(): String = "GetThreadCriticalPath"

  /**
   * Single-line form of the block comment above, with $ escaped. Its four nested replies
   * selections set the depth that Reply through Reply3 mirror, so the text and those classes must
   * change together.
   */
  override fun document(): String =
      "query GetThreadCriticalPath(\$input: CommunityThreadInput!, \$withMoreComments: Boolean! = false ) { communityThread(input: \$input) { node { comment { __typename ...graphqlComment } replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment } } } } } moreComments(count: 3) @include(if: \$withMoreComments) { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }  fragment CommunityThreadNodeFragment on CommunityThreadNode { __typename comment { __typename ...graphqlComment } }"
}
