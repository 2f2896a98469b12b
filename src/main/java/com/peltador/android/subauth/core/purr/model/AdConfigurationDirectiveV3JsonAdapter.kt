/*
 * Maps a JSON object with a single "value" key to AdConfigurationDirectiveV3 and back. The
 * AdConfiguration string form is left to an enum adapter that Moshi supplies when this adapter is
 * built. Reading stores the last "value" seen and checks for it only once the closing brace has
 * been consumed.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AdConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes AdConfigurationDirectiveV3 in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
internal class AdConfigurationDirectiveV3JsonAdapter(moshi: Moshi) : JsonAdapter<AdConfigurationDirectiveV3>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val adConfigurationAdapter: JsonAdapter<AdConfiguration> =
        moshi.adapter(AdConfiguration::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AdConfigurationDirectiveV3 {
        var value: AdConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the enum adapter reads a JSON null as null, the parse stops here at once,
                // before the rest of the object is read.
                0 -> value = adConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so {"other":true} is read to the end and only then
        // fails as missing.
        return AdConfigurationDirectiveV3(
            value = value ?: throw Util.missingProperty("value", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdConfigurationDirectiveV3?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        adConfigurationAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdConfigurationDirectiveV3)"
}
