/*
 * Converts the user's setting object between JSON and MidiLeaderboardQuery.Setting. Its one
 * optional field, games, is passed to the Games adapter, which in turn reads the avatar, so the
 * path runs User, then Setting, then Games, then Avatar.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Setting : Adapter<MidiLeaderboardQuery.Setting>
    {
  public val responseNames: List<String> = listOf(
    "games"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Setting {
    var games: MidiLeaderboardQuery.Games? = null
    while (true) {
      // Example: {"games":{"avatar":{"value":"x"}}} matches index 0 and reads the whole nested
      // object. {} leaves games null.
      when (reader.selectName(responseNames)) {
        0 -> games = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Games,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Setting(
      games = games
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Setting
  ) {
    writer.name("games")
    // A null games is written as an explicit JSON null under its name.
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Games, false)).toJson(writer,
        customScalarAdapters, value.games)
  }
}
