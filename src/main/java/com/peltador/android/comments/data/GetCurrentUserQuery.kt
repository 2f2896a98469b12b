/*
 * Builds the argument-free GraphQL query for communityProfile and defines its result classes. The
 * client reads the text and id from the companion constants and writes no variables. It then
 * parses the reply through the generated response adapter into Data. Data's communityProfile
 * carries the commenter's details plus the moderator and notification flags.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.adapter.GetCurrentUserQuery_ResponseAdapter

class GetCurrentUserQuery : Query<GetCurrentUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(

      name = "data",

      type = com.peltador.android.comments.data.type.Query.type

  )

  .selections(selections = emptyList())

  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * QUERY_DOCUMENT declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): Adapter<Data> = GetCurrentUserQuery_ResponseAdapter.Data.obj()

  /**
   * The class holds no state, so any two instances compare equal. hashCode returns the class's
   * hash, which gives every instance the same value and keeps it consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other is GetCurrentUserQuery

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "340ffaf7f81d8b707abfa489bfabadc5671db6bd0e7cd0c32318f598b4c7869f"

    val QUERY_DOCUMENT: String = "query GetCurrentUser { communityProfile { commenter { avatarURL id isReporter location name title } isModerator optedInToNotification } }"

    val OPERATION_NAME: String = "GetCurrentUser"
  }

  /**
   * communityProfile is nullable, so callers must handle a reply that carries no profile.
   */
  data class Data(
    val communityProfile: CommunityProfile?
  ) : Query.Data

  data class CommunityProfile(
    val commenter: Commenter,
    val isModerator: Boolean,
    val optedInToNotification: Boolean
  )

  data class Commenter(
    val avatarURL: String?,
    val id: String,
    val location: String?,
    val name: String?,
    val title: String?,
    val isReporter: Boolean
  ) {
    // Hashing and printing follow the schema's field order, not the constructor's.
    override fun hashCode(): Int {
      // Covers the same six fields as the data-class equals, so equal commenters still hash equal.
      // A null string contributes 0, as in the generated form.
      var result = avatarURL?.hashCode() ?: 0
      result = 31 * result + id.hashCode()
      result = 31 * result + isReporter.hashCode()
      result = 31 * result + (location?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (title?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Commenter(avatarURL=$avatarURL, id=$id, isReporter=$isReporter, location=$location, name=$name, title=$title)"
  }
}
