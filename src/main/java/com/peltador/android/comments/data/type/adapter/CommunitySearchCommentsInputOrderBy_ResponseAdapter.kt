/*
 * Converts the comment search order to and from its JSON string. An unrecognised string does not
 * throw: it becomes UNKNOWN__ through safeValueOf.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy

object CommunitySearchCommentsInputOrderBy_ResponseAdapter : Adapter<CommunitySearchCommentsInputOrderBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunitySearchCommentsInputOrderBy {
    val rawValue = reader.nextString()!!
    // For example, "CREATED_AT" gives CREATED_AT, and any string not in the enum gives UNKNOWN__.
    return CommunitySearchCommentsInputOrderBy.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunitySearchCommentsInputOrderBy) {
    // Writes rawValue, so RECOMMENDED_COUNT goes out as the string "RECOMMENDED_COUNT".
    writer.value(value.rawValue)
  }
}
