/*
 * Serializes the single commentID of a recommendation request as GraphQL input. Input types are
 * never read back from responses, so fromJson always throws.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.CreateCommentRecommendationInput

object CreateCommentRecommendationInput_InputAdapter : Adapter<CreateCommentRecommendationInput> {
  /**
   * Throws on every call: this type only travels from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentRecommendationInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentRecommendationInput) {
    // Writes only the name and value, so the caller must have opened the JSON object around it.
    writer.name("commentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
  }
}
