/*
 * Converts CrossAppLoginBlob to and from a JSON object keyed by its five property names. Reading
 * starts each field at the data class default, then overwrites it for each known key found and
 * skips unknown keys. Writing always emits all five keys in a fixed order. The three string fields
 * accept JSON null, while timestamp and loggedOut reject it.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CrossAppLoginBlobJsonAdapter(moshi: Moshi) : JsonAdapter<CrossAppLoginBlob>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "regiId", "nytsCookie", "timestamp", "loggedOut")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "loggedOut")

    override fun fromJson(reader: JsonReader): CrossAppLoginBlob {
        var email: String? = null
        var regiId: String? = null
        var nytsCookie: String? = null
        // Starting at 0L and false means an absent key keeps the default, so {"email":"a"} decodes
        // to timestamp 0 and loggedOut false.
        var timestamp: Long? = 0L
        var loggedOut: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order of names in options, so adding a key means updating both.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> regiId = nullableStringAdapter.fromJson(reader)
                2 -> nytsCookie = nullableStringAdapter.fromJson(reader)
                // An explicit "timestamp": null throws a JsonDataException naming the field and
                // path instead of falling back to 0.
                3 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                4 -> loggedOut = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loggedOut", "loggedOut", reader)
            }
        }
        reader.endObject()
        return CrossAppLoginBlob(
            email = email,
            regiId = regiId,
            nytsCookie = nytsCookie,
            timestamp = timestamp ?: 0L,
            loggedOut = loggedOut ?: false
        )
    }

    override fun toJson(writer: JsonWriter, value: CrossAppLoginBlob?) {
        if (value == null) {
            // Writing a null blob needs the adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("regiId")
        nullableStringAdapter.toJson(writer, value.regiId)
        writer.name("nytsCookie")
        nullableStringAdapter.toJson(writer, value.nytsCookie)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("loggedOut")
        booleanAdapter.toJson(writer, value.loggedOut)
        writer.endObject()
    }

    /**
     * The 39 passed to buildString is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(").append("CrossAppLoginBlob").append(')') }
    }
}
