/*
 * Writes a CreateCommentFlagInput as GraphQL input: commentID, then label as a nullable FlagLabel
 * written through its rawValue. The adapter is only for sending, so reading throws.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.CreateCommentFlagInput
import com.peltador.android.comments.data.type.FlagLabel

object CreateCommentFlagInput_InputAdapter : Adapter<CreateCommentFlagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentFlagInput =
    throw IllegalStateException("Input type used in output position")

  /**
   * Needed for the cast of label to Optional.Present<FlagLabel?>, whose type argument cannot be
   * checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentFlagInput) {
    writer.name("commentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
    writer.name("label")
    // label is always written, with no presence check. The cast requires an Optional.Present:
    // Present(null) writes null, and Optional.Absent would throw ClassCastException at this cast.
    FlagLabel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.label as Optional.Present<FlagLabel?>)
  }
}
