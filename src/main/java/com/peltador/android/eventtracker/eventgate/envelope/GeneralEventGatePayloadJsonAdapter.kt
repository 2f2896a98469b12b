/*
 * Reads and writes GeneralEventGatePayload as a JSON object whose only known key is "events". The
 * list and each of its elements go through one adapter for List<EventGateGeneralEnvelope>, fetched
 * from Moshi at construction. Unknown keys are skipped. A null or absent "events" throws instead
 * of giving an empty list.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeneralEventGatePayloadJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<GeneralEventGatePayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")
  private val listOfEventGateGeneralEnvelopeAdapter: JsonAdapter<List<EventGateGeneralEnvelope>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java,
              EventGateGeneralEnvelope::class.java), emptySet(), "events")
  /**
   * Capacity 45 is the 21-character prefix plus the 23-character type name plus the closing
   * parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(45) {
              append("GeneratedJsonAdapter(").append("GeneralEventGatePayload")
              append(')') }
  override fun fromJson(reader: JsonReader): GeneralEventGatePayload {
    reader.beginObject()
    var events: List<EventGateGeneralEnvelope>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          events = listOfEventGateGeneralEnvelopeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("events", "events", reader)
        }
        -1 -> {
          // selectName returned -1 without consuming the name, so both the name and the value must
          // be skipped before the next hasNext check.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeneralEventGatePayload(
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeneralEventGatePayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfEventGateGeneralEnvelopeAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
