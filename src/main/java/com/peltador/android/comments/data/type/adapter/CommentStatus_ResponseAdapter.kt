/*
 * Converts a CommentStatus to and from its JSON string: reading maps the raw string through
 * CommentStatus.safeValueOf, and writing emits the value's rawValue.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.CommentStatus

object CommentStatus_ResponseAdapter : Adapter<CommentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentStatus {
    // The !! turns a null string from the reader into a NullPointerException instead of a status.
    val rawValue = reader.nextString()!!
    return CommentStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentStatus) {
    writer.value(value.rawValue)
  }
}
