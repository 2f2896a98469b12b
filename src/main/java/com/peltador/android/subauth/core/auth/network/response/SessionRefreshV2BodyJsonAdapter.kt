/*
 * Reads and writes SessionRefreshV2Body as a JSON object whose one recognized key, data, goes to
 * the Data adapter from Moshi, which parses the nested claims_hash. Other keys are skipped. A null
 * data value or a missing data key fails the parse, so a returned body always holds a Data.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionRefreshV2BodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionRefreshV2Body>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val dataAdapter: JsonAdapter<SessionRefreshV2Body.Data> =
      moshi.adapter(SessionRefreshV2Body.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SessionRefreshV2Body").append(')')
  }

  override fun fromJson(reader: JsonReader): SessionRefreshV2Body {
    var data_: SessionRefreshV2Body.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Any failure inside the nested object, such as a missing claims_hash, propagates out of
          // this call.
          data_ = dataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    // This is reached when the key never appeared, for example on an empty object {}.
    if (data_ == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return SessionRefreshV2Body(
        data = data_
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionRefreshV2Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
