/*
 * Reads and writes the user-level gameScores object. Its only field is the optional crosswordMidi
 * score, which is passed to the CrosswordMidi adapter. GameScores1 has the same shape for friend
 * nodes and uses CrosswordMidi1.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_GameScores :
    Adapter<MidiLeaderboardQuery.GameScores> {
  public val responseNames: List<String> = listOf(
    "crosswordMidi"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.GameScores {
    var crosswordMidi: MidiLeaderboardQuery.CrosswordMidi? = null
    // If crosswordMidi is absent it stays null. A JSON null is also returned as null by
    // NullableAdapter, without entering the CrosswordMidi adapter.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> crosswordMidi =
              NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_CrosswordMidi,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.GameScores(
      crosswordMidi = crosswordMidi
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.GameScores
  ) {
    writer.name("crosswordMidi")
    // The key is written even when the score is null, so the output always has crosswordMidi.
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_CrosswordMidi, false)).toJson(writer,
        customScalarAdapters, value.crosswordMidi)
  }
}
