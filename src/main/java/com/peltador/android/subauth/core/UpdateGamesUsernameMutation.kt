package com.peltador.android.subauth.core

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.adapter.UpdateGamesUsernameMutation_ResponseAdapter

/**
 * Sets gamesUsername on the profile, distinct from the plain username field used by
 * UpdateUsernameMutation.
 */
data class UpdateGamesUsernameMutation(
  val value: Optional<String?>
) : Mutation<UpdateGamesUsernameMutation.Data> {
  // Operation id
  override fun b(): String = OPERATION_ID

  // GraphQL document of this operation
  override fun c(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    if (value is Optional.Present) {
      writer.i0("value")
      // Writing the key only when Present lets callers leave the username untouched, while
      // Present(null) sends an explicit null.
      Adapters.a(Adapters.e).toJson(writer, customScalarAdapters, value)
    }
  }

  // Adapter that parses the response data
  override fun a(): ObjectAdapter<Data> = ObjectAdapter(UpdateGamesUsernameMutation_ResponseAdapter.Data, false)

  /**
   * updateProfile is nullable; the response carries only __typename, so success is judged by its
   * presence.
   */
  data class Data(
    val updateProfile: UpdateProfile?
  ) : Operation.Data

  data class UpdateProfile(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "81b0f5385243f756d351a748a17af3ad464b2bab597c8fac4012a9b95a482e0f"

    /**
     * "value" here must match the key written in serializeVariables, or the argument is dropped.
     */
    val OPERATION_DOCUMENT: String = "mutation UpdateGamesUsername(\$value: String) { updateProfile(updateProfileInput: { gamesUsername: \$value } ) { __typename } }"

    const val OPERATION_NAME: String = "UpdateGamesUsername"
  }
}
