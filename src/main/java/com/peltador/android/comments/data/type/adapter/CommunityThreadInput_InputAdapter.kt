/*
 * Writes a CommunityThreadInput as GraphQL input: the thread id every time, then collapseDepth
 * only when it is Optional.Present. The adapter only sends, so reading throws.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.CommunityThreadInput

object CommunityThreadInput_InputAdapter : Adapter<CommunityThreadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityThreadInput =
    throw IllegalStateException("Input type used in output position")

  /** An absent collapse depth is left out. */
  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunityThreadInput) {
    // The id is written without a presence check because its type is a plain String and not an
    // Optional.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent and null differ here: Optional.Present(null) passes this check and writes
    // "collapseDepth": null, while Optional.Absent writes no key at all.
    if (value.collapseDepth is Optional.Present<*>) {
      writer.name("collapseDepth")
      // present() unwraps the Present before the nullable Int adapter writes it. The generic cast
      // is unchecked, which is why the method suppresses UNCHECKED_CAST.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.collapseDepth as Optional.Present<Int?>)
    }
  }
}
