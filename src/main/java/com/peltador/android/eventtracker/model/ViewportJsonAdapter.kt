/*
 * Converts Viewport objects to and from JSON objects with two integer fields, "width" and
 * "length", and reads both through a single Int adapter obtained from Moshi. fromJson gathers the
 * fields into nullable locals while keys remain, and builds a Viewport only once both have been
 * seen. toJson always writes the two fields in a fixed order, width first.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.MiscUtils
import unnamed.ThrowHelpers

class ViewportJsonAdapter(moshi: Moshi) : JsonAdapter<Viewport>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "length")
    /**
     * The third argument is the field name Moshi attaches to this lookup. The same adapter
     * instance is reused for length.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    override fun fromJson(reader: JsonReader): Viewport {
        reader.g()

        // The nullable locals record whether each key has appeared. A key that occurs twice keeps
        // its last value.
        var width: Int? = null
        var length: Int? = null

        while (true) {
            while (true) {
                if (!reader.hasNext()) {
                    reader.B()

                    // A missing key fails the whole read instead of defaulting, so {"width":3} on
                    // its own throws for length.
                    if (width == null) {
                        throw Util.f("width", "width", reader);
                    }

                    if (length == null) {
                        throw Util.f("length", "length", reader)
                    }

                    return Viewport(width, length);
                }

                when (reader.X(this.options)) {
                    -1 -> {
                        reader.d0()
                        reader.skipValue()
                    }
                    // A JSON null under a present key throws at once rather than leaving the field
                    // unset.
                    0 -> width = this.intAdapter.fromJson(reader)
                        ?: throw Util.l("width", "width", reader)
                    1 -> length = this.intAdapter.fromJson(reader)
                        ?: throw Util.l("length", "length", reader)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Viewport?) {
        // A null Viewport is rejected, so callers that must write nulls need the adapter wrapped
        // as the message says.
        if (value != null) {
            writer.g()
            writer.K("width")
            this.intAdapter.toJson(writer, value.width)
            writer.K("length")
            this.intAdapter.toJson(writer, value.length)
            writer.C()
        } else {
            ThrowHelpers.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return MiscUtils.buildSizedString(30, "GeneratedJsonAdapter(" + "Viewport" + ')')
    }
}
