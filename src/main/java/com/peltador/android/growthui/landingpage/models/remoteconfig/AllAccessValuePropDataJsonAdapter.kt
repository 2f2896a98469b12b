/*
 * Reads and writes AllAccessValuePropData as a JSON object with string fields title, subtitle and
 * icon. fromJson matches each name against options, parses the values with one shared String
 * adapter and records in a bitmask which fields it saw. The mask picks either the primary
 * constructor or a defaults constructor, which is looked up by reflection and cached after first
 * use. toJson always writes all three fields.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class AllAccessValuePropDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllAccessValuePropData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<AllAccessValuePropData>? = null

  override fun fromJson(reader: JsonReader): AllAccessValuePropData? {
    var title: String? = null
    var subtitle: String? = null
    var icon: String? = null
    // Each low bit starts set and is cleared when its field is read: bit 0 for title, bit 1 for
    // subtitle, bit 2 for icon.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three fields present the mask is -1 with bits 0, 1 and 2 cleared, which is
    // 0xfffffff8. If icon is missing the mask is 0xfffffffc, so bit 2 stays set and the else
    // branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Every property was present, so the primary constructor can be used.
      AllAccessValuePropData(
          title = title!!,
          subtitle = subtitle!!,
          icon = icon!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<AllAccessValuePropData> = this.constructorRef ?:
          AllAccessValuePropData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title,
          subtitle,
          icon,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AllAccessValuePropData?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AllAccessValuePropData").append(')') }
}
