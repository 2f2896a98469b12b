/*
 * Converts SessionClientSdk to and from JSON. fromJson reads the object's keys in any order into
 * nullable locals. It hands native_app to the adapter Moshi supplies for SessionNativeApp, so the
 * nested object is parsed inside this loop. After endObject it builds the data class and throws on
 * the first missing key in constructor order. toJson writes all seven keys in declaration order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionClientSdkJsonAdapter(moshi: Moshi) : JsonAdapter<SessionClientSdk>() {
  /**
   * Positions in this list are the when indices in fromJson, with context_id at 0 and session_id
   * at 6, so changing one means changing the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context_id", "event_id", "how",
      "library", "native_app", "pageview_id", "session_id")

  /**
   * Used for all six string fields; only native_app has its own adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contextId")

  private val sessionNativeAppAdapter: JsonAdapter<SessionNativeApp> =
      moshi.adapter(SessionNativeApp::class.java, emptySet(), "nativeApp")

  override fun fromJson(reader: JsonReader): SessionClientSdk? {
    reader.beginObject()
    var contextId: String? = null
    var eventId: String? = null
    var how: String? = null
    var library: String? = null
    var nativeApp: SessionNativeApp? = null
    var pageviewId: String? = null
    var sessionId: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, such as a stray "extra", and that key's
      // value, even a nested object, is skipped whole.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> contextId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextId", "context_id",
            reader)
        1 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "event_id", reader)
        2 -> how = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how", "how", reader)
        3 -> library = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library", "library", reader)
        // The nested adapter consumes the whole native_app object and leaves the reader at the
        // next key of this object.
        4 -> nativeApp = sessionNativeAppAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nativeApp",
            "native_app", reader)
        5 -> pageviewId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageviewId", "pageview_id",
            reader)
        6 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "session_id",
            reader)
      }
    }
    reader.endObject()
    // If both event_id and session_id are missing, the error names eventId, because the arguments
    // are evaluated in this order.
    return SessionClientSdk(
        contextId = contextId ?: throw Util.missingProperty("contextId", "context_id", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
        how = how ?: throw Util.missingProperty("how", "how", reader),
        library = library ?: throw Util.missingProperty("library", "library", reader),
        nativeApp = nativeApp ?: throw Util.missingProperty("nativeApp", "native_app", reader),
        pageviewId = pageviewId ?: throw Util.missingProperty("pageviewId", "pageview_id", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionClientSdk?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context_id")
    stringAdapter.toJson(writer, value_!!.contextId)
    writer.name("event_id")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("how")
    stringAdapter.toJson(writer, value_.how)
    writer.name("library")
    stringAdapter.toJson(writer, value_.library)
    writer.name("native_app")
    // Writing goes through the same SessionNativeApp adapter instance used for reading, so both
    // directions share its key mapping.
    sessionNativeAppAdapter.toJson(writer, value_.nativeApp)
    writer.name("pageview_id")
    stringAdapter.toJson(writer, value_.pageviewId)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }

  /**
   * Capacity 38 equals the length of the appended text (21 + 16 + 1).
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(SessionClientSdk)")
  }
}
