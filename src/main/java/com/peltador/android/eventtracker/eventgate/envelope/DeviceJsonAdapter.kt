/*
 * Converts Device to and from a JSON object with three required string keys, type, model and name,
 * all read and written through one String adapter from the given Moshi. Unknown keys are skipped.
 * While reading, a null value for a known key throws, and a missing key throws once the object is
 * closed.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [Device].
 */
class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns map to type, model and name in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "model", "name")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): Device {
    var type: String? = null
    var model: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Device(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Device?) {
    // Only non-null values are accepted; wrapping the adapter with nullSafe lets a null Device be
    // written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 28 is the exact length: 21 for GeneratedJsonAdapter(, 6 for Device and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Device")
    append(')')
  }
}
