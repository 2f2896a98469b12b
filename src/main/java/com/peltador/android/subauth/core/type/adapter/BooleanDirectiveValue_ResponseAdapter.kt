/*
 * Reads a BooleanDirectiveValue from one JSON string token through safeValueOf and writes it back
 * out as its rawValue string.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.BooleanDirectiveValue

internal object BooleanDirectiveValue_ResponseAdapter : Adapter<BooleanDirectiveValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BooleanDirectiveValue {
    // A JSON null here throws a NullPointerException because of !!.
    val rawValue = reader.nextString()!!
    return BooleanDirectiveValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BooleanDirectiveValue,
  ) {
    // Only the raw string is written, not a JSON boolean literal.
    writer.value(value.rawValue)
  }
}
