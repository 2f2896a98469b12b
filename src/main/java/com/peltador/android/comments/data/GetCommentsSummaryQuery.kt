/*
 * Builds the GraphQL query that fetches only the summary of the community comments on a uri. It
 * takes the same uri and paging input as GetCommentsQuery and writes them the same way. It selects
 * no edges or replies, so it returns no comment bodies, only asset-level facts. The reply decodes
 * through adapter() into Data → CommunityComments → Summary.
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
import com.peltador.android.comments.data.adapter.GetCommentsSummaryQuery_ResponseAdapter
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.peltador.android.comments.data.type.CommunityCommentView
import com.peltador.android.comments.data.type.adapter.CommunityCommentPagingInput_InputAdapter

data class GetCommentsSummaryQuery(
    val uri: String,
    val input: CommunityCommentPagingInput
) : Query<GetCommentsSummaryQuery.Data> {

  override fun id(): String = "478fb8ab2f2af6b044dcbec7d039ea943fae24bb04b2f86f21606d522c1faaec"

  /**
   * Only summary is selected. The paging input is still required by the communityComments field's
   * signature even though no page of edges comes back.
   */
  override fun document(): String = "query GetCommentsSummary(${'$'}uri: String!, ${'$'}input: CommunityCommentPagingInput!) { communityComments(uri: ${'$'}uri, input: ${'$'}input) { summary { uri assetID commentsOpen defaultView totalCount totalReadersPicks totalReporterReplies totalTimesPicks prompt } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(

      name = "data",

      type = com.peltador.android.comments.data.type.Query.type

  )

  .selections(selections = emptyList())

  .build()


  override fun name(): String = "GetCommentsSummary"

  /**
   * The variables are written in the order uri then input, under the same names as the $ variables
   * in document().
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, uri)
    writer.name("input")
    ObjectAdapter(CommunityCommentPagingInput_InputAdapter, false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = ObjectAdapter(GetCommentsSummaryQuery_ResponseAdapter.Data, false)

  data class Data(
    val communityComments: CommunityComments?
  ) : Query.Data

  data class CommunityComments(
    val summary: Summary
  )

  /**
   * uri, assetID, commentsOpen and defaultView are non-null and always present once a summary
   * decodes. The four totals and prompt are nullable, so a missing count reads as null rather than
   * zero.
   */
  data class Summary(
    val uri: String,
    val assetID: String,
    val commentsOpen: Boolean,
    val defaultView: CommunityCommentView,
    val totalCount: Int?,
    val totalReadersPicks: Int?,
    val totalReporterReplies: Int?,
    val totalTimesPicks: Int?,
    val prompt: String?
  )
}
