/*
 * Converts a friend node's setting object between JSON and MidiLeaderboardQuery.Setting1. Its
 * optional games field is passed to the Games1 adapter, so the path runs Node, then Setting1, then
 * Games1, then Avatar1.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Setting1 :
    Adapter<MidiLeaderboardQuery.Setting1> {
  public val responseNames: List<String> = listOf(
    "games"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Setting1 {
    var games: MidiLeaderboardQuery.Games1? = null
    while (true) {
      // Index 0 is the only handled case. A missing or null games leaves null, and a repeated key
      // keeps the last object read.
      when (reader.selectName(responseNames)) {
        0 -> games = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Games1,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Setting1(
      games = games
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Setting1
  ) {
    writer.name("games")
    // The games key is always written, with JSON null for an absent value.
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Games1, false)).toJson(writer,
        customScalarAdapters, value.games)
  }
}
