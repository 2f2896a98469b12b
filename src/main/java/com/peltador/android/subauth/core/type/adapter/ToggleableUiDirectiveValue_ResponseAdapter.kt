/*
 * Maps ToggleableUiDirectiveValue to and from a JSON string, resolving the string read with
 * safeValueOf and writing rawValue on output.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.ToggleableUiDirectiveValue

internal object ToggleableUiDirectiveValue_ResponseAdapter : Adapter<ToggleableUiDirectiveValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleableUiDirectiveValue {
    // The !! throws a NullPointerException if the token is null.
    val rawValue = reader.nextString()!!
    return ToggleableUiDirectiveValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ToggleableUiDirectiveValue,
  ) {
    // Writes the string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
