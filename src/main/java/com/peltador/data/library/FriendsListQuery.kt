/*
 * Models a GraphQL query with no variables that reads the current user's blocked list and friends
 * list, up to 100 entries each, with paging info and each entry's cursor, relationship status, id,
 * username and avatar value. The Apollo runtime sends the text from document() and passes the JSON
 * response to adapter(), which builds the nested Data classes. Both lists use parallel class trees
 * with identical fields.
 */
package com.peltador.data.library

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.peltador.data.library.adapter.FriendsListQuery_ResponseAdapter
import com.peltador.data.library.type.RelationshipStatus

public class FriendsListQuery : 
    Query<FriendsListQuery.Data> {
  public override fun id(): String =
      "810c8c7ca290da9f0b4441d13e0b1f179103f2ed2e159365c1174851a084908d"

  /**
   * Each connection asks for first 100 with no cursor argument, so one run returns at most 100
   * edges per list, and hasNextPage only reports whether more exist.
   */
  public override fun document(): String =
      "query FriendsListQuery { user { blocked(first: 100) { pageInfo { hasPreviousPage hasNextPage startCursor endCursor } edges { cursor relationshipStatus node { regiId profile { gamesUsername } setting { games { avatar { value } } } } } } friends(first: 100) { pageInfo { hasPreviousPage hasNextPage startCursor endCursor } edges { cursor relationshipStatus node { regiId profile { gamesUsername } setting { games { avatar { value } } } } } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Query.type
  )
  .selections(selections = emptyList())
  .build()

  public override fun name(): String = "FriendsListQuery"

  // The query takes no variables, so nothing is written.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * The response adapter fills Data, then User, then the Blocked and Friends trees, so field names
   * here must match the selections in document().
   */
  public override fun adapter(): Adapter<Data> = FriendsListQuery_ResponseAdapter.Data.obj()

  /**
   * Equality depends only on the class because the query carries no variables. Any two instances
   * compare equal, and hashCode agrees with this.
   */
  public override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val user: User?,
  ) : Query.Data

  public data class User(
    public val blocked: Blocked?,
    public val friends: Friends?,
  )

  /**
   * The edges list is never null, but an edge's node may be null, so callers must check it before
   * reading profile or setting.
   */
  public data class Blocked(
    public val pageInfo: PageInfo,
    public val edges: List<Edge>,
  )

  public data class PageInfo(
    public val hasPreviousPage: Boolean,
    public val hasNextPage: Boolean,
    public val startCursor: String?,
    public val endCursor: String?,
  )

  public data class Edge(
    public val cursor: String,
    public val relationshipStatus: RelationshipStatus?,
    public val node: Node?,
  )

  public data class Node(
    public val regiId: String?,
    public val profile: Profile?,
    public val setting: Setting?,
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
    public val `value`: String?,
  )

  /**
   * Mirrors Blocked but uses the numbered types. A Node and a Node1 with the same values are still
   * not equal, since they are different data classes.
   */
  public data class Friends(
    public val pageInfo: PageInfo1,
    public val edges: List<Edge1>,
  )

  public data class PageInfo1(
    public val hasPreviousPage: Boolean,
    public val hasNextPage: Boolean,
    public val startCursor: String?,
    public val endCursor: String?,
  )

  public data class Edge1(
    public val cursor: String,
    public val relationshipStatus: RelationshipStatus?,
    public val node: Node1?,
  )

  public data class Node1(
    public val regiId: String?,
    public val profile: Profile1?,
    public val setting: Setting1?,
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
    public val `value`: String?,
  )
}
