/*
 * Converts SessionAgent to and from a one-key JSON object. fromJson keeps only "id" and skips
 * every other key together with its value, and toJson always writes exactly that key.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionAgentJsonAdapter(moshi: Moshi) : JsonAdapter<SessionAgent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * Looked up once per adapter instance and reused for every read and write.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): SessionAgent? {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws immediately; an empty string is accepted as an id.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // An object with no id key, such as {}, throws missingProperty here instead of producing an
    // agent.
    return SessionAgent(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionAgent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_!!.id)
    writer.endObject()
  }

  /**
   * Capacity 34 equals the length of the appended text (21 + 12 + 1).
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(SessionAgent)")
  }
}
