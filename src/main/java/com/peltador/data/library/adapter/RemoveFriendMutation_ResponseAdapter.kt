/*
 * Converts the RemoveFriendMutation response between JSON and its Kotlin data classes through
 * Apollo's Adapter interface. Data.fromJson reads the single unfriendRelationship key and passes
 * its body to UnfriendRelationship.fromJson wrapped in obj(), which consumes the object's braces
 * around the nested call. Each fromJson gathers values into nullable locals while selectName walks
 * the keys, then builds the result, calling missingField, which throws, for any required key that
 * never appeared. toJson writes the same keys in a fixed order and leaves the surrounding braces
 * to obj() or its caller.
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
import com.peltador.data.library.RemoveFriendMutation

public object RemoveFriendMutation_ResponseAdapter {
  public object UnfriendRelationship : Adapter<RemoveFriendMutation.UnfriendRelationship> {
    public val RESPONSE_NAMES: List<String> = listOf("success", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.UnfriendRelationship {
      var _success: Boolean? = null
      var _error: String? = null

      while (true) {
        // selectName returns the key's index in RESPONSE_NAMES, so "error" selects 1; it skips
        // keys not in the list and returns -1 at the end of the object, which breaks the loop. A
        // repeated key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // success is required and read with the non-null BooleanAdapter, so a missing key or a JSON
      // null fails the parse; error stays null when absent.
      return RemoveFriendMutation.UnfriendRelationship(
        success = _success ?: missingField(reader, "success"),
        error = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.UnfriendRelationship) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object Data : Adapter<RemoveFriendMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unfriendRelationship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.Data {
      var _unfriendRelationship: RemoveFriendMutation.UnfriendRelationship? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // unfriendRelationship is read without nullable(), so a JSON null here fails inside
          // obj() instead of producing a null field.
          0 -> _unfriendRelationship = UnfriendRelationship.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RemoveFriendMutation.Data(
        unfriendRelationship = _unfriendRelationship ?: missingField(reader, "unfriendRelationship")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.Data) {
      writer.name("unfriendRelationship")
      UnfriendRelationship.obj().toJson(writer, customScalarAdapters, value.unfriendRelationship)
    }
  }
}
