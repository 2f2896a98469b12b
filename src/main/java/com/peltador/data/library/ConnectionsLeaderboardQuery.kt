/*
 * Defines a GraphQL query that loads the current user's regiId, games username, avatar value and
 * Connections mistake count for one print date. It also loads the first 100 friends, each with a
 * relationship status and the same profile, avatar and score fields. serializeVariables writes the
 * date variable, and the response adapter builds the nested data classes in order: Data, User,
 * Friends, Edge, Node. The types with a 1 suffix repeat the user's nested types for friend nodes,
 * so the two selection paths stay separate classes. Nearly every field is nullable, so callers
 * must handle a missing user, profile, avatar or score at each level.
 */
package com.peltador.data.library

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.peltador.data.library.adapter.ConnectionsLeaderboardQuery_ResponseAdapter
import com.peltador.data.library.type.RelationshipStatus

public data class ConnectionsLeaderboardQuery(
  public val date: Optional.Present<String?>,
) : Query<ConnectionsLeaderboardQuery.Data> {
  // Operation id
  public override fun id(): String = OPERATION_ID

  // Operation document
  public override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Query.type
  )
  .selections(selections = emptyList())
  .build()

  public override fun name(): String = OPERATION_NAME

  // Writes the operation variables
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("date")
    // present() wraps the nullable adapter so it unwraps Optional.Present and writes the inner
    // value. For example, Optional.Present(null) writes "date": null.
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, date)
  }

  // Response adapter
  public override fun adapter(): ObjectAdapter<Data> =
      ObjectAdapter(ConnectionsLeaderboardQuery_ResponseAdapter.Data, false)

  public companion object {
    public const val OPERATION_ID: String =
        "a97d5f6a5636062db6270262a0a99f3667daefccc3041e26e0586580da65c603"

    // friends(first: 100) caps the list at one page of 100 edges. The query has no cursor
    // variable, so pageInfo is returned but cannot be used here to fetch a later page.
    public const val QUERY_DOCUMENT: String =
        "query ConnectionsLeaderboardQuery(\$date: String) { user { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: \$date) { connections { numMistakes } } friends(first: 100) { pageInfo { hasPreviousPage hasNextPage startCursor endCursor } edges { cursor relationshipStatus node { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: \$date) { connections { numMistakes } } } } } } }"

    public const val OPERATION_NAME: String = "ConnectionsLeaderboardQuery"
  }

  public data class Data(
    public val user: User?,
  ) : Query.Data

  public data class User(
    public val regiId: String?,
    public val profile: Profile?,
    public val setting: Setting?,
    public val gameScores: GameScores?,
    public val friends: Friends?,
  )

  public data class Profile(
    public val gamesUsername: String?,
  )

  public data class Setting(
    public val games: Games?,
  )

  public data class Games(
    public val avatar: Avatar?,
  )

  public data class Avatar(
    public val value: String?,
  )

  public data class GameScores(
    public val connections: Connections?,
  )

  public data class Connections(
    public val numMistakes: Int?,
  )

  public data class Friends(
    public val pageInfo: PageInfo,
    public val edges: ArrayList<Edge>,
  )

  public data class PageInfo(
    public val startCursor: String?,
    public val endCursor: String?,
    public val hasPreviousPage: Boolean,
    public val hasNextPage: Boolean,
  ) {
    // Hashed and printed in selection order, not constructor order
    override fun hashCode(): Int {
      // This hashes the same four fields the generated equals compares, only in a different order.
      // Equal PageInfo values therefore still produce equal hashes.
      var result = hasPreviousPage.hashCode()
      result = result * 31 + hasNextPage.hashCode()
      result = result * 31 + (startCursor?.hashCode() ?: 0)
      result = result * 31 + (endCursor?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "PageInfo(hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage, startCursor=$startCursor, endCursor=$endCursor)"
  }

  /**
   * The cursor is non-null for every edge. The node may be null, so a friend entry can have a
   * status but no profile or score data.
   */
  public data class Edge(
    public val cursor: String,
    public val relationshipStatus: RelationshipStatus?,
    public val node: Node?,
  )

  /**
   * Node mirrors User without the friends field, so friend lists are not nested beyond one level.
   */
  public data class Node(
    public val regiId: String?,
    public val profile: Profile1?,
    public val setting: Setting1?,
    public val gameScores: GameScores1?,
  )

  public data class Profile1(
    public val gamesUsername: String?,
  )

  public data class Setting1(
    public val games: Games1?,
  )

  public data class Games1(
    public val avatar: Avatar1?,
  )

  public data class Avatar1(
    public val value: String?,
  )

  public data class GameScores1(
    public val connections: Connections1?,
  )

  /**
   * A null numMistakes on a friend is kept as null, with no default count substituted.
   */
  public data class Connections1(
    public val numMistakes: Int?,
  )
}
