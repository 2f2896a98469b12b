/*
 * Converts a friend node's profile object, which the Node adapter reads, between JSON and
 * MidiLeaderboardQuery.Profile1. Like Profile, it holds only the optional gamesUsername string,
 * read in fromJson and written back in toJson.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Profile1 :
    Adapter<MidiLeaderboardQuery.Profile1> {
  public val responseNames: List<String> = listOf(
    "gamesUsername"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Profile1 {
    var gamesUsername: String? = null
    // Only index 0 is handled. A missing key or a JSON null both leave gamesUsername null, and a
    // repeated key keeps the last value.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Profile1(
      gamesUsername = gamesUsername
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Profile1
  ) {
    // gamesUsername is always emitted, as JSON null when absent.
    writer.name("gamesUsername")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
  }
}
