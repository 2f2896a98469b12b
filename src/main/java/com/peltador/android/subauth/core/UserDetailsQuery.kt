package com.peltador.android.subauth.core

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.peltador.android.subauth.core.adapter.UserDetailsQuery_ResponseAdapter

/**
 * The logged-in user's games details: the games username of the profile and the games avatar of
 * the settings, the fields that UpdateGamesUsernameMutation and UpdateGameAvatarIconMutation set
 * (and that the friends queries read of other players). Written in Apollo's generated form; the
 * tree holds no query of the user's own details.
 */
class UserDetailsQuery : Query<UserDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  )
  .selections(selections = emptyList())
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = UserDetailsQuery_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /** user is null when no one is logged in. */
  data class Data(
    val user: User?
  ) : Query.Data

  data class User(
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

  companion object {
    const val OPERATION_ID: String =
        "993969d3ae97e9b8932919785a15e1ec88216d34b6367e661a2c6c8cb7271aae"

    const val OPERATION_DOCUMENT: String =
        "query UserDetails { user { profile { gamesUsername } setting { games { avatar { value } } } } }"

    const val OPERATION_NAME: String = "UserDetails"
  }
}
