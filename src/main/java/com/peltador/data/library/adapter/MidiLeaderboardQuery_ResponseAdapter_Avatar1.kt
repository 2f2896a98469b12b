/*
 * Converts the avatar object that the Games1 adapter reads, on the friend-node side of the tree,
 * between JSON and MidiLeaderboardQuery.Avatar1. It has the same single optional "value" field as
 * Avatar, read in fromJson and written back in toJson.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Avatar1 : Adapter<MidiLeaderboardQuery.Avatar1> {
  public val responseNames: List<String> = listOf(
    "value"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Avatar1 {
    var value: String? = null
    // Fields are matched by index, and any other result ends the loop. An absent "value" leaves
    // null, and a repeated one keeps the last value read.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Avatar1(
      value = value
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Avatar1
  ) {
    // The name is always written, with JSON null when the value is absent.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
