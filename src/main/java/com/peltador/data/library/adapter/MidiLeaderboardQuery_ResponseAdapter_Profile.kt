/*
 * Converts the user's profile object, which the User adapter reads, between JSON and
 * MidiLeaderboardQuery.Profile. Its single optional field, gamesUsername, is read as a nullable
 * string and written back under the same name.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Profile : Adapter<MidiLeaderboardQuery.Profile> {
  public val responseNames: List<String> = listOf(
    "gamesUsername"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Profile {
    var gamesUsername: String? = null
    // The key may appear anywhere in the object. Any non-matching result ends the loop, and an
    // absent username stays null.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Profile(
      gamesUsername = gamesUsername
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Profile
  ) {
    // The name is always written, with JSON null when the username is missing.
    writer.name("gamesUsername")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
  }
}
