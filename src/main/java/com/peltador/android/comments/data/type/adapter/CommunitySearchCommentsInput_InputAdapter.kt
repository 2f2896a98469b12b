/*
 * Writes a comment-search input as name/value pairs into an already opened JSON object, and
 * rejects reading because the type is only sent. No field is skipped here: all five keys are
 * emitted on every call, in a fixed order, with uri and term as required strings.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.CommunitySearchCommentsInput

object CommunitySearchCommentsInput_InputAdapter : Adapter<CommunitySearchCommentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunitySearchCommentsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommunitySearchCommentsInput
  ) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    writer.name("term")
    StringAdapter.toJson(writer, customScalarAdapters, value.term)
    writer.name("includeReplies")
    // present() unwraps the Optional and hands its value to the nullable adapter, so Present(null)
    // becomes JSON null.
    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeReplies)
    writer.name("asc")
    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.asc)
    writer.name("orderBy")
    // orderBy is an enum; NullableAdapter emits null without calling the enum adapter.
    PresentAdapter(NullableAdapter(CommunitySearchCommentsInputOrderBy_ResponseAdapter)).toJson(writer, customScalarAdapters, value.orderBy)
  }
}
