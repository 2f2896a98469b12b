package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.EmailMarketingOptInUiDirectiveValue

/**
 * Handles EmailMarketingOptInUiDirectiveValue as a JSON string in both directions, reading through
 * safeValueOf and writing rawValue.
 */
internal object EmailMarketingOptInUiDirectiveValue_ResponseAdapter :
    Adapter<EmailMarketingOptInUiDirectiveValue> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EmailMarketingOptInUiDirectiveValue {
    // A null string from the reader makes !! throw a NullPointerException before any value is
    // built.
    val rawValue = reader.nextString()!!
    return EmailMarketingOptInUiDirectiveValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmailMarketingOptInUiDirectiveValue,
  ) {
    // Emits the raw string, which is the form fromJson accepts.
    writer.value(value.rawValue)
  }
}
