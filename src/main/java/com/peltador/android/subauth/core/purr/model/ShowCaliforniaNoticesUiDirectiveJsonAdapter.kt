/*
 * Converts ShowCaliforniaNoticesUiDirective to and from a JSON object with a single "value" key.
 * The key's contents are handled by the ToggleableDirectiveValue adapter obtained from Moshi. Both
 * directions share the options table and that nested adapter, which are built once in the
 * constructor.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShowCaliforniaNoticesUiDirectiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShowCaliforniaNoticesUiDirective>() {
  /**
   * selectName returns 0 for "value" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
      moshi.adapter(ToggleableDirectiveValue::class.java, emptySet(), "value")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ShowCaliforniaNoticesUiDirective").append(')') }

  override fun fromJson(reader: JsonReader): ShowCaliforniaNoticesUiDirective {
    var value_: ToggleableDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "value" fails here, not later as a missing property.
        0 -> value_ = toggleableDirectiveValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "value" never appeared, value_ is still null and missingProperty is thrown. If the key
    // repeats, the last value read wins.
    return ShowCaliforniaNoticesUiDirective(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShowCaliforniaNoticesUiDirective?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    toggleableDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
