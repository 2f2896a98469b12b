/*
 * Converts a SessionRefreshError to and from a JSON object with keys "category", "code",
 * "httpCode" and "text". fromJson collects each known key into a nullable local and skips unknown
 * keys. It builds the object only after the closing brace is read, throwing if any field was JSON
 * null or missing. toJson writes all four keys in a fixed order, emitting errorMessage under
 * "text".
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
public class SessionRefreshErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionRefreshError>() {
    /**
     * Order matters: selectName returns 0 for "category" through 3 for "text", matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("category", "code", "httpCode", "text")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "category")

    /**
     * One Int adapter serves both code and httpCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): SessionRefreshError {
        reader.beginObject()
        var category: String? = null
        var code: Int? = null
        var httpCode: Int? = null
        var errorMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                            "category", reader)
                }
                1 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }
                2 -> {
                    httpCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpCode",
                            "httpCode", reader)
                }
                3 -> {
                    // Passes the property name and the differing JSON key "text" so the error can
                    // name both.
                    errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
                            "text", reader)
                }
            }
        }
        reader.endObject()
        // Missing fields are checked only here, after the whole object is read, so keys may arrive
        // in any order; {"text":"t","httpCode":401,"code":7,"category":"c"} still parses.
        return SessionRefreshError(
            category = category ?: throw Util.missingProperty("category", "category",
                    reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            httpCode = httpCode ?: throw Util.missingProperty("httpCode", "httpCode", reader),
            errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionRefreshError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("httpCode")
        intAdapter.toJson(writer, value_.httpCode)
        writer.name("text")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SessionRefreshError" + ")"
    }
}
