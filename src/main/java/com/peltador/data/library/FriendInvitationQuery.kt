/*
 * Defines an Apollo GraphQL query that fetches the relationship tied to an invite code. The
 * instance holds the code and writes it out as the operation's only variable. The response adapter
 * then reads the reply into the nested data classes below, whose nesting follows the selection set
 * in the operation document.
 */
package com.peltador.data.library

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.adapter.FriendInvitationQuery_ResponseAdapter
import com.peltador.data.library.type.RelationshipStatus

data class FriendInvitationQuery(
	val inviteCode: String
) : Query<FriendInvitationQuery.Data> {
	override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Query.type
  )
  .selections(selections = emptyList())
  .build()

	override fun name(): String = OPERATION_NAME

	override fun document(): String = OPERATION_DOCUMENT

	override fun adapter(): Adapter<Data> = ObjectAdapter(FriendInvitationQuery_ResponseAdapter.Data, false)

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean
	) {
		// The variable name must match "$code" in OPERATION_DOCUMENT, not the Kotlin property
		// name; withDefaultValues has no effect because the only variable is required.
		writer.name("code")
		StringAdapter.toJson(writer, customScalarAdapters, inviteCode)
	}

	// The GraphQL variable is called "code", so it is printed under that name.
	override fun toString(): String = "FriendInvitationQuery(code=$inviteCode)"

	/**
	 * relationshipFromInviteCode is nullable, so a reply with no match parses to null here.
	 */
	data class Data(
		val relationshipFromInviteCode: RelationshipFromInviteCode?
	) : Query.Data

	/**
	 * Only blocked is non-null; every other field down to Avatar.value may be null.
	 */
	data class RelationshipFromInviteCode(
		val blocked: Boolean,
		val relationshipStatus: RelationshipStatus?,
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

	companion object {
		/**
		 * id() returns this value, so Apollo identifies this operation by it.
		 */
		const val OPERATION_ID: String =
			"620c0122b9871bcb3f6d7b485e16679190e9ef5e494cf03b76dc1e9f843c9bcf"

		/**
		 * Each field selected here maps to a property of the nested classes above, so the document
		 * and those classes must change together.
		 */
		const val OPERATION_DOCUMENT: String =
			"query FriendInvitationQuery(\$code: String!) { relationshipFromInviteCode(inviteCode: \$code) { blocked relationshipStatus node { regiId profile { gamesUsername } setting { games { avatar { value } } } } } }"

		const val OPERATION_NAME: String = "FriendInvitationQuery"
	}
}
