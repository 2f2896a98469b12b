/*
 * Reads and writes the "meta" object of a deletion answer, which carries only the list of errors
 * the account server gives for a refusal. The list goes through an adapter for
 * List<DeleteAccountResponseError> that Moshi builds from a parameterized type, so each element is
 * read by the error type's own adapter.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi's adapter for [DeleteAccountResponseMeta], in the form of its code generator (which cannot
 * run here); Moshi finds it by name.
 */
class DeleteAccountResponseMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteAccountResponseMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure, so Moshi can choose the adapter for DeleteAccountResponseError.
   */
  private val nullableListOfDeleteAccountResponseErrorAdapter:
      JsonAdapter<List<DeleteAccountResponseError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DeleteAccountResponseError::class.java), emptySet(), "errors")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DeleteAccountResponseMeta").append(')')
  }

  override fun fromJson(reader: JsonReader): DeleteAccountResponseMeta {
    var errors: List<DeleteAccountResponseError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = nullableListOfDeleteAccountResponseErrorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "errors" gives errors = null rather than an empty list; any other key was
    // skipped in the loop.
    return DeleteAccountResponseMeta(errors = errors)
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountResponseMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfDeleteAccountResponseErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
