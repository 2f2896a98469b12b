/*
 * Translates DataProcessingPreferenceUiDirectiveValue to and from a JSON string: fromJson reads
 * one string and resolves it with safeValueOf, and toJson writes rawValue back.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.DataProcessingPreferenceUiDirectiveValue

internal object DataProcessingPreferenceUiDirectiveValue_ResponseAdapter :
    Adapter<DataProcessingPreferenceUiDirectiveValue> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): DataProcessingPreferenceUiDirectiveValue {
    // If the reader returns null, !! throws a NullPointerException, so a null field cannot become
    // a value here.
    val rawValue = reader.nextString()!!
    return DataProcessingPreferenceUiDirectiveValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DataProcessingPreferenceUiDirectiveValue,
  ) {
    writer.value(value.rawValue)
  }
}
