/*
 * Converts EventGatePushEnvelope to and from a JSON object with three required keys. The metadata
 * object goes through the PushEventGateMetadata adapter, while client_metadata and payload share
 * one map adapter with String keys and Any values. fromJson collects values in nullable locals and
 * skips unknown keys. Because no property has a default, it calls the constructor directly after
 * endObject. toJson writes the keys in the same order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.ThrowHelpers

class EventGatePushEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<EventGatePushEnvelope>() {
    /**
     * Indices 0, 1 and 2 from selectName choose the branches in fromJson, so this order must stay
     * as it is.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eg_metadata", "client_metadata", "payload")

    private val pushEventGateMetadataAdapter: JsonAdapter<PushEventGateMetadata> = moshi.adapter(PushEventGateMetadata::class.java, emptySet(), "egMetadata")

    /**
     * One instance handles both maps, so changing its type changes how client_metadata and payload
     * are both read and written.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, Any::class.java), emptySet(), "clientMetadata")

    override fun fromJson(reader: JsonReader): EventGatePushEnvelope {

        reader.beginObject()
        var nullablePushEventGateMetadata: PushEventGateMetadata? = null
        var nullableMapOfStringNullableAny: Map<String, Any?>? = null
        var nullableMapOfStringNullableAny2: Map<String, Any?>? = null
        while (reader.hasNext()) {
            val i = reader.selectName(this.options)
            if (i != -1) {
                if (i == 0) {
                    nullablePushEventGateMetadata = this.pushEventGateMetadataAdapter.fromJson(reader)
                    // A null for any of the three keys fails on the spot with unexpectedNull. An
                    // empty object {} for a map is accepted.
                    if (nullablePushEventGateMetadata == null) {
                        throw Util.unexpectedNull("egMetadata", "eg_metadata", reader)
                    }
                } else if (i == 1) {
                    nullableMapOfStringNullableAny = this.mapOfStringNullableAnyAdapter.fromJson(reader)
                    if (nullableMapOfStringNullableAny == null) {
                        throw Util.unexpectedNull("clientMetadata", "client_metadata", reader)
                    }
                } else if (i == 2) {
                    nullableMapOfStringNullableAny2 = this.mapOfStringNullableAnyAdapter.fromJson(reader)
                    if (nullableMapOfStringNullableAny2 == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Missing keys are reported in declaration order, so an object holding only payload fails
        // naming egMetadata.
        if (nullablePushEventGateMetadata == null) {
            throw Util.missingProperty("egMetadata", "eg_metadata", reader)
        } else if (nullableMapOfStringNullableAny == null) {
            throw Util.missingProperty("clientMetadata", "client_metadata", reader)
        } else if (nullableMapOfStringNullableAny2 != null) {
            return EventGatePushEnvelope(nullablePushEventGateMetadata, nullableMapOfStringNullableAny, nullableMapOfStringNullableAny2)
        } else {
            throw Util.missingProperty("payload", "payload", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: EventGatePushEnvelope?) {
        val eventGatePushEnvelope = value
        if (eventGatePushEnvelope != null) {
            writer.beginObject()
            writer.name("eg_metadata")
            this.pushEventGateMetadataAdapter.toJson(writer, eventGatePushEnvelope.egMetadata)
            writer.name("client_metadata")
            this.mapOfStringNullableAnyAdapter.toJson(writer, eventGatePushEnvelope.clientMetadata)
            writer.name("payload")
            this.mapOfStringNullableAnyAdapter.toJson(writer, eventGatePushEnvelope.payload)
            writer.endObject()
            return
        }
        // A null envelope is never written. It goes to ThrowHelpers.throwNullPointer with a hint
        // to use nullSafe().
        ThrowHelpers.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 43 = 21 + 21 for EventGatePushEnvelope + 1.
        return buildString(43) { append("GeneratedJsonAdapter(").append("EventGatePushEnvelope").append(')') }
    }
}
