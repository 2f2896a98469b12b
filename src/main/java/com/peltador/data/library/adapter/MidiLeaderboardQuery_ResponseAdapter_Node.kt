/*
 * Converts a friend's node, reached from each Edge, between JSON and MidiLeaderboardQuery.Node.
 * Its four fields match the first four of the User adapter, but it uses the numbered types
 * Profile1, Setting1 and GameScores1 and has no friends field, so nesting stops at one level of
 * friends. Every field is optional, so fromJson never calls missingField here.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Node : Adapter<MidiLeaderboardQuery.Node> {
  /**
   * The index picks the when branch: 0 is regiId, 1 is profile, 2 is setting and 3 is gameScores.
   * Keep the list and the branches in step.
   */
  public val responseNames: List<String> = listOf(
    "regiId",
    "profile",
    "setting",
    "gameScores"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Node {
    var regiId: String? = null
    var profile: MidiLeaderboardQuery.Profile1? = null
    var setting: MidiLeaderboardQuery.Setting1? = null
    var gameScores: MidiLeaderboardQuery.GameScores1? = null
    // Example: {"gameScores":{...},"regiId":"a"} sets index 3, then 0. profile and setting stay
    // null because nothing matched them.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> profile = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Profile1,
              false)).fromJson(reader, customScalarAdapters)
        2 -> setting = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Setting1,
              false)).fromJson(reader, customScalarAdapters)
        3 -> gameScores =
              NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_GameScores1,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Node(
      regiId = regiId,
      profile = profile,
      setting = setting,
      gameScores = gameScores
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Node
  ) {
    // All four names are written in list order, with JSON null for absent values, so the output
    // shape is fixed.
    writer.name("regiId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
    writer.name("profile")
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Profile1, false)).toJson(writer,
        customScalarAdapters, value.profile)
    writer.name("setting")
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Setting1, false)).toJson(writer,
        customScalarAdapters, value.setting)
    writer.name("gameScores")
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_GameScores1, false)).toJson(writer,
        customScalarAdapters, value.gameScores)
  }
}
