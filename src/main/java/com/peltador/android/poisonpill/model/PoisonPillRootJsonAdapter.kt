/*
 * Converts PoisonPillRoot to and from JSON with Moshi's streaming reader and writer. Only the
 * "pills" name is matched, through the precomputed Options, and other names are skipped. The list
 * itself goes to a List<Pill> adapter fetched from the Moshi instance. A missing or null "pills"
 * value throws, and so does writing a null root.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PoisonPillRootJsonAdapter(moshi: Moshi) : JsonAdapter<PoisonPillRoot>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pills")

  private val listOfPillAdapter: JsonAdapter<List<Pill>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Pill::class.java),
      emptySet(), "pills")

  override fun fromJson(reader: JsonReader): PoisonPillRoot {
    var pills: List<Pill>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 when the name matches "pills" and -1 for any other name.
      when (reader.selectName(options)) {
        // If "pills" appears twice, the later value replaces the earlier one.
        0 -> pills = listOfPillAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pills",
            "pills", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoisonPillRoot(
        pills = pills ?: throw Util.missingProperty("pills", "pills", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PoisonPillRoot?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pills")
    listOfPillAdapter.toJson(writer, value.pills)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PoisonPillRoot").append(')')
    }
}
