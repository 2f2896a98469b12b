/*
 * Converts the avatar object that the Games adapter reads between JSON and
 * MidiLeaderboardQuery.Avatar. fromJson collects the optional "value" string and builds the
 * object, and toJson writes it back under the same name.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Avatar : Adapter<MidiLeaderboardQuery.Avatar> {
  public val responseNames: List<String> = listOf(
    "value"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MidiLeaderboardQuery.Avatar {
    var value: String? = null
    // Fields are matched by index, so their order in the JSON does not matter. Any result other
    // than 0 ends the loop. A missing "value" stays null, and a repeated one keeps the last value
    // read.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Avatar(
      value = value
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Avatar
  ) {
    // The name is always written, and a null value becomes an explicit JSON null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
