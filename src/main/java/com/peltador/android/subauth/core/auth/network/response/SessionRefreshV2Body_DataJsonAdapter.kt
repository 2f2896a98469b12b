/*
 * Reads and writes the nested SessionRefreshV2Body.Data object, whose one recognized key,
 * claims_hash, goes through a primitive long adapter from Moshi. fromJson keeps the value in a
 * nullable local so that an absent key can be told apart from a parsed value. A null or absent
 * claims_hash fails the parse.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionRefreshV2Body_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionRefreshV2Body.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("claims_hash")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "claimsHash")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("SessionRefreshV2Body.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): SessionRefreshV2Body.Data {
    var claimsHash: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated claims_hash key overwrites the earlier value, so
          // {"claims_hash":1,"claims_hash":2} yields 2.
          claimsHash = longAdapter.fromJson(reader)
          if (claimsHash == null) {
            throw Util.unexpectedNull("claimsHash", "claims_hash", reader)
          }
        }
      }
    }
    reader.endObject()
    // An object with only unrecognized keys, such as {"x":1}, fails here, because the skip branch
    // never assigns claimsHash.
    if (claimsHash == null) {
      throw Util.missingProperty("claimsHash", "claims_hash", reader)
    }
    return SessionRefreshV2Body.Data(
        claimsHash = claimsHash
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionRefreshV2Body.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claims_hash")
    longAdapter.toJson(writer, value_.claimsHash)
    writer.endObject()
  }
}
