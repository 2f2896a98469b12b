/*
 * Converts CreatePresignedUrlsRequest to and from a JSON object whose only recognised key is
 * filenames. The list itself is handled by a List<String> adapter obtained from Moshi at
 * construction. Reading walks the object key by key and builds the request only after the object
 * closes. Writing always emits exactly that one key.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreatePresignedUrlsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreatePresignedUrlsRequest>() {
    /**
     * selectName returns a key's index in this table, so filenames is 0 and any other key is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filenames")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "filenames")

    /**
     * The capacity of 48 is the exact length of the result: 20 for GeneratedJsonAdapter, 2 for the
     * parentheses and 26 for the class name.
     */
    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter").append('(').append("CreatePresignedUrlsRequest").append(')')
        }

    public override fun fromJson(reader: JsonReader): CreatePresignedUrlsRequest {
        var filenames: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated filenames key overwrites the earlier list. An unknown key has both its
            // name and its value skipped, so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filenames = listOfStringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key is caught only
                    // after endObject.
                    if (filenames == null) {
                        throw Util.unexpectedNull("filenames", "filenames", reader)
                    }
                }
            }
        }
        reader.endObject()
        return CreatePresignedUrlsRequest(
                filenames ?: throw Util.missingProperty("filenames", "filenames", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreatePresignedUrlsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filenames")
        listOfStringAdapter.toJson(writer, value_.filenames)
        writer.endObject()
    }
}
