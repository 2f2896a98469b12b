/*
 * Reads and writes one error of a refused login. Three of the four keys map to nullable fields,
 * read through shared String? and Int? adapters, while "text" maps to the non-null errorMessage,
 * so fromJson fails rather than return a LoginError without a message. toJson writes the keys back
 * under their JSON names, so "text" round-trips to errorMessage.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi's adapter for [LoginError], in the form of its code generator (which cannot run here);
 * Moshi finds it by name. The message ("text") is required; category and codes may be absent.
 */
class LoginErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginError>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("category", "code", "httpCode", "text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "category")

  /**
   * Int::class.javaObjectType asks for the boxed Integer, so a JSON null reads as a null code;
   * this one adapter serves both "code" and "httpCode".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "errorMessage")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LoginError").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginError {
    var category: String? = null
    var code: Int? = null
    var httpCode: Int? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableIntAdapter.fromJson(reader)
        2 -> httpCode = nullableIntAdapter.fromJson(reader)
        // An explicit "text": null fails at once, with an error naming both the property and the
        // JSON key.
        3 -> errorMessage = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("errorMessage", "text", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with no "text" key reaches here with errorMessage still null and fails with
    // missingProperty; for example {"code": 10} throws, while {"text": "Bad password"} gives a
    // LoginError with the other three fields null.
    return LoginError(
        category = category,
        code = code,
        httpCode = httpCode,
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("httpCode")
    nullableIntAdapter.toJson(writer, value_.httpCode)
    writer.name("text")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
