/*
 * Writes a TcfPreferenceInputData as the two string fields tcString and noticeVersion, and refuses
 * to read one: fromJson always throws.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.TcfPreferenceInputData

internal object TcfPreferenceInputData_InputAdapter : Adapter<TcfPreferenceInputData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TcfPreferenceInputData {
    // Reading this type from JSON always fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TcfPreferenceInputData,
  ) {
    // No beginObject or endObject is written here, so the caller must already have a JSON object
    // open for these name and value pairs.
    writer.name("tcString")
    StringAdapter.toJson(writer, customScalarAdapters, value.tcString)
    writer.name("noticeVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.noticeVersion)
  }
}
