/*
 * Converts GeneralEventGateExtras to and from a JSON object with the keys info and nativeAppUser,
 * passing each value to an adapter taken from the given Moshi. Reading keeps the last value seen
 * for each known key and skips unknown keys. It builds the result only after the closing brace, so
 * a missing or null info fails the read. Writing puts info first, then nativeAppUser.
 */
package com.peltador.android.eventtracker.eventgate.db

import com.peltador.android.eventtracker.model.EventGateInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [GeneralEventGateExtras].
 */
class GeneralEventGateExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralEventGateExtras>() {
  /**
   * selectName returns the position of the matched name in this list, so the when branches below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info", "nativeAppUser")
  private val eventGateInfoAdapter: JsonAdapter<EventGateInfo> =
      moshi.adapter<EventGateInfo>(EventGateInfo::class.java, emptySet(), "info")
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter<Map<String, Any>?>(
          Types.newParameterizedType(MutableMap::class.java,
              String::class.java, Any::class.java), emptySet(), "nativeAppUser")

  override fun fromJson(reader: JsonReader): GeneralEventGateExtras {
    var info: EventGateInfo? = null
    var nativeAppUser: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> info = eventGateInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
            "info", reader)
        // Null or absent leaves the map null; values decode as Any, so a JSON number 5 comes back
        // as the Double 5.0.
        1 -> nativeAppUser = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeneralEventGateExtras(
        info = info ?: throw Util.missingProperty("info", "info", reader),
        nativeAppUser = nativeAppUser
    )
  }

  override fun toJson(writer: JsonWriter, value: GeneralEventGateExtras?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    eventGateInfoAdapter.toJson(writer, value.info)
    writer.name("nativeAppUser")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.nativeAppUser)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("GeneralEventGateExtras")
    append(')')
  }
}
