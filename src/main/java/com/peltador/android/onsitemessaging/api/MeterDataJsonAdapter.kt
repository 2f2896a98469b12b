/*
 * Converts MeterData to and from a JSON object, reading keys in any order and writing them in a
 * fixed order. Each key is matched against a prebuilt options list, and the matched index picks
 * the field to fill. The three delegate adapters come from the given Moshi instance and handle the
 * actual value reading and writing.
 */
package com.peltador.android.onsitemessaging.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MeterDataJsonAdapter(moshi: Moshi) : JsonAdapter<MeterData>() {
  /**
   * The index of each name here must match the branches in fromJson; t fills threshold and v fills
   * viewed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gatewayType", "gatewayTypeVariation", "grantReason", "granted", "gatewayExempt", "t", "v")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gatewayType")
  /**
   * javaObjectType asks for the boxed Boolean adapter, so a JSON null reads as null rather than
   * failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "granted")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "t")

  override fun fromJson(reader: JsonReader): MeterData {
    reader.beginObject()
    var gatewayType: String? = null
    var gatewayTypeVariation: String? = null
    var grantReason: String? = null
    var granted: Boolean? = null
    var gatewayExempt: Boolean? = null
    var threshold: Int? = null
    var viewed: Int? = null
    while (reader.hasNext()) {
      // An index of -1 means an unknown key, which is skipped together with its value so that
      // reading stays aligned. A key that never appears leaves its field null, and a repeated key
      // keeps the last value read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> gatewayType = nullableStringAdapter.fromJson(reader)
        1 -> gatewayTypeVariation = nullableStringAdapter.fromJson(reader)
        2 -> grantReason = nullableStringAdapter.fromJson(reader)
        3 -> granted = nullableBooleanAdapter.fromJson(reader)
        4 -> gatewayExempt = nullableBooleanAdapter.fromJson(reader)
        5 -> threshold = nullableIntAdapter.fromJson(reader)
        6 -> viewed = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return MeterData(
            gatewayType = gatewayType,
            gatewayTypeVariation = gatewayTypeVariation,
            grantReason = grantReason,
            granted = granted,
            gatewayExempt = gatewayExempt,
            t = threshold,
            v = viewed
    )
  }

  override fun toJson(writer: JsonWriter, value: MeterData?) {
    // This adapter rejects a null value itself; wrapping it with nullSafe lets a null be written
    // before this point is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gatewayType")
    nullableStringAdapter.toJson(writer, value.gatewayType)
    writer.name("gatewayTypeVariation")
    nullableStringAdapter.toJson(writer, value.gatewayTypeVariation)
    writer.name("grantReason")
    nullableStringAdapter.toJson(writer, value.grantReason)
    writer.name("granted")
    nullableBooleanAdapter.toJson(writer, value.granted)
    writer.name("gatewayExempt")
    nullableBooleanAdapter.toJson(writer, value.gatewayExempt)
    writer.name("t")
    nullableIntAdapter.toJson(writer, value.t)
    writer.name("v")
    nullableIntAdapter.toJson(writer, value.v)
    writer.endObject()
  }

  override fun toString(): String {
    // The string "GeneratedJsonAdapter(MeterData)" is 31 characters long, so the builder never has
    // to grow.
    val sb = StringBuilder(31)
    sb.append("GeneratedJsonAdapter").append("(").append("MeterData").append(")")
    val result = sb.toString()
    return result
  }
}
