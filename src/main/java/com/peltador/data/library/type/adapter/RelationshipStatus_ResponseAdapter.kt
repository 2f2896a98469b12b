/*
 * Converts RelationshipStatus to and from its JSON string form. Reading goes through safeValueOf,
 * so any string other than a known raw value becomes UNKNOWN__. Writing emits the enum's rawValue.
 */
package com.peltador.data.library.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.type.RelationshipStatus

public object RelationshipStatus_ResponseAdapter : Adapter<RelationshipStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelationshipStatus {
    val rawValue = reader.nextString()!!
    return RelationshipStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelationshipStatus) {
    // UNKNOWN__ is written as "UNKNOWN__", not as the unrecognized string it was read from.
    writer.value(value.rawValue)
  }
}
