/*
 * Models the UpdateUsername GraphQL mutation, which writes the profile's username field from one
 * optional string variable. Variables go out through serializeVariables, the operation is
 * identified by b() and c(), and the reply is parsed by the adapter from a() into Data.
 */
package com.peltador.android.subauth.core

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.adapter.UpdateUsernameMutation_ResponseAdapter

data class UpdateUsernameMutation(
  val value: Optional<String?>
) : Mutation<UpdateUsernameMutation.Data> {
  // Operation id
  override fun b(): String = OPERATION_ID

  // GraphQL document of this operation
  override fun c(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Absent skips the key entirely, whereas a Present wrapper holding null still writes "value".
    if (value is Optional.Present) {
      writer.i0("value")
      Adapters.a(Adapters.e).toJson(writer, customScalarAdapters, value)
    }
  }

  // Adapter that parses the response data
  override fun a(): ObjectAdapter<Data> = ObjectAdapter(UpdateUsernameMutation_ResponseAdapter.Data, false)

  data class Data(
    val updateProfile: UpdateProfile?
  ) : Operation.Data

  /**
   * Only __typename is selected, so the reply carries no username back.
   */
  data class UpdateProfile(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "7a2e5aeb8d845d1982f58fb5b6a1e5b9d95f927776f31caf17082f1cb6292e70"

    /**
     * The backslash before $ stops Kotlin templating, so the GraphQL variable reference is sent
     * exactly as written.
     */
    val OPERATION_DOCUMENT: String = "mutation UpdateUsername(\$value: String) { updateProfile(updateProfileInput: { username: \$value } ) { __typename } }"

    const val OPERATION_NAME: String = "UpdateUsername"
  }
}
