/*
 * Models the UpdateGivenName GraphQL mutation, which sets the profile's givenName from one
 * optional string variable. The client takes the document and id from c() and b() and writes the
 * variable in serializeVariables. It decodes the reply through the adapter from a() into Data.
 */
package com.peltador.android.subauth.core

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.adapter.UpdateGivenNameMutation_ResponseAdapter

data class UpdateGivenNameMutation(
  val value: Optional<String?>
) : Mutation<UpdateGivenNameMutation.Data> {
  // Operation id
  override fun b(): String = OPERATION_ID

  // GraphQL document of this operation
  override fun c(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The check is on the Optional wrapper: Absent omits the "value" key, while Present(null)
    // still writes it.
    if (value is Optional.Present) {
      writer.i0("value")
      Adapters.a(Adapters.e).toJson(writer, customScalarAdapters, value)
    }
  }

  // Adapter that parses the response data
  override fun a(): ObjectAdapter<Data> = ObjectAdapter(UpdateGivenNameMutation_ResponseAdapter.Data, false)

  /**
   * updateProfile is nullable, so a reply whose updateProfile field is null still parses into
   * Data.
   */
  data class Data(
    val updateProfile: UpdateProfile?
  ) : Operation.Data

  data class UpdateProfile(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "c1c45bd88a5e0fe47e1c47cd618bbe9c6c329c4a6090e5df155911d6a3fed156"

    val OPERATION_DOCUMENT: String = "mutation UpdateGivenName(\$value: String) { updateProfile(updateProfileInput: { givenName: \$value } ) { __typename } }"

    const val OPERATION_NAME: String = "UpdateGivenName"
  }
}
