/*
 * Converts LoginMeta to and from JSON through Moshi, handling only the "errors" key and handing
 * the list to a LoginError list adapter taken from the given Moshi instance. Reading keeps the
 * last "errors" value seen and skips every other name together with its value. Writing always
 * calls name("errors") and passes the list, null or not, to that adapter.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * class JsonAdapter<T> {
 *   T fromJson(JsonReader reader) throws IOException
 *   void toJson(JsonWriter writer, @Nullable T value) throws IOException
 * }
 * ```
 */
class LoginMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val nullableListOfLoginErrorAdapter: JsonAdapter<List<LoginError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoginError::class.java),
      emptySet(), "errors")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LoginMeta").append(')')
  }
    override fun fromJson(reader: JsonReader): LoginMeta {
    var errors: List<LoginError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches "errors"; -1 means the name is not in options, so both the name and its
      // value must be skipped to keep the reader in step.
      when (reader.selectName(options)) {
        0 -> errors = nullableListOfLoginErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginMeta(
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfLoginErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
