/*
 * Maps PresignedUrlDetail to a JSON object with url and filename keys, both read and written
 * through one shared String adapter. Reading requires both keys with non-null values, skips any
 * others, and passes url then filename positionally to the constructor. Writing takes the url
 * value from the presignedUrl property and the filename value from objectKey.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PresignedUrlDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PresignedUrlDetail>() {
    /**
     * Index 0 is url and index 1 is filename, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "filename")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * 40 is 20 + 2 + the 18 characters of PresignedUrlDetail.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter").append('(').append("PresignedUrlDetail").append(')')
        }

    public override fun fromJson(reader: JsonReader): PresignedUrlDetail {
        var url: String? = null
        var filename: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    filename = stringAdapter.fromJson(reader)
                    if (filename == null) {
                        throw Util.unexpectedNull("filename", "filename", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {"filename":"a.log"}, the loop ends with url still null, so construction throws
        // missingProperty for url.
        return PresignedUrlDetail(
                url ?: throw Util.missingProperty("url", "url", reader), 
                filename ?: throw Util.missingProperty("filename", "filename", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PresignedUrlDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The property names read here differ from the JSON keys written, so renaming either
        // property must be mirrored in this method.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.presignedUrl)
        writer.name("filename")
        stringAdapter.toJson(writer, value_.objectKey)
        writer.endObject()
    }
}
