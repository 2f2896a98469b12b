/*
 * Outputs UserPrivacyPrefsValue as its rawValue string, while fromJson always throws, so this
 * adapter only writes values and never reads them.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue

internal object UserPrivacyPrefsValue_ResponseAdapter : Adapter<UserPrivacyPrefsValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrivacyPrefsValue {
    // Every call here throws IllegalStateException, so no value is ever read.
    throw IllegalStateException("Enum input types cannot be used in java response")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserPrivacyPrefsValue,
  ) {
    // Writes the raw string as a JSON string value.
    writer.value(value.rawValue)
  }
}
