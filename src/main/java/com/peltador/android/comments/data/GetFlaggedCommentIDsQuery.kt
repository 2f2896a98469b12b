/*
 * Builds the GraphQL query that asks for communityFlaggedCommentIDs of one uri and defines its
 * result class. The client reads the text and id from the companion constants, writes uri as the
 * only variable and parses the reply through the generated response adapter into Data.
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
import com.peltador.android.comments.data.adapter.GetFlaggedCommentIDsQuery_ResponseAdapter

class GetFlaggedCommentIDsQuery(
  val uri: String
) : Query<GetFlaggedCommentIDsQuery.Data> {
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
    // The name "uri" must match the $uri variable in QUERY_DOCUMENT and must be written before its
    // value.
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, uri)
  }

  override fun adapter(): Adapter<Data> =
      GetFlaggedCommentIDsQuery_ResponseAdapter.Data.obj()

  /**
   * Identity rests on uri alone, so two queries for the same uri compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetFlaggedCommentIDsQuery) return false
    return uri == other.uri
  }

  /**
   * Uses exactly the field equals compares, so equal queries also share a hash.
   */
  override fun hashCode(): Int = uri.hashCode()

  override fun toString(): String = "GetFlaggedCommentIDsQuery(uri=$uri)"

  companion object {
    const val OPERATION_ID: String = "304a2b854db0fcd61935c637f833aa8015418050d1e93ea0b7839afd6aa1e323"

    val QUERY_DOCUMENT: String =
        "query GetFlaggedCommentIDs(\$uri: String!) { communityFlaggedCommentIDs(uri: \$uri) }"

    val OPERATION_NAME: String = "GetFlaggedCommentIDs"
  }

  /**
   * Both the list and its items are nullable and typed Any?, so callers must check for null and
   * cast each ID themselves.
   */
  data class Data(
    val communityFlaggedCommentIDs: List<Any?>?
  ) : Query.Data
}
