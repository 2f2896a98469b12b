/*
 * Reads and writes a SessionRefreshMeta as a JSON object with one "errors" array, decoding each
 * element with the adapter Moshi supplies for SessionRefreshError. A missing or null "errors" is
 * accepted and leaves errors null. Unknown keys are skipped.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * This file was generated
 *
 */
public class SessionRefreshMetaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SessionRefreshMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Requests List<SessionRefreshError>, so element decoding goes to whatever adapter Moshi
     * resolves for SessionRefreshError.
     */
    private val nullableListOfSessionRefreshErrorAdapter: JsonAdapter<List<SessionRefreshError>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SessionRefreshError::class.java), emptySet(),
                    "errors")

    override fun fromJson(reader: JsonReader): SessionRefreshMeta {
        reader.beginObject()
        var errors: List<SessionRefreshError>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check here: JSON null stores null, and a later duplicate "errors" key
                // replaces the earlier list.
                0 -> errors = nullableListOfSessionRefreshErrorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SessionRefreshMeta(
                errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionRefreshMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfSessionRefreshErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SessionRefreshMeta" + ")"
    }
}
