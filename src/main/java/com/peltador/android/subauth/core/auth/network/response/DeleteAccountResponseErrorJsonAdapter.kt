/*
 * Reads and writes DeleteAccountResponseError as a JSON object with four required fields. fromJson
 * matches each key against a prebuilt options table and stores the value in a nullable local. It
 * skips unknown keys, then throws if any of the four never appeared. An explicit JSON null for any
 * field also throws. toJson writes all four fields in a fixed order and rejects a null value.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DeleteAccountResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountResponseError>() {
  /**
   * Index order must match the branches in fromJson: 0 category, 1 code, 2 httpCode, 3 text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "code", "httpCode", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")

  /**
   * One adapter serves both code and httpCode.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(${"DeleteAccountResponseError"})"

  override fun fromJson(reader: JsonReader): DeleteAccountResponseError {
    reader.beginObject()
    var category: String? = null
    var code: Int? = null
    var httpCode: Int? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
            reader)
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> httpCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpCode", "httpCode",
            reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // The whole unknown entry is consumed, so extra keys in the body do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the object closes. For example, a body with just
    // category and code fails on httpCode.
    return DeleteAccountResponseError(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        httpCode = httpCode ?: throw Util.missingProperty("httpCode", "httpCode", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountResponseError?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("httpCode")
    intAdapter.toJson(writer, value_.httpCode)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
