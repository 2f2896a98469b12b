/*
 * Converts ShowCaliforniaNoticesUiDirective to and from a JSON object with one required key,
 * value. Reading walks every key, passes value to the ToggleableDirectiveValue adapter, skips the
 * others, and throws if value is null or absent. Writing emits only that key. The inner adapter is
 * fetched once from Moshi at construction and reused in both directions.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ShowCaliforniaNoticesUiDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ShowCaliforniaNoticesUiDirective>() {
  /**
   * selectName returns 0 for value and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
      moshi.adapter<ToggleableDirectiveValue>(ToggleableDirectiveValue::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): ShowCaliforniaNoticesUiDirective {
    var value_: ToggleableDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If value appears twice, the later one overwrites the earlier.
        0 -> value_ = toggleableDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The absence check runs only after the whole object has been consumed.
    return ShowCaliforniaNoticesUiDirective(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShowCaliforniaNoticesUiDirective?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    toggleableDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity 54 equals the result's length: 21 for the prefix, 32 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
  append("GeneratedJsonAdapter(").append("ShowCaliforniaNoticesUiDirective").append(')') }
}
