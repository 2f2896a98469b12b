/*
 * Serializes a comment-paging input into the body of a JSON object for an outgoing request, and
 * refuses to read one back because the type is only ever sent. Each field is written only when its
 * Optional is Present, so an Absent field is left out of the object entirely rather than sent as
 * null. The caller must already have opened the object, since toJson writes only name/value pairs.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.CommunityCommentPagingInput

object CommunityCommentPagingInput_InputAdapter : Adapter<CommunityCommentPagingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityCommentPagingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommunityCommentPagingInput
  ) {
    // The check comes before writer.name so an Absent value leaves no dangling key; Present(null)
    // passes and is written as an explicit JSON null.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.replies is Optional.Present) {
      writer.name("replies")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.replies)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.asc is Optional.Present) {
      writer.name("asc")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.asc)
    }
    if (value.view is Optional.Present) {
      writer.name("view")
      // NullableAdapter writes null itself, so the view enum adapter only ever sees a non-null
      // value.
      PresentAdapter(NullableAdapter(CommunityCommentView_ResponseAdapter)).toJson(writer, customScalarAdapters, value.view)
    }
    if (value.collapseDepth is Optional.Present) {
      writer.name("collapseDepth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.collapseDepth)
    }
  }
}
