/*
 * Converts ShowDataProcessingConsentUiPrivacyDirective to and from a JSON object whose only
 * required key is value. Reading loops over the keys, decodes value with the
 * ToggleableDirectiveValue adapter, skips unknown keys, and throws on a null or missing value.
 * Writing emits the single key. The inner adapter comes from Moshi once, when this adapter is
 * built.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ShowDataProcessingConsentUiPrivacyDirective>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
      moshi.adapter<ToggleableDirectiveValue>(ToggleableDirectiveValue::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): ShowDataProcessingConsentUiPrivacyDirective {
    var value_: ToggleableDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null decoded value fails immediately, and a repeated key keeps the last value.
        0 -> value_ = toggleableDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws only when no value key was seen in the object.
    return ShowDataProcessingConsentUiPrivacyDirective(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ShowDataProcessingConsentUiPrivacyDirective?) {
    // A null directive is rejected here, so a caller that needs null has to wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    toggleableDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity 65 is the exact length: 21 for the prefix, 43 for the name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(65) {
  append("GeneratedJsonAdapter(").append("ShowDataProcessingConsentUiPrivacyDirective").append(')')
      }
}
