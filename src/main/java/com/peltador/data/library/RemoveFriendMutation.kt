package com.peltador.data.library

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.adapter.RemoveFriendMutation_ResponseAdapter

data class RemoveFriendMutation(
  val friendRegiId: String
) : Mutation<RemoveFriendMutation.Data> {
  override fun a(): ObjectAdapter<Data> = ObjectAdapter(RemoveFriendMutation_ResponseAdapter.Data, false)

  override fun name(): String = "RemoveFriend"

  override fun b(): String = "e59697b66bfcb934a3430d06a60fdf9b8f72c2939a8ba47f8eeb5d14081688e0"

  /**
   * friendRegiId is declared String!, so an absent value is rejected by the schema rather than
   * sent.
   */
  override fun c(): String = "mutation RemoveFriend(\$friendRegiId: String!) { unfriendRelationship(connectionRegi: \$friendRegiId) { success error } }"

  override fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.i0("friendRegiId")
    Adapters.a.b(writer, customScalarAdapters, friendRegiId)
  }

  /**
   * A response can carry success false together with an error message, so callers check both
   * fields.
   */
  data class UnfriendRelationship(
    val success: Boolean,
    val error: String?
  )

  data class Data(
    val unfriendRelationship: UnfriendRelationship
  ) : Operation.Data
}
