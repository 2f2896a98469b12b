/*
 * Converts AsyncEvaluatorImpl.ResultPayload to and from JSON objects with the keys "success" and
 * "result". fromJson walks the object once, matching names against a prebuilt options table, and
 * builds the payload only after endObject. toJson writes both keys in a fixed order. The Boolean
 * and nullable String adapters are looked up from Moshi once, at construction.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AsyncEvaluatorImpl_ResultPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AsyncEvaluatorImpl.ResultPayload>() {
  /**
   * The order of the names matters: selectName returns 0 for "success" and 1 for "result", which
   * matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "result")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "result")

  public override fun fromJson(reader: JsonReader): AsyncEvaluatorImpl.ResultPayload? {
    reader.beginObject()
    var success: Boolean? = null
    var result: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for success fails here, while a missing success key fails later,
        // when the payload is built.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        1 -> result = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AsyncEvaluatorImpl.ResultPayload(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        result = result
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AsyncEvaluatorImpl.ResultPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AsyncEvaluatorImpl.ResultPayload").append(')')
    }
}
