/*
 * Defines a GraphQL query that fetches the user's mini crossword score for one print date, along
 * with the same score for up to 100 friends, plus their usernames and avatars. serializeVariables
 * writes the single date variable, document() holds the query text, and adapter() gives response
 * parsing to the generated response adapter. The nested data classes mirror the selection from
 * Data to User to Friends to Edge to Node. The numbered copies (Avatar1 through Setting1) repeat
 * the user's field shapes under the friend Node path.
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
import com.peltador.data.library.adapter.MiniCrosswordLeaderboardQuery_ResponseAdapter
import com.peltador.data.library.type.RelationshipStatus

/**
 * Because date is Optional.Present, the variable is always sent; a null value goes out as an
 * explicit JSON null instead of being left out.
 */
data class MiniCrosswordLeaderboardQuery(
  val date: Optional.Present<String?>
) : Query<MiniCrosswordLeaderboardQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(MiniCrosswordLeaderboardQuery_ResponseAdapter.Data, false)

  /**
   * The root field carries no compiled selections, so the requested fields are listed only in the
   * document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Query.type
  )
  .selections(selections = emptyList())
  .build()

  override fun name(): String = "MiniCrosswordLeaderboardQuery"

  override fun id(): String = "d0e0db52141c1d4d22da6af175cff8fdcadb5ff7822907c06edb88f27e8caea1"

  /**
   * A single $date drives both the user's gameScores and every friend's gameScores, so all scores
   * come from the same puzzle day.
   */
  override fun document(): String = "query MiniCrosswordLeaderboardQuery(\$date: String) { user { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: \$date) { crosswordMini { solveTimeSeconds isGoldStar } } friends(first: 100) { pageInfo { hasPreviousPage hasNextPage startCursor endCursor } edges { cursor relationshipStatus node { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: \$date) { crosswordMini { solveTimeSeconds isGoldStar } } } } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("date")
    // present() unwraps the Optional.Present before the nullable string adapter writes the value.
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, date)
  }

  data class Avatar(
    val value: String?
  )

  data class Profile(
    val gamesUsername: String?
  )

  data class CrosswordMini(
    val solveTimeSeconds: Int?,
    val isGoldStar: Boolean?
  )

  data class GameScores(
    val crosswordMini: CrosswordMini?
  )

  data class Games(
    val avatar: Avatar?
  )

  data class Setting(
    val games: Games?
  )

  /**
   * These numbered types repeat the user's field shapes for the friend Node path.
   */
  data class Avatar1(
    val value: String?
  )

  data class Profile1(
    val gamesUsername: String?
  )

  data class CrosswordMini1(
    val solveTimeSeconds: Int?,
    val isGoldStar: Boolean?
  )

  data class GameScores1(
    val crosswordMini: CrosswordMini1?
  )

  data class Games1(
    val avatar: Avatar1?
  )

  data class Setting1(
    val games: Games1?
  )

  data class Node(
    val regiId: String?,
    val profile: Profile1?,
    val setting: Setting1?,
    val gameScores: GameScores1?
  )

  /**
   * Only the two paging flags are non-null; either cursor may be absent.
   */
  data class PageInfo(
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val startCursor: String?,
    val endCursor: String?
  )

  /**
   * Each edge always has a cursor, but relationshipStatus and node may be null.
   */
  data class Edge(
    val cursor: String,
    val relationshipStatus: RelationshipStatus?,
    val node: Node?
  )

  data class Friends(
    val pageInfo: PageInfo,
    val edges: ArrayList<Edge>
  )

  data class User(
    val regiId: String?,
    val profile: Profile?,
    val setting: Setting?,
    val gameScores: GameScores?,
    val friends: Friends?
  )

  /**
   * The whole user object is nullable, so a response without a user parses to Data(null).
   */
  data class Data(
    val user: User?
  ) : Query.Data
}
