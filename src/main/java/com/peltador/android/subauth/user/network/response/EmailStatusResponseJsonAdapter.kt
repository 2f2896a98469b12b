/*
 * Reads and writes EmailStatusResponse as a JSON object whose only known key, "data", is handled
 * by a nested adapter from Moshi, and all other keys are skipped. Reading throws if "data" is
 * missing or null, and writing throws on a null value.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmailStatusResponse>() {
    private val options = JsonReader.Options.of("data")

    private val emailStatusResponseDataAdapter = moshi
        .adapter<EmailStatusResponseData>(EmailStatusResponseData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): EmailStatusResponse {
        var data_: EmailStatusResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data", its index in options, and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> data_ = emailStatusResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" appears twice, the last value wins; if it is absent, the throw happens here,
        // after endObject.
        return EmailStatusResponse(
            data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The email property is written under the key "data", which matches what fromJson reads.
        emailStatusResponseDataAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EmailStatusResponse").append(')')
    }
}
