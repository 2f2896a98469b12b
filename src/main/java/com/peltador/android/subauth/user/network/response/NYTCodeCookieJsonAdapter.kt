/*
 * Reads and writes NYTCodeCookie as a JSON object with string fields value and name, the latter
 * kept in id. fromJson matches keys against one options table, keeps the last value for repeated
 * keys, and builds the object after endObject; toJson writes both keys in a fixed order through
 * the same string adapter.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NYTCodeCookieJsonAdapter(moshi: Moshi) : JsonAdapter<NYTCodeCookie>() {

    /**
     * Key order here sets the selectName results: 0 is value, 1 is name, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): NYTCodeCookie? {
        reader.beginObject()
        var value___: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so they do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while an absent key throws only when the
                // result is built below.
                0 -> value___ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "name", reader)
            }
        }
        reader.endObject()
        return NYTCodeCookie(
            value___ ?: throw Util.missingProperty("value__", "value", reader),
            id ?: throw Util.missingProperty("id", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NYTCodeCookie?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("name")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append("NYTCodeCookie").append(')').toString()
}
