/*
 * Reads ShowDataSaleOptOutUiPrivacyDirectiveValueV2 from one JSON string via safeValueOf and
 * writes it back as its rawValue string.
 */
package com.peltador.android.subauth.core.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.type.ShowDataSaleOptOutUiPrivacyDirectiveValueV2

internal object ShowDataSaleOptOutUiPrivacyDirectiveValueV2_ResponseAdapter :
    Adapter<ShowDataSaleOptOutUiPrivacyDirectiveValueV2> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ShowDataSaleOptOutUiPrivacyDirectiveValueV2 {
    // A null result from nextString throws a NullPointerException here because of !!.
    val rawValue = reader.nextString()!!
    return ShowDataSaleOptOutUiPrivacyDirectiveValueV2.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShowDataSaleOptOutUiPrivacyDirectiveValueV2,
  ) {
    // Emits a plain string, matching what fromJson consumes.
    writer.value(value.rawValue)
  }
}
