/*
 * Reads and writes AdConfigurationDirectiveV2 as a JSON object with a single "value" key, and
 * hands the nested AdConfiguration to an adapter taken from the Moshi instance. fromJson scans
 * every key, keeps the last "value" it sees and skips unknown keys, while toJson writes only that
 * one key.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AdConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdConfigurationDirectiveV2JsonAdapter(
        moshi: Moshi
) : JsonAdapter<AdConfigurationDirectiveV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val adConfigurationAdapter: JsonAdapter<AdConfiguration> =
            moshi.adapter<AdConfiguration>(AdConfiguration::class.java, emptySet(), "value")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AdConfigurationDirectiveV2 {
        var value_: AdConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the "value" key and -1 for any other key, and each unknown
            // key is skipped together with its value so the reader stays aligned.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "value" is rejected here rather than being treated
                    // as an absent field.
                    value_ = adConfigurationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no "value" key, value_ is still null and missingProperty is thrown, so
        // an empty object {} fails.
        return AdConfigurationDirectiveV2(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdConfigurationDirectiveV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        adConfigurationAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AdConfigurationDirectiveV2").append(')')
    }
}
