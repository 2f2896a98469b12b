/*
 * Reads and writes the top level of the body that UserAPI.loginWithPassword returns. The "data"
 * and "meta" values go to the LoginResponseData and LoginMeta adapters that Moshi supplies, and
 * either may be missing, so the result can hold data, meta, both or neither.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's adapter for [LoginResponse], in the form of its code generator (which cannot run here);
 * Moshi finds it by name. Both keys are optional: a refusal carries only "meta".
 */
class LoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponse>() {
  /**
   * This order fixes the indexes that fromJson switches on: 0 for "data", 1 for "meta".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val nullableLoginResponseDataAdapter: JsonAdapter<LoginResponseData?> =
      moshi.adapter(LoginResponseData::class.java, emptySet(), "data")

  private val nullableLoginMetaAdapter: JsonAdapter<LoginMeta?> =
      moshi.adapter(LoginMeta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginResponse {
    var data: LoginResponseData? = null
    var meta: LoginMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableLoginResponseDataAdapter.fromJson(reader)
        1 -> meta = nullableLoginMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are dropped name and value together, so a new field in the server's
          // answer does not break reading.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} gives LoginResponse(data = null, meta = null); a repeated key keeps its
    // last value.
    return LoginResponse(data = data, meta = meta)
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableLoginResponseDataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    nullableLoginMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
