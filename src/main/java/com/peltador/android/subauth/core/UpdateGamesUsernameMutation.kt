/*
 * Models the UpdateGamesUsername GraphQL mutation, which sets gamesUsername on the profile from
 * one optional string variable. serializeVariables writes that variable, the adapter turns the
 * reply into Data, and rootField gives a compiled description of the response root.
 */
package com.peltador.android.subauth.core

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.peltador.android.subauth.core.adapter.UpdateGamesUsernameMutation_ResponseAdapter

data class UpdateGamesUsernameMutation(
  val value: Optional<String?>
) : Mutation<UpdateGamesUsernameMutation.Data> {
  // Operation id
  override fun id(): String = OPERATION_ID

  // GraphQL document of this operation
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is the data field of type Mutation with no selections listed, although the document
   * asks for updateProfile { __typename }.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  )
  .selections(selections = emptyList())
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // An Absent value writes nothing, so the request carries no $value; Present(null) writes the
    // key followed by a JSON null.
    if (value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value)
    }
  }

  // Adapter that parses the response data
  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(UpdateGamesUsernameMutation_ResponseAdapter.Data, false)

  data class Data(
    val updateProfile: UpdateProfile?
  ) : Mutation.Data

  /**
   * Only __typename is selected, so the new gamesUsername is not read back from the reply.
   */
  data class UpdateProfile(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "81b0f5385243f756d351a748a17af3ad464b2bab597c8fac4012a9b95a482e0f"

    val OPERATION_DOCUMENT: String = "mutation UpdateGamesUsername(\$value: String) { updateProfile(updateProfileInput: { gamesUsername: \$value } ) { __typename } }"

    const val OPERATION_NAME: String = "UpdateGamesUsername"
  }
}
