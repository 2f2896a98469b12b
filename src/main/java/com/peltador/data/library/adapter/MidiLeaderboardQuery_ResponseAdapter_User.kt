/*
 * Converts the queried user between JSON and MidiLeaderboardQuery.User. It is the hub of the
 * response tree: Data calls it, and it hands profile, setting, gameScores and friends to their
 * adapters, with friends leading on to Edge and Node. All five fields are optional. Each object
 * field is wrapped in NullableAdapter and ObjectAdapter, so a JSON null yields null and a present
 * object is opened and closed around the child adapter.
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

public object MidiLeaderboardQuery_ResponseAdapter_User : Adapter<MidiLeaderboardQuery.User> {
  /**
   * These are the same names and order as in the Node adapter, plus friends at index 4. The when
   * branches in fromJson depend on these positions.
   */
  public val responseNames: List<String> = listOf(
    "regiId",
    "profile",
    "setting",
    "gameScores",
    "friends"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.User {
    var regiId: String? = null
    var profile: MidiLeaderboardQuery.Profile? = null
    var setting: MidiLeaderboardQuery.Setting? = null
    var gameScores: MidiLeaderboardQuery.GameScores? = null
    var friends: MidiLeaderboardQuery.Friends? = null
    // The loop runs until selectName reports no further listed field. A field read twice keeps its
    // last value, and fields never seen remain null in the result.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> profile = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Profile,
              false)).fromJson(reader, customScalarAdapters)
        2 -> setting = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Setting,
              false)).fromJson(reader, customScalarAdapters)
        3 -> gameScores =
              NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_GameScores,
              false)).fromJson(reader, customScalarAdapters)
        // Inside this call the Friends adapter can still fail through missingField for pageInfo or
        // edges. That stops the whole User read, not just the friends field.
        4 -> friends = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Friends,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.User(
      regiId = regiId,
      profile = profile,
      setting = setting,
      gameScores = gameScores,
      friends = friends
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.User
  ) {
    // The output order follows responseNames, not the order of the input JSON, and null fields are
    // written as explicit nulls.
    writer.name("regiId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
    writer.name("profile")
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Profile, false)).toJson(writer,
        customScalarAdapters, value.profile)
    writer.name("setting")
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Setting, false)).toJson(writer,
        customScalarAdapters, value.setting)
    writer.name("gameScores")
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_GameScores, false)).toJson(writer,
        customScalarAdapters, value.gameScores)
    writer.name("friends")
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Friends, false)).toJson(writer,
        customScalarAdapters, value.friends)
  }
}
