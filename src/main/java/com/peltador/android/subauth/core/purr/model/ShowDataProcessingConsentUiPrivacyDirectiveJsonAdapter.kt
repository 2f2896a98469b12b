/*
 * Reads and writes ShowDataProcessingConsentUiPrivacyDirective as a JSON object whose only field
 * is "value". That field is delegated to Moshi's adapter for ToggleableDirectiveValue. The options
 * table and the nested adapter are created once per adapter instance and reused by fromJson and
 * toJson.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShowDataProcessingConsentUiPrivacyDirective>() {
  /**
   * The position in this list is the index selectName reports, so "value" is 0 and unmatched keys
   * are -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
      moshi.adapter(ToggleableDirectiveValue::class.java, emptySet(), "value")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ShowDataProcessingConsentUiPrivacyDirective").append(')')
      }

  override fun fromJson(reader: JsonReader): ShowDataProcessingConsentUiPrivacyDirective {
    var value_: ToggleableDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "value" throws unexpectedNull straight away.
        0 -> value_ = toggleableDirectiveValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key that is not "value" is dropped together with its value, and the loop continues
          // to the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "value" key leaves value_ null and triggers missingProperty. Duplicate keys
    // overwrite, so the last one counts.
    return ShowDataProcessingConsentUiPrivacyDirective(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShowDataProcessingConsentUiPrivacyDirective?) {
    // Only non-null input is written. Nullable output needs the adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    toggleableDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
