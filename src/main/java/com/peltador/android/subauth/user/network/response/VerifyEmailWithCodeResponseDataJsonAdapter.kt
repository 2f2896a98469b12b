/*
 * Reads and writes VerifyEmailWithCodeResponseData as a JSON object with one "token" field. The
 * name is matched through precomputed reader options, and the value goes to a String adapter.
 * Reading skips unknown fields and fails on a null or missing token; writing refuses a null
 * object.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("deprecation")
class VerifyEmailWithCodeResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyEmailWithCodeResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    override fun fromJson(reader: JsonReader): VerifyEmailWithCodeResponseData {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for any name outside options, so both the name and its
                    // value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An explicit null has already thrown inside the loop, so a null token here means the key
        // never appeared.
        return VerifyEmailWithCodeResponseData(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyEmailWithCodeResponseData?) {
        // To write a null value, callers must wrap the adapter with nullSafe(), which writes JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * 53 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("VerifyEmailWithCodeResponseData")
                .append(')')
    }
}
