/*
 * Converts EgMetadata to and from a flat JSON object with six snake_case keys. fromJson reads the
 * object once. It routes each key, by its position in options, to the shared string, long or int
 * adapter, and keeps the results in nullable locals. Only after the object closes does it check
 * that every field is present and build EgMetadata. toJson writes the same six keys in the same
 * order, so its output uses exactly the names fromJson accepts. The three delegate adapters are
 * resolved once from Moshi at construction and reused on every call.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ThrowHelpers

class EgMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<EgMetadata>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * exact order. Inserting or reordering a name would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_type", "client_timestamp", "source_app", "event_type", "event_key", "tid")

    /**
     * One instance serves client_type, source_app, event_type and event_key, for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "clientTimestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "tid")

    override fun fromJson(reader: JsonReader): EgMetadata {
        reader.beginObject()
        // Each field starts as null, meaning not seen yet. A repeated key overwrites the earlier
        // value.
        var int: Int? = null
        var long: Long? = null
        var nullableString: String? = null
        var nullableString2: String? = null
        var nullableString3: String? = null
        var nullableString4: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    nullableString = this.stringAdapter.fromJson(reader)
                    // A JSON null is rejected at once with unexpectedNull, which names both the
                    // Kotlin and the JSON property, instead of being treated as absent.
                    if (nullableString == null) {
                        throw Util.unexpectedNull("clientType", "client_type", reader)
                    }
                }
                1 -> long = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientTimestamp", "client_timestamp", reader)
                2 -> {
                    nullableString2 = this.stringAdapter.fromJson(reader)
                    if (nullableString2 == null) {
                        throw Util.unexpectedNull("sourceApp", "source_app", reader)
                    }
                }
                3 -> {
                    nullableString3 = this.stringAdapter.fromJson(reader)
                    if (nullableString3 == null) {
                        throw Util.unexpectedNull("eventType", "event_type", reader)
                    }
                }
                4 -> {
                    nullableString4 = this.stringAdapter.fromJson(reader)
                    if (nullableString4 == null) {
                        throw Util.unexpectedNull("eventKey", "event_key", reader)
                    }
                }
                5 -> int = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tid", "tid", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run only after endObject and in constructor order. With both client_type
        // and tid absent, the error names clientType.
        if (nullableString == null) {
            throw Util.missingProperty("clientType", "client_type", reader)
        } else if (long == null) {
            throw Util.missingProperty("clientTimestamp", "client_timestamp", reader)
        } else if (nullableString2 == null) {
            throw Util.missingProperty("sourceApp", "source_app", reader)
        } else if (nullableString3 == null) {
            throw Util.missingProperty("eventType", "event_type", reader)
        } else if (nullableString4 == null) {
            throw Util.missingProperty("eventKey", "event_key", reader)
        } else if (int != null) {
            // Reached only when all six locals are non-null.
            return EgMetadata(nullableString, long!!, nullableString2, nullableString3, nullableString4, int!!)
        } else {
            throw Util.missingProperty("tid", "tid", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: EgMetadata?) {
        val metadata = value
        // A null value is never written as JSON null. It goes to ThrowHelpers.throwNullPointer
        // with a hint to wrap the adapter in nullSafe().
        if (metadata != null) {
            writer.beginObject()
            writer.name("client_type")
            this.stringAdapter.toJson(writer, metadata.clientType)
            writer.name("client_timestamp")
            // Writes the timestamp, then the "source_app" name
            this.longAdapter.toJson(writer, metadata.clientTimestamp)
            writer.name("source_app")
            this.stringAdapter.toJson(writer, metadata.sourceApp)
            writer.name("event_type")
            this.stringAdapter.toJson(writer, metadata.eventType)
            writer.name("event_key")
            this.stringAdapter.toJson(writer, metadata.eventKey)
            writer.name("tid")
            this.intAdapter.toJson(writer, metadata.tid)
            writer.endObject()
            return
        }
        ThrowHelpers.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // Capacity 32 fits the result exactly: 21 characters for GeneratedJsonAdapter(, 10 for
        // EgMetadata and 1 for the closing parenthesis.
        return buildString(32) { append("GeneratedJsonAdapter(").append("EgMetadata").append(')') }
    }
}
