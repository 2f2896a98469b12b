/*
 * Models the UpdateGameAvatarIcon GraphQL mutation, which sets the avatar value under the games
 * user settings from one optional string. The client sends the document or id and writes variables
 * through serializeVariables. It parses the reply with the adapter into Data, which holds only the
 * __typename of setUserSettingGames.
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
import com.peltador.android.subauth.core.adapter.UpdateGameAvatarIconMutation_ResponseAdapter

data class UpdateGameAvatarIconMutation(
  val value: Optional<String?>
) : Mutation<UpdateGameAvatarIconMutation.Data> {
  // Operation id
  override fun id(): String = OPERATION_ID

  // GraphQL document of this operation
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Describes the response root as field data of type Mutation with an empty selection list, even
   * though the document selects setUserSettingGames.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  )
  .selections(selections = emptyList())
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Only Present writes the "value" key; Absent leaves it out entirely, and Present(null) sends
    // an explicit JSON null.
    if (value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value)
    }
  }

  // Adapter that parses the response data
  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(UpdateGameAvatarIconMutation_ResponseAdapter.Data, false)

  data class Data(
    val setUserSettingGames: SetUserSettingGames?
  ) : Mutation.Data

  data class SetUserSettingGames(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b46bb734f8c8dd1773d3a930c06ca6b04b6b64884d58c5ac80c55493b663aca4"

    /**
     * The variable is nested as avatar.value inside the input object; the escaped $ keeps Kotlin
     * from treating $value as a string template.
     */
    val OPERATION_DOCUMENT: String = "mutation UpdateGameAvatarIcon(\$value: String) { setUserSettingGames(input: { avatar: { value: \$value }  } ) { __typename } }"

    const val OPERATION_NAME: String = "UpdateGameAvatarIcon"
  }
}
