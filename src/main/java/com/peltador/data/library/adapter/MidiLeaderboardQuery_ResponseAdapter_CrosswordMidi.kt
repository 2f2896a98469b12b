/*
 * Maps the crosswordMidi score object under the user's gameScores between JSON and
 * MidiLeaderboardQuery.CrosswordMidi. Both fields are nullable, so fromJson never fails when one
 * is missing, and toJson always writes both names in responseNames order.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_CrosswordMidi :
    Adapter<MidiLeaderboardQuery.CrosswordMidi> {
  public val responseNames: List<String> = listOf(
    "solveTimeSeconds",
    "isGoldStar"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.CrosswordMidi {
    var solveTimeSeconds: Int? = null
    var isGoldStar: Boolean? = null
    // The JSON order is free. For {"isGoldStar":true,"solveTimeSeconds":42}, selectName hits index
    // 1, then 0, then ends the loop, which gives CrosswordMidi(42, true). An empty object {} gives
    // (null, null).
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> solveTimeSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> isGoldStar = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.CrosswordMidi(
      solveTimeSeconds = solveTimeSeconds,
      isGoldStar = isGoldStar
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.CrosswordMidi
  ) {
    // Null fields are written as explicit JSON nulls, not left out, so the output always has both
    // keys.
    writer.name("solveTimeSeconds")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.solveTimeSeconds)
    writer.name("isGoldStar")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGoldStar)
  }
}
