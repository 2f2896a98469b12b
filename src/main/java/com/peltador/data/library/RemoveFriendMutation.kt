/*
 * Defines a GraphQL mutation that removes the friend relationship with the user given by
 * friendRegiId. serializeVariables writes that id as the connectionRegi argument of
 * unfriendRelationship, and the generated adapter parses the reply into Data.
 */
package com.peltador.data.library

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.adapter.RemoveFriendMutation_ResponseAdapter

/**
 * friendRegiId is non-null to match String! in the document, and the non-null StringAdapter writes
 * it.
 */
data class RemoveFriendMutation(
  val friendRegiId: String
) : Mutation<RemoveFriendMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(RemoveFriendMutation_ResponseAdapter.Data, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Mutation.type
  )
  .selections(selections = emptyList())
  .build()

  /**
   * This returns the operation name from the document text, not the Kotlin class name.
   */
  override fun name(): String = "RemoveFriend"

  override fun id(): String = "e59697b66bfcb934a3430d06a60fdf9b8f72c2939a8ba47f8eeb5d14081688e0"

  override fun document(): String = "mutation RemoveFriend(\$friendRegiId: String!) { unfriendRelationship(connectionRegi: \$friendRegiId) { success error } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("friendRegiId")
    StringAdapter.toJson(writer, customScalarAdapters, friendRegiId)
  }

  /**
   * success is always present, while error may be null.
   */
  data class UnfriendRelationship(
    val success: Boolean,
    val error: String?
  )

  data class Data(
    val unfriendRelationship: UnfriendRelationship
  ) : Mutation.Data
}
