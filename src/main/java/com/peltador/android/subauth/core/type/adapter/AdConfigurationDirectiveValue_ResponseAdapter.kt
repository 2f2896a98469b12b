/*
 * Maps AdConfigurationDirectiveValue to and from a JSON string: fromJson reads one string token
 * and hands it to safeValueOf, and toJson emits rawValue.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue

internal object AdConfigurationDirectiveValue_ResponseAdapter : Adapter<AdConfigurationDirectiveValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdConfigurationDirectiveValue {
    // A null string from the reader fails here with a NullPointerException through !!, before
    // safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return AdConfigurationDirectiveValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdConfigurationDirectiveValue,
  ) {
    writer.value(value.rawValue)
  }
}
