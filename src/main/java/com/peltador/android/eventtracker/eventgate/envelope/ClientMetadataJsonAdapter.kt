/*
 * Converts ClientMetadata to and from a JSON object with seven snake_case keys. Every string
 * property goes through one shared String adapter, and native_app goes through a nullable
 * NativeApp adapter; both come from the given Moshi. fromJson gathers values into local nullables
 * while it scans keys, then builds the object after endObject, so the key order of the input does
 * not matter. toJson writes the keys in the same order as the options list.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ClientMetadata].
 */
class ClientMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ClientMetadata>() {
  /**
   * Each position here is the number selectName returns for that key, so 0 is context_id and 6 is
   * session_id; reordering this list without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context_id", "event_id", "how",
      "library", "native_app", "pageview_id", "session_id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "contextId")
  private val nullableNativeAppAdapter: JsonAdapter<NativeApp?> =
      moshi.adapter<NativeApp?>(NativeApp::class.java, emptySet(), "nativeApp")

  override fun fromJson(reader: JsonReader): ClientMetadata {
    var contextId: String? = null
    var eventId: String? = null
    var how: String? = null
    var library: String? = null
    var nativeApp: NativeApp? = null
    var pageviewId: String? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string throws at once, naming both the Kotlin
        // property and the JSON key.
        0 -> contextId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextId",
            "context_id", reader)
        1 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "event_id", reader)
        2 -> how = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how", "how", reader)
        3 -> library = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library",
            "library", reader)
        // native_app is the only optional key: a null value or an absent key both leave nativeApp
        // null.
        4 -> nativeApp = nullableNativeAppAdapter.fromJson(reader)
        5 -> pageviewId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageviewId",
            "pageview_id", reader)
        6 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws here, only after the whole object has been read; a
    // repeated key keeps its last value.
    return ClientMetadata(
        contextId = contextId ?: throw Util.missingProperty("contextId", "context_id", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
        how = how ?: throw Util.missingProperty("how", "how", reader),
        library = library ?: throw Util.missingProperty("library", "library", reader),
        nativeApp = nativeApp,
        pageviewId = pageviewId ?: throw Util.missingProperty("pageviewId", "pageview_id", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context_id")
    stringAdapter.toJson(writer, value.contextId)
    writer.name("event_id")
    stringAdapter.toJson(writer, value.eventId)
    writer.name("how")
    stringAdapter.toJson(writer, value.how)
    writer.name("library")
    stringAdapter.toJson(writer, value.library)
    writer.name("native_app")
    nullableNativeAppAdapter.toJson(writer, value.nativeApp)
    writer.name("pageview_id")
    stringAdapter.toJson(writer, value.pageviewId)
    writer.name("session_id")
    stringAdapter.toJson(writer, value.sessionId)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length: 21 for GeneratedJsonAdapter(, 14 for ClientMetadata and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ClientMetadata")
    append(')')
  }
}
