/*
 * Turns the JSON body of an account deletion into a DeleteAccountResponse and back. fromJson walks
 * the object once, hands the "meta" and "data" values to the adapters that the Moshi instance
 * supplies for those types, and leaves a field null when its key is absent. The two field adapters
 * are made once, at construction, so each call only reads or writes.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's adapter for [DeleteAccountResponse], in the form of its code generator (which cannot run
 * here); Moshi finds it by name. A deletion answers "data", a refusal "meta" with its errors.
 */
class DeleteAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteAccountResponse>() {
  /**
   * selectName answers with an index into this list, so this order fixes the branch numbers in
   * fromJson: 0 for "meta", 1 for "data".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

  private val nullableDeleteAccountResponseMetaAdapter: JsonAdapter<DeleteAccountResponseMeta?> =
      moshi.adapter(DeleteAccountResponseMeta::class.java, emptySet(), "meta")

  private val nullableDeleteAccountResponseDataAdapter: JsonAdapter<DeleteAccountResponseData?> =
      moshi.adapter(DeleteAccountResponseData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeleteAccountResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DeleteAccountResponse {
    var meta: DeleteAccountResponseMeta? = null
    var data: DeleteAccountResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = nullableDeleteAccountResponseMetaAdapter.fromJson(reader)
        1 -> data = nullableDeleteAccountResponseDataAdapter.fromJson(reader)
        -1 -> {
          // A key not in options, such as a "status" key, gives -1 without being consumed, so both
          // its name and its value are skipped to reach the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required: {} yields a response with both fields null, and a key that appears twice
    // keeps its last value.
    return DeleteAccountResponse(meta = meta, data = data)
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountResponse?) {
    if (value_ == null) {
      // A null response is refused here; a caller that must write null wraps this adapter in
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableDeleteAccountResponseMetaAdapter.toJson(writer, value_.meta)
    writer.name("data")
    nullableDeleteAccountResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
