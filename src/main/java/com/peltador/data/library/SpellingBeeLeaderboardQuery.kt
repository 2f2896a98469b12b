/*
 * Defines a GraphQL query that fetches the signed-in user's Spelling Bee score and rank for one
 * date, along with the same data for up to 100 friends. Apollo sends document() together with the
 * variables written by serializeVariables. It parses the reply through the generated response
 * adapter into the nested Data classes. The classes ending in 1 repeat the user-level shapes for
 * each friend node, so the two levels stay separate Kotlin types even though their fields match.
 */
package com.peltador.data.library

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.peltador.data.library.adapter.SpellingBeeLeaderboardQuery_ResponseAdapter
import com.peltador.data.library.type.RelationshipStatus

/**
 * Because date is always Present, the variable is always sent, and a null inside it goes out as a
 * JSON null rather than being left out.
 */
data class SpellingBeeLeaderboardQuery(
    val date: Optional.Present<String?>,
) : Query<SpellingBeeLeaderboardQuery.Data> {
    override fun id(): String = "eb9e98bf42792576071829ef4d7eb9e04db2265da9d9cb4a79f234f78affd74d"

  /**
   * The root field has type Query and an empty selection list, so it carries no sub-field
   * information of its own.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Query.type
  )
  .selections(selections = emptyList())
  .build()

    override fun name(): String = "SpellingBeeLeaderboardQuery"

    /**
     * $date feeds both gameScores selections, so the user's score and every friend's score come
     * from the same print date. With no after argument, only the first 100 friends can be
     * returned.
     */
    override fun document(): String =
        "query SpellingBeeLeaderboardQuery(${'$'}date: String) { user { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: ${'$'}date) { spellingBee { score rank } } friends(first: 100) { pageInfo { hasPreviousPage hasNextPage startCursor endCursor } edges { cursor relationshipStatus node { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: ${'$'}date) { spellingBee { score rank } } } } } } }"

    /**
     * Parsing is delegated wholly to the generated response adapter for Data.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(SpellingBeeLeaderboardQuery_ResponseAdapter.Data, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
      // The name is written before the value so the pair forms one JSON member, and
      // withDefaultValues has no effect here.
      writer.name("date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, date)
    }

    data class Data(
      val user: User?,
    ) : Query.Data

    data class User(
      val regiId: String?,
      val profile: Profile?,
      val setting: Setting?,
      val gameScores: GameScores?,
      val friends: Friends?,
    )

    data class Profile(
      val gamesUsername: String?,
    )

    data class Setting(
      val games: Games?,
    )

    data class Games(
      val avatar: Avatar?,
    )

    data class Avatar(
      val value: String?,
    )

    data class GameScores(
      val spellingBee: SpellingBee?,
    )

    data class SpellingBee(
      val score: Int?,
      val rank: String?,
    )

    /**
     * Unlike most fields here, pageInfo and edges are non-null, so a reply missing them cannot map
     * to this class.
     */
    data class Friends(
      val pageInfo: PageInfo,
      val edges: ArrayList<Edge>,
    )

    /**
     * hasNextPage and endCursor show whether friends beyond the first 100 exist.
     */
    data class PageInfo(
      val hasPreviousPage: Boolean,
      val hasNextPage: Boolean,
      val startCursor: String?,
      val endCursor: String?,
    )

    /**
     * The cursor is always present, while relationshipStatus and node may both be null for an
     * edge.
     */
    data class Edge(
      val cursor: String,
      val relationshipStatus: RelationshipStatus?,
      val node: Node?,
    )

    data class Node(
      val regiId: String?,
      val profile: Profile1?,
      val setting: Setting1?,
      val gameScores: GameScores1?,
    )

    data class Profile1(
      val gamesUsername: String?,
    )

    data class Setting1(
      val games: Games1?,
    )

    data class Games1(
      val avatar: Avatar1?,
    )

    data class Avatar1(
      val value: String?,
    )

    data class GameScores1(
      val spellingBee: SpellingBee1?,
    )

    data class SpellingBee1(
      val score: Int?,
      val rank: String?,
    )
  }
