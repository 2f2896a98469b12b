/*
 * Converts an EventGateSessionEnvelope to and from a JSON object with two required keys,
 * "eg_metadata" and "event_data". Each value goes to a Moshi adapter that is fetched once in the
 * constructor. fromJson accepts the keys in any order and keeps each value in a local until the
 * object is closed. Only then does it build the envelope, so a missing key is reported after the
 * whole object has been consumed. toJson always writes both keys in that fixed order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventGateSessionEnvelopeJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<EventGateSessionEnvelope>() {
  /**
   * The index order matters, because selectName returns 0 for "eg_metadata" and 1 for
   * "event_data", and the when branches in fromJson depend on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eg_metadata", "event_data")
  private val egMetadataAdapter: JsonAdapter<EgMetadata> =
      moshi.adapter(EgMetadata::class.java, emptySet(), "egMetadata")
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(
          Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
          emptySet(), "eventData")
  override fun toString(): String = buildString(46) {
              append("GeneratedJsonAdapter(").append("EventGateSessionEnvelope")
              append(')') }
  override fun fromJson(reader: JsonReader): EventGateSessionEnvelope {
    reader.beginObject()
    var egMetadata: EgMetadata? = null
    var eventData: Map<String, Any?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key appears twice, the last value wins. An explicit JSON null throws here instead
          // of being treated as an absent key.
          egMetadata = egMetadataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("egMetadata", "eg_metadata", reader)
        }
        1 -> {
          eventData = mapOfStringNullableAnyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("eventData", "event_data", reader)
        }
        -1 -> {
          // For an unknown key, selectName returns -1 and leaves the name unread, so the name must
          // be skipped before its value to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventGateSessionEnvelope(
        egMetadata = egMetadata ?: throw Util.missingProperty("egMetadata", "eg_metadata", reader),
        eventData = eventData ?: throw Util.missingProperty("eventData", "event_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventGateSessionEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eg_metadata")
    egMetadataAdapter.toJson(writer, value_.egMetadata)
    writer.name("event_data")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.eventData)
    writer.endObject()
  }
}
