/*
 * Converts a FlagLabel to and from its JSON string. Unknown strings become UNKNOWN__ rather than
 * failing.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.FlagLabel

object FlagLabel_ResponseAdapter : Adapter<FlagLabel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlagLabel {
    // For example, "SPAM" reads as SPAM, and a string not among the six labels reads as UNKNOWN__.
    val rawValue = reader.nextString()!!
    return FlagLabel.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlagLabel) {
    // Emits rawValue, so OFF_TOPIC is sent as "OFF_TOPIC".
    writer.value(value.rawValue)
  }
}
