/*
 * Converts one edge of the friends connection between JSON and MidiLeaderboardQuery.Edge. cursor
 * is the only required field. relationshipStatus goes through the enum adapter and node through
 * the Node adapter, and both may be null. Friends reads a list of these through ListAdapter, and
 * toJson writes the three fields back in responseNames order.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.peltador.data.library.MidiLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.data.library.type.adapter.RelationshipStatus_ResponseAdapter

public object MidiLeaderboardQuery_ResponseAdapter_Edge : Adapter<MidiLeaderboardQuery.Edge> {
  /**
   * The list positions must match the when branches in fromJson. Reordering one without the other
   * would send values to the wrong variables.
   */
  public val responseNames: List<String> = listOf(
    "cursor",
    "relationshipStatus",
    "node"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.Edge {
    var cursor: String? = null
    var relationshipStatus: RelationshipStatus? = null
    var node: MidiLeaderboardQuery.Node? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // This adapter is non-nullable, so an explicit JSON null for cursor fails here instead of
        // yielding null.
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> relationshipStatus = NullableAdapter(RelationshipStatus_ResponseAdapter).fromJson(reader,
            customScalarAdapters)
        2 -> node = NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Node,
              false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // cursor is checked only after the whole object has been read, so it may appear anywhere in
    // it. If it never appears, missingField stops the parse instead of building an Edge.
    return MidiLeaderboardQuery.Edge(
      cursor = cursor ?: missingField(reader, "cursor"),
      relationshipStatus = relationshipStatus,
      node = node
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.Edge
  ) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("relationshipStatus")
    // Null relationshipStatus and node are written as explicit JSON nulls.
    NullableAdapter(RelationshipStatus_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.relationshipStatus)
    writer.name("node")
    NullableAdapter(ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Node, false)).toJson(writer,
        customScalarAdapters, value.node)
  }
}
