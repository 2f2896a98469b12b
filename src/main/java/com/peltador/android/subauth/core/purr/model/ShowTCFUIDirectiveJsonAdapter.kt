/*
 * Reads and writes ShowTCFUIDirective as a JSON object with the single key "value". The nested
 * value is parsed and written by the ToggleableDirectiveValue adapter taken from the Moshi
 * instance. fromJson reads each key in a loop, checks for null only after the object closes, and
 * accepts keys in any order.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShowTCFUIDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ShowTCFUIDirective>() {

    /**
     * selectName returns this list's index, so "value" maps to branch 0. Any name not in the list
     * returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
        moshi.adapter(ToggleableDirectiveValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ShowTCFUIDirective {
        var value: ToggleableDirectiveValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = toggleableDirectiveValueAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, before the object is finished. If the
                    // key appears twice, the last value wins.
                    if (value == null) throw Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object has no "value" key at all, a missing-property error is thrown instead.
        return ShowTCFUIDirective(
        value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowTCFUIDirective?) {
        // A null directive is rejected here. Callers that need to write null must use the
        // nullSafe() wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        toggleableDirectiveValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ShowTCFUIDirective").append(')') }
}
