/*
 * Moshi adapter for Pill. It reads the five fields by name in any order through nested adapters
 * for Classifier, Int, String and a String-to-String map, skips unknown names, and fails on any
 * missing or null field. Writing emits all five fields in declaration order.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PillJsonAdapter(moshi: Moshi) : JsonAdapter<Pill>() {
  /**
   * A name's position in this list is the index selectName returns, and the when branches below
   * rely on it, so reordering the names requires renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classifier",
      "dismissibleForDays", "title", "description", "descriptionLinks")

  private val classifierAdapter: JsonAdapter<Classifier> = moshi.adapter(Classifier::class.java,
      emptySet(), "classifier")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dismissibleForDays")

  /**
   * One String adapter serves both title and description; the name "title" passed here does not
   * limit it to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.newParameterizedType builds the Map<String, String> type, which a class literal cannot
   * express because of generic erasure.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "descriptionLinks")

  override fun fromJson(reader: JsonReader): Pill {
    var classifier: Classifier? = null
    var dismissibleForDays: Int? = null
    var title: String? = null
    var description: String? = null
    var descriptionLinks: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> classifier = classifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifier",
            "classifier", reader)
        // A fractional or out-of-range number makes the Int adapter throw instead of rounding.
        1 -> dismissibleForDays = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dismissibleForDays", "dismissibleForDays", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // Map values must be strings, and a null map is refused. An empty object gives an empty
        // map.
        4 -> descriptionLinks = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("descriptionLinks", "descriptionLinks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in constructor order after the loop, so the error names the first missing
    // one in that order.
    return Pill(
        classifier = classifier ?: throw Util.missingProperty("classifier", "classifier", reader),
        dismissibleForDays = dismissibleForDays ?: throw Util.missingProperty("dismissibleForDays",
            "dismissibleForDays", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        descriptionLinks = descriptionLinks ?: throw Util.missingProperty("descriptionLinks",
            "descriptionLinks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Pill?) {
    if (value == null) {
      // A null Pill is refused rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classifier")
    classifierAdapter.toJson(writer, value.classifier)
    writer.name("dismissibleForDays")
    intAdapter.toJson(writer, value.dismissibleForDays)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("descriptionLinks")
    mapOfStringStringAdapter.toJson(writer, value.descriptionLinks)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Pill").append(')')
    }
}
