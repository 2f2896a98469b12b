/*
 * Serializes the single commentID of a recommendation removal as GraphQL input. Input types are
 * never read back from responses, so fromJson always throws.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.DeleteCommentRecommendationInput

object DeleteCommentRecommendationInput_InputAdapter : Adapter<DeleteCommentRecommendationInput> {
  /**
   * Throws on every call: this type only travels from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentRecommendationInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommentRecommendationInput) {
    // Writes only the name and value, so the caller must have opened the JSON object around it.
    writer.name("commentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
  }
}
