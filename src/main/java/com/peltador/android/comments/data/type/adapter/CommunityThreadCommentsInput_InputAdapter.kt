/*
 * Writes a thread-comments input as three always-present keys into an already opened JSON object;
 * reading is rejected because the type is only sent. Each value is nullable and unwrapped from its
 * Optional before being written.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput

object CommunityThreadCommentsInput_InputAdapter : Adapter<CommunityThreadCommentsInput> {
  /**
   * The expression body only throws, so its inferred return type is Nothing, which still satisfies
   * the override because Nothing is a subtype of every type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommunityThreadCommentsInput
  ) {
    writer.name("commentID")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.commentID)
    writer.name("repliesOnly")
    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.repliesOnly)
    writer.name("nytRepliesView")
    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.nytRepliesView)
  }
}
