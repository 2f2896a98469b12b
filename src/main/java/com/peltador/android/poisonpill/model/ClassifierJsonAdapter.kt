/*
 * Moshi adapter for Classifier. It reads fields by name in any order, skips unknown names, and
 * fails when type or value is missing or null. It writes both fields in a fixed order.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClassifierJsonAdapter(moshi: Moshi) : JsonAdapter<Classifier>() {
  /**
   * The order sets the indexes that selectName returns: 0 for type, 1 for value, and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val classifierTypeAdapter: JsonAdapter<ClassifierType> =
      moshi.adapter(ClassifierType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): Classifier {
    var type: ClassifierType? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = classifierTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so a missing field is reported once the whole
    // object has been read.
    return Classifier(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value_", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Classifier?) {
    if (value_ == null) {
      // A null Classifier is refused; callers wrap the adapter with nullSafe to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    classifierTypeAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Classifier").append(')')
    }
}
