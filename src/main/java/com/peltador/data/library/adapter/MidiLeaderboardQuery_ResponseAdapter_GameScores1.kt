/*
 * Reads and writes the gameScores object of a friend node, which the Node adapter calls. Its only
 * field is the optional crosswordMidi score, passed to the CrosswordMidi1 adapter. Unlike
 * GameScores, it targets the numbered types.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_GameScores1 :
    Adapter<MidiLeaderboardQuery.GameScores1> {
  public val responseNames: List<String> = listOf(
    "crosswordMidi"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.GameScores1 {
    var crosswordMidi: MidiLeaderboardQuery.CrosswordMidi1? = null
    // If the key is absent the score stays null, and a JSON null also yields null without calling
    // the inner adapter. Only index 0 is handled.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> crosswordMidi =
              NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_CrosswordMidi1,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.GameScores1(
      crosswordMidi = crosswordMidi
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.GameScores1
  ) {
    writer.name("crosswordMidi")
    // The crosswordMidi name is always written, with JSON null for a missing score.
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_CrosswordMidi1, false)).toJson(writer,
        customScalarAdapters, value.crosswordMidi)
  }
}
