/*
 * Models the UpdateFamilyName GraphQL mutation, which sets the profile's familyName from one
 * optional string variable. The client reads the document and id through c() and b() and writes
 * variables with serializeVariables. It decodes the reply through the adapter from a() into Data,
 * whose only payload is the __typename of updateProfile.
 */
package com.peltador.android.subauth.core

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.subauth.core.adapter.UpdateFamilyNameMutation_ResponseAdapter

data class UpdateFamilyNameMutation(
  val value: Optional<String?>
) : Mutation<UpdateFamilyNameMutation.Data> {
  // Operation id
  override fun b(): String = OPERATION_ID

  // GraphQL document of this operation
  override fun c(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The test is on the wrapper, not the string: Absent writes no key at all, while Present(null)
    // still writes "value".
    if (value is Optional.Present) {
      writer.i0("value")
      Adapters.a(Adapters.e).toJson(writer, customScalarAdapters, value)
    }
  }

  // Adapter that parses the response data
  override fun a(): ObjectAdapter<Data> = ObjectAdapter(UpdateFamilyNameMutation_ResponseAdapter.Data, false)

  data class Data(
    val updateProfile: UpdateProfile?
  ) : Operation.Data

  data class UpdateProfile(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "bacaaaf24fa6fb45d10f8c60ec7ec4299e96a8b357abeab3d9dc3aee8b99de56"

    val OPERATION_DOCUMENT: String = "mutation UpdateFamilyName(\$value: String) { updateProfile(updateProfileInput: { familyName: \$value } ) { __typename } }"

    const val OPERATION_NAME: String = "UpdateFamilyName"
  }
}
