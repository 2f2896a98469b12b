/*
 * Converts LoadGPPDirective to and from a JSON object with one required "value" key holding a
 * TrueFalseDirectiveValue, whose own adapter from Moshi does the nested reading and writing.
 * Parsing gathers the field in a loop and builds the directive after endObject.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.TrueFalseDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoadGPPDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<LoadGPPDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val trueFalseDirectiveValueAdapter: JsonAdapter<TrueFalseDirectiveValue> =
            moshi.adapter(TrueFalseDirectiveValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): LoadGPPDirective {
        reader.beginObject()
        var value: TrueFalseDirectiveValue? = null
        while (reader.hasNext()) {
            // Index 0 is "value"; -1 covers every other key, which is skipped name and value alike
            // so that the reader stays positioned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null "value" throws unexpectedNull immediately, and a repeated
                    // key overwrites the earlier read.
                    value = trueFalseDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()
        // Getting here with value still null means the object had no "value" key, which raises
        // missingProperty rather than a directive with no value.
        return LoadGPPDirective(
                value ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: LoadGPPDirective?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        trueFalseDirectiveValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(LoadGPPDirective)") }
}
