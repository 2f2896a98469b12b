/*
 * Reads and writes VerifyEmailWithCodeResponseData as a JSON object with one nullable token field.
 * fromJson walks each key, keeping token and skipping every other key, and toJson always writes
 * the token name followed by its value.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class VerifyEmailWithCodeResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyEmailWithCodeResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): VerifyEmailWithCodeResponseData {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing token or a JSON null token leaves token null.
                0 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
     return VerifyEmailWithCodeResponseData(
     token = token
   )
    }

    override fun toJson(writer: JsonWriter, value: VerifyEmailWithCodeResponseData?) {
        if (value == null) {
            // Null objects are refused here; wrapping the adapter with nullSafe() allows them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("VerifyEmailWithCodeResponseData").append(')') } 
}
