/*
 * Converts SessionDeviceMetadata to and from a JSON object with the single key device_type. It
 * skips unknown keys on read and writes only that key.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionDeviceMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDeviceMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceType")

  override fun fromJson(reader: JsonReader): SessionDeviceMetadata? {
    reader.beginObject()
    var deviceType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here; if device_type appears twice, the later value wins.
        0 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "device_type",
            reader)
      }
    }
    reader.endObject()
    // An object without device_type, such as {"deviceType":"x"}, fails here, because only the
    // snake_case name is matched.
    return SessionDeviceMetadata(
        deviceType = deviceType ?: throw Util.missingProperty("deviceType", "device_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionDeviceMetadata?) {
    // A null value is rejected before anything is written, so no partial object is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_type")
    stringAdapter.toJson(writer, value_!!.deviceType)
    writer.endObject()
  }

  /**
   * Capacity 43 equals the length of the appended text (21 + 21 + 1).
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(SessionDeviceMetadata)")
  }
}
