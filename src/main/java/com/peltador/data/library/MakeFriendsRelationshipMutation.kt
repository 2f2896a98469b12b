/*
 * Defines a GraphQL mutation that links two players by their regi ids and describes its typed
 * result. The two constructor values are written out as the query variables and sent with the
 * document text. The response is read back through the generated response adapter into the nested
 * Data classes, whose nesting follows the selection set in the document.
 */
package com.peltador.data.library

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.adapter.MakeFriendsRelationshipMutation_ResponseAdapter

data class MakeFriendsRelationshipMutation(
  val userRegiId: String,
  val friendRegiId: String
) : Mutation<MakeFriendsRelationshipMutation.Data> {
  /**
   * Returns a fixed identifier string for this operation, the same whatever the variable values.
   */
  override fun id(): String {
    return "e1d48c2f95503ad658f59c6b518d94ed30aaafa253e8c6e3a1879fe110eb78e4"
  }

  override fun document(): String {
    // The variable names here must match the names written in serializeVariables.
    return "mutation MakeFriendsRelationship(\$userRegiId: String!, \$friendRegiId: String!) { makeFriendsRelationship(firstPlayerRegi: \$userRegiId, secondPlayerRegi: \$friendRegiId) { success newRelationship { node { regiId profile { gamesUsername } setting { games { avatar { value } } } } } error } }"
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Mutation.type
  )
  .selections(selections = emptyList())
  .build()

  override fun name(): String {
    return "MakeFriendsRelationship"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Each name must come right before its value, in this order, so the writer pairs them.
    writer.name("userRegiId")
    StringAdapter.toJson(writer, customScalarAdapters, userRegiId)
    writer.name("friendRegiId")
    StringAdapter.toJson(writer, customScalarAdapters, friendRegiId)
  }

  override fun adapter(): ObjectAdapter<Data> {
    return ObjectAdapter(MakeFriendsRelationshipMutation_ResponseAdapter.Data, false)
  }

  data class Data(
    val makeFriendsRelationship: MakeFriendsRelationship
  ) : Mutation.Data

  /**
   * success can never be null, while newRelationship and error each may be.
   */
  data class MakeFriendsRelationship(
    val success: Boolean,
    val newRelationship: NewRelationship?,
    val error: String?
  )

  data class NewRelationship(
    val node: Node?
  )

  data class Node(
    val regiId: String?,
    val profile: Profile?,
    val setting: Setting?
  )

  data class Profile(
    val gamesUsername: String?
  )

  data class Setting(
    val games: Games?
  )

  data class Games(
    val avatar: Avatar?
  )

  data class Avatar(
    val value: String?
  )
}
