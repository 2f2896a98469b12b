/*
 * Converts AcceptableTrackersDirectiveValue to and from JSON: fromJson reads one string token and
 * resolves it with safeValueOf, while toJson writes the value's rawValue string, so the string
 * read and the string written are the same.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.AcceptableTrackersDirectiveValue

internal object AcceptableTrackersDirectiveValue_ResponseAdapter : Adapter<AcceptableTrackersDirectiveValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptableTrackersDirectiveValue {
    // The !! throws a NullPointerException if the reader yields a null string.
    val rawValue = reader.nextString()!!
    return AcceptableTrackersDirectiveValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptableTrackersDirectiveValue,
  ) {
    writer.value(value.rawValue)
  }
}
