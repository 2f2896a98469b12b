/*
 * Reads and writes SessionUser as a JSON object whose only kept field is id, which must be present
 * and non-null when decoding.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionUserJsonAdapter(moshi: Moshi) : JsonAdapter<SessionUser>() {
    private val options: JsonReader.Options
    private val longAdapter: JsonAdapter<Long>

    init {
        options = JsonReader.Options.of("id")
        longAdapter = moshi.adapter(Long::class.java, emptySet(), "id")
    }

    override fun fromJson(reader: JsonReader): SessionUser {
        // A separate flag is needed because 0 is also a valid id, so id's starting value cannot
        // signal absence.
        var idSet = false
        var id = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id fails here, while an absent id fails after the
                    // object ends; a repeated id keeps the last value.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    idSet = true
                }
            }
        }
        reader.endObject()
        return SessionUser(id = if (idSet) {
            id
        } else {
            throw Util.missingProperty("id", "id", reader)
        })
    }

    /**
     * Only non-null values are written; a null one throws.
     */
    override fun toJson(writer: JsonWriter, value: SessionUser?) {
        value?.run {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, id)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("SessionUser")
            append(')')
        }
    }
}
