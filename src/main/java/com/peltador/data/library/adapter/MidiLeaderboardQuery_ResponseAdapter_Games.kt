/*
 * Converts the user's games settings object, which the Setting adapter reads, between JSON and
 * MidiLeaderboardQuery.Games. Its one optional field, avatar, is handed to the Avatar adapter
 * wrapped for null handling and object framing, and toJson writes it back the same way.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Games : Adapter<MidiLeaderboardQuery.Games> {
  public val responseNames: List<String> = listOf(
    "avatar"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Games {
    var avatar: MidiLeaderboardQuery.Avatar? = null
    while (true) {
      // Example: {"avatar":null} matches index 0, and NullableAdapter returns null. {} never
      // matches, so avatar also stays null.
      when (reader.selectName(responseNames)) {
        0 -> avatar = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Avatar,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Games(
      avatar = avatar
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Games
  ) {
    writer.name("avatar")
    // The avatar key is always emitted, even when its value is null.
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Avatar, false)).toJson(writer,
        customScalarAdapters, value.avatar)
  }
}
