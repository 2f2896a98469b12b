/*
 * Converts the block-friend mutation's JSON response to and from its Kotlin data classes. Data
 * reads its single blockRelationship object through BlockRelationship wrapped by obj(), and writes
 * it back the same way. BlockRelationship reads a required success flag and an optional error
 * string. A missing required field ends parsing in missingField, which never returns, so no partly
 * filled result is built.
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
import com.peltador.data.library.BlockFriendMutation

public object BlockFriendMutation_ResponseAdapter {
  public object Data : Adapter<BlockFriendMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("blockRelationship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockFriendMutation.Data {
      var _blockRelationship: BlockFriendMutation.BlockRelationship? = null

      // Each pass stores the field whose index selectName returned; any other result ends the
      // loop. A name read twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blockRelationship = BlockRelationship.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BlockFriendMutation.Data(
        blockRelationship = _blockRelationship ?: missingField(reader, "blockRelationship")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockFriendMutation.Data) {
      writer.name("blockRelationship")
      BlockRelationship.obj().toJson(writer, customScalarAdapters, value.blockRelationship)
    }
  }

  public object BlockRelationship : Adapter<BlockFriendMutation.BlockRelationship> {
    public val RESPONSE_NAMES: List<String> = listOf("success", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockFriendMutation.BlockRelationship {
      var _success: Boolean? = null
      var _error: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a reply with success false and no error key gives success = false and error =
      // null, while a reply without success throws even when error is present.
      return BlockFriendMutation.BlockRelationship(
        success = _success ?: missingField(reader, "success"),
        error = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockFriendMutation.BlockRelationship) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      // error is written even when null, so the output always carries both keys.
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }
}
