/*
 * Converts the paging block of the friends connection between JSON and
 * MidiLeaderboardQuery.PageInfo. The two boolean flags are required and read with the non-null
 * BooleanAdapter, and the two cursors are optional strings. fromJson checks the flags only after
 * the object ends, and toJson writes all four fields back in responseNames order.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.peltador.data.library.MidiLeaderboardQuery

public object MidiLeaderboardQuery_ResponseAdapter_PageInfo : Adapter<MidiLeaderboardQuery.PageInfo>
    {
  public val responseNames: List<String> = listOf(
    "hasPreviousPage",
    "hasNextPage",
    "startCursor",
    "endCursor"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MidiLeaderboardQuery.PageInfo {
    // The flags start as null so that "not seen" can be told apart from false. An unseen flag is
    // reported only after the loop ends.
    var hasPreviousPage: Boolean? = null
    var hasNextPage: Boolean? = null
    var startCursor: String? = null
    var endCursor: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // A JSON null for either flag fails inside BooleanAdapter, because the flags are not
        // wrapped in NullableAdapter.
        0 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"hasNextPage":false,"endCursor":null} leaves hasPreviousPage null, so missingField
    // stops the parse for it. hasNextPage=false would pass, because only null triggers the elvis.
    // hasPreviousPage is checked first.
    return MidiLeaderboardQuery.PageInfo(
      hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
      hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
      startCursor = startCursor,
      endCursor = endCursor
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MidiLeaderboardQuery.PageInfo
  ) {
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
