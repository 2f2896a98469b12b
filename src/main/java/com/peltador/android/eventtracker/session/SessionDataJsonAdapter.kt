/*
 * Reads and writes SessionData as a JSON object with four snake_case keys, passing each value to
 * an adapter that Moshi supplies for its type. fromJson matches each key by its position in
 * options, skips unknown keys, and throws when either non-null property is null or missing. toJson
 * writes all four keys in a fixed order.
 */
package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionData>() {
    /**
     * The order of these names fixes the indices 0 to 3 that fromJson matches, so reordering them
     * would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_id",
        "session_timestamp",
        "last_event_timestamp",
        "owner_app",
    )

    /**
     * String and Timestamp adapters are each requested twice, once per property, and differ only
     * in their declared Kotlin nullability, so fromJson checks the required properties by hand.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "sessionId",
    )

    private val nullableTimestampAdapter: JsonAdapter<Timestamp?> = moshi.adapter(
        Timestamp::class.java,
        kotlin.collections.emptySet(),
        "sessionTimestamp",
    )

    private val timestampAdapter: JsonAdapter<Timestamp> = moshi.adapter(
        Timestamp::class.java,
        kotlin.collections.emptySet(),
        "lastEventTimestamp",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "ownerApp",
    )

    override fun fromJson(reader: JsonReader): SessionData {
        // Every local starts as null so that a key which never appears can be detected after the
        // loop; a repeated key overwrites the earlier value.
        var sessionId: String? = null
        var sessionTimestamp: Timestamp? = null
        var lastEventTimestamp: Timestamp? = null
        var ownerApp: String? = null

        reader.g()
        while (reader.hasNext()) {
            when (reader.X(options)) {
                -1 -> {
                    // Index -1 means the key is not in options, and its value is skipped so the
                    // reader is positioned at the next key.
                    reader.d0()
                    reader.skipValue()
                }

                0 -> sessionId = nullableStringAdapter.fromJson(reader)

                1 -> sessionTimestamp = nullableTimestampAdapter.fromJson(reader)

                2 -> {
                    lastEventTimestamp = timestampAdapter.fromJson(reader)
                    // Catches an explicit JSON null for a required property as soon as it is read.
                    if (lastEventTimestamp == null) {
                        throw Util.l(
                            "lastEventTimestamp",
                            "last_event_timestamp",
                            reader,
                        )
                    }
                }

                3 -> {
                    ownerApp = stringAdapter.fromJson(reader)
                    if (ownerApp == null) {
                        throw Util.l("ownerApp", "owner_app", reader)
                    }
                }
            }
        }
        reader.B()
        // These checks catch required keys that never appeared, because the checks inside the loop
        // run only when the key is present.
        if (lastEventTimestamp == null) {
            throw Util.f(
                "lastEventTimestamp",
                "last_event_timestamp",
                reader,
            )
        }
        if (ownerApp == null) {
            throw Util.f("ownerApp", "owner_app", reader)
        }
        return SessionData(sessionId, sessionTimestamp, lastEventTimestamp, ownerApp)
    }

    override fun toJson(
        writer: JsonWriter,
        value: SessionData?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.g()
        writer.K("session_id")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.K("session_timestamp")
        nullableTimestampAdapter.toJson(writer, value.sessionTimestamp)
        writer.K("last_event_timestamp")
        timestampAdapter.toJson(writer, value.lastEventTimestamp)
        writer.K("owner_app")
        stringAdapter.toJson(writer, value.ownerApp)
        writer.C()
    }

    /**
     * A capacity of 33 is the exact length of the result: 21 characters of prefix, 11 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("SessionData")
        append(')')
    }
}
