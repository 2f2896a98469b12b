/*
 * Reads and writes the friends connection, which holds a required pageInfo object and a required
 * list of edges, each element handled by the Edge adapter. fromJson fails through missingField
 * when either field is absent, so a Friends value always carries both. The User adapter reaches
 * this one through NullableAdapter, so the whole connection may still be null.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_Friends : Adapter<MidiLeaderboardQuery.Friends>
    {
  public val responseNames: List<String> = listOf(
    "pageInfo",
    "edges"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Friends {
    var pageInfo: MidiLeaderboardQuery.PageInfo? = null
    var edges: List<MidiLeaderboardQuery.Edge>? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> pageInfo = ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_PageInfo,
              false).fromJson(reader, customScalarAdapters)
        // Neither the array nor its elements are wrapped in NullableAdapter, so a null in either
        // place fails the read.
        1 -> edges = ListAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Edge,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"edges":[],"pageInfo":{...}} passes both checks. An empty array gives an empty
    // list, not a missing field, and the parsed list is copied into a new ArrayList.
    return MidiLeaderboardQuery.Friends(
      pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
      edges = ArrayList(edges ?: missingField(reader, "edges"))
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Friends
  ) {
    writer.name("pageInfo")
    ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_PageInfo, false).toJson(writer,
        customScalarAdapters, value.pageInfo)
    writer.name("edges")
    ListAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Edge,
        false)).toJson(writer, customScalarAdapters, value.edges)
  }
}
