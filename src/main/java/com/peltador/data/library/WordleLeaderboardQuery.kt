/*
 * Describes one GraphQL query and the typed tree its response is read into. The query fetches the
 * current user's id, games username, avatar value and per-date game result (guess count and win
 * flag), plus the first 100 friends with the same fields, each wrapped in an edge that carries a
 * cursor and relationship status. The query object holds only the date variable:
 * serializeVariables writes it, document() and id() supply the text and identifier, and adapter()
 * builds the nested Data tree. Every nested class implements field-by-field value equality, with
 * hashes combined by 31 and a null field counting as 0.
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
import com.peltador.data.library.adapter.WordleLeaderboardQuery_ResponseAdapter.Data as ResponseAdapterData
import com.peltador.data.library.type.RelationshipStatus

/**
 * The date is always an Optional.Present, so the variable is always sent; only its inner string
 * may be null, which sends an explicit JSON null rather than leaving the variable out.
 */
class WordleLeaderboardQuery(val date: Optional.Present<String?>) : Query<WordleLeaderboardQuery.Data> {
  
  /**
   * Equality depends only on date, so two queries built for the same date compare equal and hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WordleLeaderboardQuery) return false
    if (date != other.date) return false
    return true
  }
  
  override fun hashCode(): Int {
    return date.hashCode()
  }
  
  override fun toString(): String {
    return "WordleLeaderboardQuery(date=$date)"
  }
  
  /**
   * A null user hashes to 0, so two empty results are equal.
   */
  class Data(val user: User?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (user != other.user) return false
      return true
    }
    
    override fun hashCode(): Int {
      return user?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Data(user=$user)"
    }
  }
  
  /**
   * Top-level user fields; friends is the only field here that has no counterpart in Node.
   */
  class User(
    val regiId: String?,
    val profile: Profile?,
    val setting: Setting?,
    val gameScores: GameScores?,
    val friends: Friends?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false
      if (regiId != other.regiId) return false
      if (profile != other.profile) return false
      if (setting != other.setting) return false
      if (gameScores != other.gameScores) return false
      if (friends != other.friends) return false
      return true
    }
    
    override fun hashCode(): Int {
      // Fields fold in constructor order. Example: with only regiId set to hash h, the four null
      // fields each add 0, giving h × 31⁴ = h × 923521.
      var result = regiId?.hashCode() ?: 0
      result = 31 * result + (profile?.hashCode() ?: 0)
      result = 31 * result + (setting?.hashCode() ?: 0)
      result = 31 * result + (gameScores?.hashCode() ?: 0)
      result = 31 * result + (friends?.hashCode() ?: 0)
      return result
    }
    
    override fun toString(): String {
      return "User(regiId=$regiId, profile=$profile, setting=$setting, gameScores=$gameScores, friends=$friends)"
    }
  }
  
  /**
   * Profile is used only under User; friend nodes use Profile1, which has the same field but is a
   * distinct type, so a Profile never equals a Profile1 with the same username.
   */
  class Profile(val gamesUsername: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Profile) return false
      if (gamesUsername != other.gamesUsername) return false
      return true
    }
    
    override fun hashCode(): Int {
      return gamesUsername?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Profile(gamesUsername=$gamesUsername)"
    }
  }
  
  class Setting(val games: Games?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Setting) return false
      if (games != other.games) return false
      return true
    }
    
    override fun hashCode(): Int {
      return games?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Setting(games=$games)"
    }
  }
  
  class Games(val avatar: Avatar?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Games) return false
      if (avatar != other.avatar) return false
      return true
    }
    
    override fun hashCode(): Int {
      return avatar?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Games(avatar=$avatar)"
    }
  }
  
  /**
   * Holds the raw avatar string from the response exactly as read, and compares it as a plain
   * string.
   */
  class Avatar(val value: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      if (value != other.value) return false
      return true
    }
    
    override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Avatar(value=$value)"
    }
  }
  
  class GameScores(val wordle: Wordle?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GameScores) return false
      if (wordle != other.wordle) return false
      return true
    }
    
    override fun hashCode(): Int {
      return wordle?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "GameScores(wordle=$wordle)"
    }
  }
  
  /**
   * Result of one game for the user on the requested date; both fields are nullable because the
   * response may omit them.
   */
  class Wordle(
    val numGuesses: Int?,
    val win: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Wordle) return false
      if (numGuesses != other.numGuesses) return false
      if (win != other.win) return false
      return true
    }
    
    override fun hashCode(): Int {
      // numGuesses is its own hash seed. Example: 3 guesses with a win gives 3 × 31 +
      // true.hashCode() (1231) = 1324; all-null gives 0.
      var result = numGuesses ?: 0
      result = 31 * result + (win?.hashCode() ?: 0)
      return result
    }
    
    override fun toString(): String {
      return "Wordle(numGuesses=$numGuesses, win=$win)"
    }
  }
  
  /**
   * Unlike most fields here, pageInfo and edges are non-null, so the hash calls them directly.
   * ArrayList equality compares edges element by element in order, so the same friends in a
   * different order are not equal.
   */
  class Friends(
    val pageInfo: PageInfo,
    val edges: ArrayList<Edge>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Friends) return false
      if (pageInfo != other.pageInfo) return false
      if (edges != other.edges) return false
      return true
    }
    
    override fun hashCode(): Int {
      var result = pageInfo.hashCode()
      result = 31 * result + edges.hashCode()
      return result
    }
    
    override fun toString(): String {
      return "Friends(pageInfo=$pageInfo, edges=$edges)"
    }
  }
  
  /**
   * Both page flags are non-null while the cursors may be null; equals and toString check the
   * flags first, which differs from constructor order but not from the result.
   */
  class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      if (hasPreviousPage != other.hasPreviousPage) return false
      if (hasNextPage != other.hasNextPage) return false
      if (startCursor != other.startCursor) return false
      if (endCursor != other.endCursor) return false
      return true
    }
    
    override fun hashCode(): Int {
      var result = hasPreviousPage.hashCode()
      result = 31 * result + hasNextPage.hashCode()
      result = 31 * result + (startCursor?.hashCode() ?: 0)
      result = 31 * result + (endCursor?.hashCode() ?: 0)
      return result
    }
    
    override fun toString(): String {
      return "PageInfo(hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage, startCursor=$startCursor, endCursor=$endCursor)"
    }
  }
  
  /**
   * cursor is non-null and seeds the hash directly; relationshipStatus and node may each be absent
   * and then add 0.
   */
  class Edge(
    val cursor: String,
    val relationshipStatus: RelationshipStatus?,
    val node: Node?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false
      if (cursor != other.cursor) return false
      if (relationshipStatus != other.relationshipStatus) return false
      if (node != other.node) return false
      return true
    }
    
    override fun hashCode(): Int {
      var result = cursor.hashCode()
      result = 31 * result + (relationshipStatus?.hashCode() ?: 0)
      result = 31 * result + (node?.hashCode() ?: 0)
      return result
    }
    
    override fun toString(): String {
      return "Edge(cursor=$cursor, relationshipStatus=$relationshipStatus, node=$node)"
    }
  }
  
  /**
   * A friend's data, with the same shape as User minus friends; it refers to the suffixed classes
   * so friend values never compare equal to the user's own objects.
   */
  class Node(
    val regiId: String?,
    val profile: Profile1?,
    val setting: Setting1?,
    val gameScores: GameScores1?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (regiId != other.regiId) return false
      if (profile != other.profile) return false
      if (setting != other.setting) return false
      if (gameScores != other.gameScores) return false
      return true
    }
    
    override fun hashCode(): Int {
      var result = regiId?.hashCode() ?: 0
      result = 31 * result + (profile?.hashCode() ?: 0)
      result = 31 * result + (setting?.hashCode() ?: 0)
      result = 31 * result + (gameScores?.hashCode() ?: 0)
      return result
    }
    
    override fun toString(): String {
      return "Node(regiId=$regiId, profile=$profile, setting=$setting, gameScores=$gameScores)"
    }
  }
  
  /**
   * Profile1 through Wordle1 repeat Profile through Wordle for friend nodes, with identical fields
   * and hashing but their own type checks in equals.
   */
  class Profile1(val gamesUsername: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Profile1) return false
      if (gamesUsername != other.gamesUsername) return false
      return true
    }
    
    override fun hashCode(): Int {
      return gamesUsername?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Profile1(gamesUsername=$gamesUsername)"
    }
  }
  
  class Setting1(val games: Games1?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Setting1) return false
      if (games != other.games) return false
      return true
    }
    
    override fun hashCode(): Int {
      return games?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Setting1(games=$games)"
    }
  }
  
  class Games1(val avatar: Avatar1?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Games1) return false
      if (avatar != other.avatar) return false
      return true
    }
    
    override fun hashCode(): Int {
      return avatar?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Games1(avatar=$avatar)"
    }
  }
  
  class Avatar1(val value: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar1) return false
      if (value != other.value) return false
      return true
    }
    
    override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Avatar1(value=$value)"
    }
  }
  
  class GameScores1(val wordle: Wordle1?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GameScores1) return false
      if (wordle != other.wordle) return false
      return true
    }
    
    override fun hashCode(): Int {
      return wordle?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "GameScores1(wordle=$wordle)"
    }
  }
  
  class Wordle1(
    val numGuesses: Int?,
    val win: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Wordle1) return false
      if (numGuesses != other.numGuesses) return false
      if (win != other.win) return false
      return true
    }
    
    override fun hashCode(): Int {
      // Same hashing as Wordle, so a Wordle1 and a Wordle with equal fields hash alike yet never
      // compare equal.
      var result = numGuesses ?: 0
      result = 31 * result + (win?.hashCode() ?: 0)
      return result
    }
    
    override fun toString(): String {
      return "Wordle1(numGuesses=$numGuesses, win=$win)"
    }
  }
  
  companion object {
    /**
     * Identifier that id() returns alongside the query text; it is used as given.
     */
    const val OPERATION_ID: String =
        "e52296849c8216da033745e64b18401a773930e63049f7039ca384f9c5eab5fe"
    
    /**
     * ${'$'} puts a literal dollar sign in the text so Kotlin does not interpolate it. The one
     * date variable feeds both the user's gameScores and every friend's gameScores, so all results
     * refer to the same date. friends takes first: 100 and no cursor argument, so each request
     * returns at most the first 100 friends; pageInfo only reports whether more exist.
     */
    val OPERATION_DOCUMENT: String =
        "query WordleLeaderboardQuery(${'$'}date: String) { user { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: ${'$'}date) { wordle { numGuesses win } } friends(first: 100) { pageInfo { hasPreviousPage hasNextPage startCursor endCursor } edges { cursor relationshipStatus node { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: ${'$'}date) { wordle { numGuesses win } } } } } } }"
  }
  
  /**
   * The root field is named data, has the schema's Query type and an empty selection list, so code
   * that walks these selections finds no child fields; response parsing goes through adapter().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Query.type
  )
  .selections(selections = emptyList())
  .build()

  override fun name(): String = "WordleLeaderboardQuery"
  
  override fun id(): String = OPERATION_ID
  
  override fun document(): String = OPERATION_DOCUMENT
  
  /**
   * Wraps the Data response adapter; the false flag means the object is not buffered before being
   * passed to that adapter.
   */
  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(ResponseAdapterData, false)
  
  /**
   * Writes the single variable under the name date. withDefaultValues is not consulted because no
   * variable here has a default.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("date")
    // present() unwraps the Optional.Present and writes its value: a string s becomes "date": s,
    // and a null inner value becomes "date": null.
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, date)
  }
}
