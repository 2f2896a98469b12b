/*
 * Reads and writes an NYTEntitlement as a JSON object with a single string field, "name". fromJson
 * walks the object's keys, skipping any other key along with its value, and throws if "name" is
 * JSON null or never appears; toJson writes only that one field.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This file was generated
 *
 */
public class NYTEntitlementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NYTEntitlement>() {
    /**
     * Position in this list is the index selectName returns, so "name" maps to case 0 below and
     * any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * A repeated "name" key overwrites the earlier value, so the last one wins;
     * {"name":"x","extra":1} yields name "x".
     */
    override fun fromJson(reader: JsonReader): NYTEntitlement {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
            }
        }
        reader.endObject()
        return NYTEntitlement(
            name = name ?: throw Util.missingProperty("name", "name",
                    reader))
    }

    override fun toJson(writer: JsonWriter, value_: NYTEntitlement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "NYTEntitlement" + ")"
    }
}
