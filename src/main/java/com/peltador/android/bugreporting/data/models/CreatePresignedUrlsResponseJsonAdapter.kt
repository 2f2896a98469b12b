/*
 * Reads and writes CreatePresignedUrlsResponse as a JSON object whose only recognised key is
 * presigned_url_details. Each list element goes to whatever adapter Moshi supplies for
 * PresignedUrlDetail, wrapped in a List adapter. Unknown keys are skipped, and a null or absent
 * list is an error. Writing always emits that single key.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreatePresignedUrlsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreatePresignedUrlsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("presigned_url_details")

    /**
     * A parameterized List type is needed because List::class.java alone loses the element type at
     * runtime. The Kotlin property name is the name passed along for failure reporting.
     */
    private val listOfPresignedUrlDetailAdapter: JsonAdapter<List<PresignedUrlDetail>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PresignedUrlDetail::class.java), emptySet(),
            "presignedUrlDetails")

    /**
     * 49 = 20 + 2 + the 27 characters of CreatePresignedUrlsResponse, so the builder never has to
     * grow.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter").append('(').append("CreatePresignedUrlsResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): CreatePresignedUrlsResponse {
        var presignedUrlDetails: List<PresignedUrlDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"presigned_url_details":[],"x":1}, index 0 takes an empty list and x, at -1, is
            // skipped. The result is a response with no details, because an empty list is
            // accepted.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    presignedUrlDetails = listOfPresignedUrlDetailAdapter.fromJson(reader)
                    if (presignedUrlDetails == null) {
                        throw Util.unexpectedNull("presignedUrlDetails", "presigned_url_details", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The missing-key check runs after endObject, so the whole object is consumed before this
        // error is thrown.
        return CreatePresignedUrlsResponse(
                presignedUrlDetails ?: throw Util.missingProperty("presignedUrlDetails", "presigned_url_details", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreatePresignedUrlsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("presigned_url_details")
        listOfPresignedUrlDetailAdapter.toJson(writer, value_.presignedUrlDetails)
        writer.endObject()
    }
}
