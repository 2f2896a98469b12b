/*
 * Reads and writes PushEventGatePayload as an object whose only recognised key is "events". Each
 * list element goes through the EventGatePushEnvelope adapter that Moshi resolves for the list
 * type. Other keys are skipped, and a null or absent events key throws.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PushEventGatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PushEventGatePayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  /**
   * Built from a parameterized List type so that Moshi supplies a list adapter, which handles the
   * elements one by one.
   */
  private val listOfEventGatePushEnvelopeAdapter: JsonAdapter<List<EventGatePushEnvelope>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventGatePushEnvelope::class.java),
          emptySet(), "events")

  override fun fromJson(reader: JsonReader): PushEventGatePayload? {
    reader.beginObject()
    var events: List<EventGatePushEnvelope>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An empty array is accepted and gives an empty list; only JSON null throws here.
        0 -> events = listOfEventGatePushEnvelopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
            "events", reader)
      }
    }
    reader.endObject()
    // If the key never appeared, events is still null here and missingProperty throws.
    return PushEventGatePayload(
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushEventGatePayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfEventGatePushEnvelopeAdapter.toJson(writer, value_!!.events)
    writer.endObject()
  }

  /**
   * Capacity 42 equals the length of the appended text (21 + 20 + 1).
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(PushEventGatePayload)")
  }
}
