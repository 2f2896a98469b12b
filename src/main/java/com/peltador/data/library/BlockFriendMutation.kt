/*
 * Defines a GraphQL mutation that blocks the relationship with the connection identified by
 * friendRegiId. The client sends QUERY_DOCUMENT with the single variable written by
 * serializeVariables. It parses the reply through the generated response adapter into Data and
 * then BlockRelationship. The result carries a success flag and a nullable error string, so
 * callers should check both.
 */
package com.peltador.data.library

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.adapter.BlockFriendMutation_ResponseAdapter

public data class BlockFriendMutation(
  public val friendRegiId: String,
) : Mutation<BlockFriendMutation.Data> {
  // Operation id
  public override fun id(): String = OPERATION_ID

  // Operation document
  public override fun document(): String = QUERY_DOCUMENT

  /**
   * The root field on the schema's Mutation type has no compiled selections, so only the response
   * adapter decides which fields are read.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Mutation.type
  )
  .selections(selections = emptyList())
  .build()

  public override fun name(): String = OPERATION_NAME

  // Writes the operation variables
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    // The variable name must match $friendRegiId in QUERY_DOCUMENT, because a mismatch would leave
    // the declared non-null variable unset.
    writer.name("friendRegiId")
    // A plain StringAdapter is enough because friendRegiId is a non-null String, matching String!
    // in the document.
    StringAdapter.toJson(writer, customScalarAdapters, friendRegiId)
  }

  // Response adapter
  public override fun adapter(): ObjectAdapter<Data> =
      ObjectAdapter(BlockFriendMutation_ResponseAdapter.Data, false)

  public companion object {
    public const val OPERATION_ID: String =
        "cb65173f1c1bec923743e576b456b39bb2553b4152bfce251c242a3ac01a896e"

    public const val QUERY_DOCUMENT: String =
        "mutation BlockFriend(\$friendRegiId: String!) { blockRelationship(connectionRegi: \$friendRegiId) { success error } }"

    public const val OPERATION_NAME: String = "BlockFriend"
  }

  public data class Data(
    public val blockRelationship: BlockRelationship,
  ) : Mutation.Data

  /**
   * The object has no data payload, only success and error, where error is nullable.
   */
  public data class BlockRelationship(
    public val success: Boolean,
    public val error: String?,
  )
}
