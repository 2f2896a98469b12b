/*
 * Converts a CommunityCommentView to and from its JSON string: reading goes through
 * CommunityCommentView.safeValueOf, and writing emits the value's rawValue unchanged.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.CommunityCommentView

object CommunityCommentView_ResponseAdapter : Adapter<CommunityCommentView> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityCommentView {
    // The !! makes a null string fail with a NullPointerException instead of producing a view
    // value.
    val rawValue = reader.nextString()!!
    return CommunityCommentView.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunityCommentView) {
    writer.value(value.rawValue)
  }
}
