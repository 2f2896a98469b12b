/*
 * Converts PushEventGateMetadata to and from a JSON object. fromJson makes one pass over the keys,
 * matches each by index against a fixed name list, and keeps its value in a nullable local. It
 * builds the data class only after the object closes, so key order does not matter and an absent
 * key fails at the end. toJson writes all five keys in one fixed order through the same per-type
 * adapters.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushEventGateMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<PushEventGateMetadata>() {
  /**
   * Indices follow this list, from client_type at 0 to tid at 4, and must match the when branches
   * in fromJson, so the two change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_type", "client_timestamp",
      "event_type", "source_app", "tid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "clientTimestamp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "tid")

  override fun fromJson(reader: JsonReader): PushEventGateMetadata? {
    reader.beginObject()
    var clientType: String? = null
    var clientTimestamp: Long? = null
    var eventType: String? = null
    var sourceApp: String? = null
    var tid: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped along with its whole value, nested or not, so the loop lands
          // on the next name.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once; if a key repeats, the later value overwrites the earlier
        // one.
        0 -> clientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientType",
            "client_type", reader)
        1 -> clientTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimestamp",
            "client_timestamp", reader)
        2 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "event_type",
            reader)
        3 -> sourceApp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceApp", "source_app",
            reader)
        4 -> tid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tid", "tid", reader)
      }
    }
    reader.endObject()
    // Any local still null here means its key never appeared, and missingProperty throws naming
    // both the Kotlin and the JSON name.
    return PushEventGateMetadata(
        clientType = clientType ?: throw Util.missingProperty("clientType", "client_type", reader),
        clientTimestamp = clientTimestamp ?: throw Util.missingProperty("clientTimestamp", "client_timestamp",
            reader),
        eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
        sourceApp = sourceApp ?: throw Util.missingProperty("sourceApp", "source_app", reader),
        tid = tid ?: throw Util.missingProperty("tid", "tid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushEventGateMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_type")
    stringAdapter.toJson(writer, value_!!.clientType)
    writer.name("client_timestamp")
    longAdapter.toJson(writer, value_.clientTimestamp)
    writer.name("event_type")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("source_app")
    stringAdapter.toJson(writer, value_.sourceApp)
    writer.name("tid")
    intAdapter.toJson(writer, value_.tid)
    writer.endObject()
  }

  /**
   * Capacity 43 is exactly the length of the appended text (21 + 21 + 1), so the builder never
   * grows.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(PushEventGateMetadata)")
  }
}
