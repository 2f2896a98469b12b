/*
 * Maps the crosswordMidi score object under a friend node's gameScores between JSON and
 * MidiLeaderboardQuery.CrosswordMidi1. It has the same two optional fields as CrosswordMidi, so a
 * missing one becomes null, and toJson writes both names in list order.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_CrosswordMidi1 :
    Adapter<MidiLeaderboardQuery.CrosswordMidi1> {
  public val responseNames: List<String> = listOf(
    "solveTimeSeconds",
    "isGoldStar"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.CrosswordMidi1 {
    var solveTimeSeconds: Int? = null
    var isGoldStar: Boolean? = null
    // Example: {"solveTimeSeconds":90} sets index 0 and then ends the loop, which gives
    // CrosswordMidi1(90, null). A repeated key keeps its last value.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> solveTimeSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> isGoldStar = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.CrosswordMidi1(
      solveTimeSeconds = solveTimeSeconds,
      isGoldStar = isGoldStar
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.CrosswordMidi1
  ) {
    // Both names are always written, and absent values become JSON null.
    writer.name("solveTimeSeconds")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.solveTimeSeconds)
    writer.name("isGoldStar")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGoldStar)
  }
}
