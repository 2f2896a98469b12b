/*
 * Top-level response adapter. It reads the query's "user" object into MidiLeaderboardQuery.Data by
 * handing it to the User adapter, and it writes the object back the same way. The User adapter in
 * turn fans out to profile, setting, game scores and the friends connection.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Data : Adapter<MidiLeaderboardQuery.Data> {
  public val responseNames: List<String> = listOf(
    "user"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Data {
    var user: MidiLeaderboardQuery.User? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // With buffered=false, ObjectAdapter opens and closes the JSON object around the User
        // adapter, which reads only the fields. NullableAdapter turns a JSON null user into null
        // without calling that adapter.
        0 -> user = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_User,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MidiLeaderboardQuery.Data(
      user = user
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Data
  ) {
    writer.name("user")
    // Mirrors fromJson: a null user is written as JSON null.
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_User, false)).toJson(writer,
        customScalarAdapters, value.user)
  }
}
