/*
 * Converts EventGatePayload to and from a JSON object whose single required key, events, holds an
 * array of session envelopes. fromJson reads keys one at a time, passes the array to a list
 * adapter resolved from Moshi and skips unknown keys. It builds the payload only after the object
 * closes. toJson writes the one key back.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.ThrowHelpers

class EventGatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EventGatePayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * Parameterized on MutableList, which is java.util.List at runtime. Each element is converted
     * by whatever adapter Moshi supplies for EventGateSessionEnvelope.
     */
    private val listOfEventGateSessionEnvelopeAdapter: JsonAdapter<List<EventGateSessionEnvelope>> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            EventGateSessionEnvelope::class.java
    ), emptySet(), "events")

    override fun fromJson(reader: JsonReader): EventGatePayload {
        reader.beginObject()
        var nullableListOfEventGateSessionEnvelope: List<EventGateSessionEnvelope>? = null
        while (reader.hasNext()) {
            val i = reader.selectName(this.options)
            if (i != -1) {
                if (i == 0) {
                    nullableListOfEventGateSessionEnvelope = this.listOfEventGateSessionEnvelopeAdapter.fromJson(reader)
                    // An empty array is accepted; only JSON null fails here. A repeated events key
                    // keeps the last array read.
                    if (nullableListOfEventGateSessionEnvelope == null) {
                        throw Util.unexpectedNull("events", "events", reader)
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        if (nullableListOfEventGateSessionEnvelope != null) {
            return EventGatePayload(nullableListOfEventGateSessionEnvelope)
        }
        throw Util.missingProperty("events", "events", reader)
    }

    override fun toJson(writer: JsonWriter, value: EventGatePayload?) {
        val payload = value
        if (payload != null) {
            writer.beginObject()
            writer.name("events")
            this.listOfEventGateSessionEnvelopeAdapter.toJson(writer, payload.events)
            writer.endObject()
            return
        }
        ThrowHelpers.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 38 = 21 + 16 for EventGatePayload + 1.
        return buildString(38) { append("GeneratedJsonAdapter(").append("EventGatePayload").append(')') }
    }
}
