/*
 * Serializes UserPrivacyPrefsKind as its rawValue string, while fromJson always throws, so values
 * only go out and are never read.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.UserPrivacyPrefsKind

internal object UserPrivacyPrefsKind_ResponseAdapter : Adapter<UserPrivacyPrefsKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrivacyPrefsKind {
    // Every read through this adapter fails with IllegalStateException.
    throw IllegalStateException("Enum input types cannot be used in java response")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserPrivacyPrefsKind,
  ) {
    // The raw string is written as a JSON string value.
    writer.value(value.rawValue)
  }
}
