/*
 * Converts a friend node's games settings object, which the Setting1 adapter reads, between JSON
 * and MidiLeaderboardQuery.Games1. Its one optional avatar field goes to the Avatar1 adapter, and
 * toJson mirrors that path.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Games1 : Adapter<MidiLeaderboardQuery.Games1> {
  public val responseNames: List<String> = listOf(
    "avatar"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Games1 {
    var avatar: MidiLeaderboardQuery.Avatar1? = null
    while (true) {
      // Index 0 is the only handled case. A missing or null avatar leaves null, and a repeated key
      // keeps the last object read.
      when (reader.selectName(responseNames)) {
        0 -> avatar = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Avatar1,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Games1(
      avatar = avatar
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Games1
  ) {
    writer.name("avatar")
    // The avatar key is always written, using JSON null when the value is absent.
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Avatar1, false)).toJson(writer,
        customScalarAdapters, value.avatar)
  }
}
