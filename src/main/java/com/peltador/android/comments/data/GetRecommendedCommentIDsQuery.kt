/*
 * Builds the GraphQL query that asks for communityRecommendedCommentIDs of one uri and defines its
 * result class. It follows the same path as the flagged-ID query: the companion constants supply
 * the text and id, and uri is the single variable written. The generated response adapter then
 * fills Data.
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
import com.peltador.android.comments.data.adapter.GetRecommendedCommentIDsQuery_ResponseAdapter

class GetRecommendedCommentIDsQuery(
  val uri: String
) : Query<GetRecommendedCommentIDsQuery.Data> {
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
    // The name must match the $uri variable declared in QUERY_DOCUMENT, and the value is written
    // right after it.
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, uri)
  }

  override fun adapter(): Adapter<Data> =
      GetRecommendedCommentIDsQuery_ResponseAdapter.Data.obj()

  /**
   * Only uri decides equality, so a new instance for the same uri compares equal to an existing
   * one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetRecommendedCommentIDsQuery) return false
    return uri == other.uri
  }

  /**
   * Hashing uri alone keeps equal queries on the same hash, which matches equals.
   */
  override fun hashCode(): Int = uri.hashCode()

  override fun toString(): String = "GetRecommendedCommentIDsQuery(uri=$uri)"

  companion object {
    const val OPERATION_ID: String = "48ed47c3953ea8d8d138b53b9d560b83151d6ba219dbea0f827d85c641e8466c"

    val QUERY_DOCUMENT: String =
        "query GetRecommendedCommentIDs(\$uri: String!) { communityRecommendedCommentIDs(uri: \$uri) }"

    val OPERATION_NAME: String = "GetRecommendedCommentIDs"
  }

  /**
   * The ID list and its elements are nullable and untyped, so each ID needs a null check and a
   * cast before use.
   */
  data class Data(
    val communityRecommendedCommentIDs: List<Any?>?
  ) : Query.Data
}
