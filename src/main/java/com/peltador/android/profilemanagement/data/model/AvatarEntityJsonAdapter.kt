/*
 * Converts AvatarEntity to and from a JSON object with url and accessibility_label string keys.
 * fromJson walks the object's names, matches them against a prebuilt options table, and keeps the
 * last value seen for each key. toJson writes both keys in a fixed order through one shared String
 * adapter.
 */
package com.peltador.android.profilemanagement.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvatarEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url",
        "accessibility_label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "url")

    override fun fromJson(reader: JsonReader): AvatarEntity {
        var url: String? = null
        var altText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for url, 1 for accessibility_label, or -1 for any other name.
            // For -1, both the name and its value are skipped so parsing continues.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> altText = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("altText", "accessibility_label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key throws missingProperty here, while a key present with a JSON null value
        // has already thrown unexpectedNull above.
        return AvatarEntity(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            altText =  altText ?: throw Util.missingProperty("altText",
               "accessibility_label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvatarEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("accessibility_label")
        stringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvatarEntity)"
}
