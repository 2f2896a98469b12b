/*
 * Writes a CommenterInput as GraphQL input: name, location and notifyOnApproval, in that order.
 * Input types are only sent and never parsed, so reading throws.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.CommenterInput

object CommenterInput_InputAdapter : Adapter<CommenterInput> {
  /**
   * Reading is refused because an input type never appears in response JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommenterInput =
    throw IllegalStateException("Input type used in output position")

  /**
   * Only field names and values are written here, with no beginObject or endObject, so the caller
   * must already have opened the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommenterInput) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("location")
    StringAdapter.toJson(writer, customScalarAdapters, value.location)
    writer.name("notifyOnApproval")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyOnApproval)
  }
}
