/*
 * Reads and writes GppPreferenceData as a JSON object with one optional "userGPPData" key,
 * delegating that key's contents to a UserGPPData adapter obtained from Moshi.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GppPreferenceDataJsonAdapter(moshi: Moshi) : JsonAdapter<GppPreferenceData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userGPPData")

    private val nullableUserGPPDataAdapter: JsonAdapter<UserGPPData?> =
            moshi.adapter(UserGPPData::class.java, emptySet(), "userGPPData")

    override fun fromJson(reader: JsonReader): GppPreferenceData {
        reader.beginObject()
        var userGPPData: UserGPPData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the directive adapters in this package, neither a JSON null nor a missing
                // key throws: the local simply stays null, and the object is built with null.
                // Unknown keys are skipped by the -1 branch.
                0 -> userGPPData = nullableUserGPPDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GppPreferenceData(
                userGPPData)
    }

    override fun toJson(writer: JsonWriter, value_: GppPreferenceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userGPPData")
        // The key is written even when userGPPData is null, and the nested adapter decides what
        // follows it.
        nullableUserGPPDataAdapter.toJson(writer, value_.userGPPData)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(GppPreferenceData)") }
}
