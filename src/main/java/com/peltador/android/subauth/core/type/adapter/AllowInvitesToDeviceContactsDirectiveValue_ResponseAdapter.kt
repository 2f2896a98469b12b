/*
 * Reads and writes AllowInvitesToDeviceContactsDirectiveValue as a single JSON string, with
 * safeValueOf turning the raw string into the value and rawValue turning it back.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.AllowInvitesToDeviceContactsDirectiveValue

internal object AllowInvitesToDeviceContactsDirectiveValue_ResponseAdapter :
    Adapter<AllowInvitesToDeviceContactsDirectiveValue> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AllowInvitesToDeviceContactsDirectiveValue {
    // The !! makes a null token throw a NullPointerException instead of passing null on.
    val rawValue = reader.nextString()!!
    return AllowInvitesToDeviceContactsDirectiveValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllowInvitesToDeviceContactsDirectiveValue,
  ) {
    // Writes a string value, the same form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
