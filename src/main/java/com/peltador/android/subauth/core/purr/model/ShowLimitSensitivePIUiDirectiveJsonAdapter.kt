/*
 * Reads and writes ShowLimitSensitivePIUiDirective as {"value": ToggleableDirectiveValue}. The
 * toggle is delegated in both directions to the adapter Moshi resolves for
 * ToggleableDirectiveValue. The wrapper is created only once the closing brace is consumed and
 * "value" is known to be present.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ShowLimitSensitivePIUiDirective in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
internal class ShowLimitSensitivePIUiDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ShowLimitSensitivePIUiDirective>() {
    /**
     * Single-entry table; only "value" is recognised.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * The nested adapter is the only place the toggle's own format is defined.
     */
    private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
        moshi.adapter(ToggleableDirectiveValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ShowLimitSensitivePIUiDirective {
        var value: ToggleableDirectiveValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Rejects a null toggle immediately; a repeated key keeps the last value read.
                0 -> value = toggleableDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping keeps the reader positioned on the next name, so the loop can
                    // continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty when the object has no "value" key at all.
        return ShowLimitSensitivePIUiDirective(
            value = value ?: throw Util.missingProperty("value", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowLimitSensitivePIUiDirective?) {
        // No JSON null is emitted for a null directive; the call fails instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        toggleableDirectiveValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShowLimitSensitivePIUiDirective)"
}
