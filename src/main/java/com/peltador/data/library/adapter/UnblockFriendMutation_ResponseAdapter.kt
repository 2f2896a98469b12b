/*
 * Converts the UnblockFriendMutation response between JSON and its Kotlin data classes through
 * Apollo adapters. Data.fromJson reads the unblockRelationship key and delegates its body to
 * UnblockRelationship.fromJson via obj(), which handles the object's braces. Each fromJson fills
 * nullable locals while selectName walks the keys, then builds the result, throwing through
 * missingField for any required key that never appeared. toJson writes the same keys in a fixed
 * order.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.peltador.data.library.UnblockFriendMutation

public object UnblockFriendMutation_ResponseAdapter {
  public object Data : Adapter<UnblockFriendMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unblockRelationship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockFriendMutation.Data {
      var _unblockRelationship: UnblockFriendMutation.UnblockRelationship? = null

      while (true) {
        // Only index 0 can match; selectName skips other keys and returns -1 at the end of the
        // object, which ends the loop through else.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unblockRelationship = UnblockRelationship.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // unblockRelationship is read without nullable(), so a JSON null fails inside obj() and a
      // missing key throws through missingField.
      return UnblockFriendMutation.Data(
        unblockRelationship = _unblockRelationship ?: missingField(reader, "unblockRelationship")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnblockFriendMutation.Data) {
      writer.name("unblockRelationship")
      UnblockRelationship.obj().toJson(writer, customScalarAdapters, value.unblockRelationship)
    }
  }

  public object UnblockRelationship : Adapter<UnblockFriendMutation.UnblockRelationship> {
    public val RESPONSE_NAMES: List<String> = listOf("success", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockFriendMutation.UnblockRelationship {
      var _success: Boolean? = null
      var _error: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success uses the non-null BooleanAdapter, so a JSON null throws while reading, and an
          // absent key throws below at missingField.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // error stays null when absent; only success is enforced.
      return UnblockFriendMutation.UnblockRelationship(
        success = _success ?: missingField(reader, "success"),
        error = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnblockFriendMutation.UnblockRelationship) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }
}
