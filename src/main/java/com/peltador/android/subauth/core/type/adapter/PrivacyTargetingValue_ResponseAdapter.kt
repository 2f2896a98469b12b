/*
 * Converts PrivacyTargetingValue to and from a JSON string token, using safeValueOf when reading
 * and rawValue when writing.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.PrivacyTargetingValue

internal object PrivacyTargetingValue_ResponseAdapter : Adapter<PrivacyTargetingValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyTargetingValue {
    // The !! turns a null token into a NullPointerException.
    val rawValue = reader.nextString()!!
    return PrivacyTargetingValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PrivacyTargetingValue,
  ) {
    // Writes the string form, so reading it back with fromJson goes through safeValueOf again.
    writer.value(value.rawValue)
  }
}
