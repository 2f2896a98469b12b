package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - PLEASE DO NOT EDIT MANUALLY
 * ```
 */
class LoginWithCodeErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginWithCodeError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "errorDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LoginWithCodeError").append(')') }

  override fun fromJson(reader: JsonReader): LoginWithCodeError {
    var error: String? = null
    var errorDescription: String? = null
    var mask0 = -1
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = nullableStringAdapter.fromJson(reader)
          // The field was present, so clear its default bit
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          errorDescription = nullableStringAdapter.fromJson(reader)
          // The field was present, so clear its default bit
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters present, no need to use the constructor with a bitmap.
      LoginWithCodeError(
          error = error,
          errorDescription = errorDescription
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginWithCodeError> = this.constructorRef ?:
          LoginWithCodeError::class.java.getDeclaredConstructor(
          String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      localConstructor.newInstance(
      error,
      errorDescription,
      mask0,
      null
      )
    }
  }

  @Volatile
  private var constructorRef: Constructor<LoginWithCodeError>? = null

  override fun toJson(writer: JsonWriter, value_: LoginWithCodeError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("errorDescription")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
  }
}
