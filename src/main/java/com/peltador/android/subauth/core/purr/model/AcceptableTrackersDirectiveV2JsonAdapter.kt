/*
 * Converts between a JSON object with one "value" key and AcceptableTrackersDirectiveV2. The enum
 * itself goes to an AcceptableTracker adapter that is fetched from Moshi once, at construction.
 * fromJson gathers the field while walking the object and builds the directive only after
 * endObject, and toJson writes the single key back through the same enum adapter.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes AcceptableTrackersDirectiveV2 in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
internal class AcceptableTrackersDirectiveV2JsonAdapter(moshi: Moshi) : JsonAdapter<AcceptableTrackersDirectiveV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val acceptableTrackerAdapter: JsonAdapter<AcceptableTracker> =
        moshi.adapter(AcceptableTracker::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AcceptableTrackersDirectiveV2 {
        var value: AcceptableTracker? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "value" and -1 for anything else, and it consumes the name
            // only on a match, so the -1 branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                // For {"value":"ESSENTIALS","x":1}, "value" sets ESSENTIALS and "x" is skipped; a
                // repeated "value" overwrites the earlier one.
                0 -> value = acceptableTrackerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AcceptableTrackersDirectiveV2(
            value = value ?: throw Util.missingProperty("value", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptableTrackersDirectiveV2?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        acceptableTrackerAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcceptableTrackersDirectiveV2)"
}
