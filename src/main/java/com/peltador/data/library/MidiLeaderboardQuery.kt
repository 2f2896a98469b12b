/*
 * Defines one GraphQL query that fetches the signed-in user's identity, avatar and per-date Midi
 * crossword score, plus the same fields for up to 100 friends. Apollo sends the text from
 * document() together with the JSON that serializeVariables writes for the single date variable.
 * Apollo then decodes the response through the adapter from adapter() into the nested Data → User
 * → Friends → Edge → Node tree. The user branch and the friend branch have their own parallel
 * types (Profile vs Profile1 and so on), even though they have the same fields. Every model class
 * compares and hashes by value, so two responses with the same content compare equal.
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
import com.peltador.data.library.adapter.MidiLeaderboardQuery_ResponseAdapter_Data
import com.peltador.data.library.type.RelationshipStatus
import java.util.ArrayList

/**
 * Fetches the Midi crossword scores of the user and their friends for a print date.
 */
class MidiLeaderboardQuery(
    val date: Optional.Present<String?>
) : Query<MidiLeaderboardQuery.Data> {
    /**
     * Fixed operation identifier that Apollo reports for this query; it is a constant and does not
     * depend on the date variable.
     */
    override fun id(): String = "db3a507e9ea456b56f8191c9e410772674d1f01268f81ea2162be42b34b42248"

    /**
     * Both gameScores selections take the same $date, so the user's score and every friend's score
     * come from the same print date. friends(first: 100) has no cursor argument, so this query
     * only ever returns the first page; pageInfo says whether more exist.
     */
    override fun document(): String =
        "query MidiLeaderboardQuery(\$date: String) { user { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: \$date) { crosswordMidi { solveTimeSeconds isGoldStar } } friends(first: 100) { pageInfo { hasPreviousPage hasNextPage startCursor endCursor } edges { cursor relationshipStatus node { regiId profile { gamesUsername } setting { games { avatar { value } } } gameScores(printDate: \$date) { crosswordMidi { solveTimeSeconds isGoldStar } } } } } } }"

  /**
   * The root field uses the schema's Query type and has no child selections, so the compiled field
   * carries only the root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Query.type
  )
  .selections(selections = emptyList())
  .build()

    override fun name(): String = "MidiLeaderboardQuery"

    /**
     * Parsing is delegated to the response adapter for Data; the false argument is passed straight
     * to Apollo's ObjectAdapter.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(MidiLeaderboardQuery_ResponseAdapter_Data, false)

    /**
     * withDefaultValues is not read here, and date is always serialized because its type is
     * Optional.Present.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("date")
        // present() unwraps the Present wrapper and writes the inner nullable string, so
        // Optional.present(null) produces "date": null rather than leaving the key out.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, date)
    }

    override fun toString(): String = "MidiLeaderboardQuery(date=$date)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MidiLeaderboardQuery) return false
        // Two queries are equal exactly when their date wrappers are equal, which keeps equality
        // consistent with hashCode below.
        return date == other.date
    }

    override fun hashCode(): Int = date.hashCode()

    /**
     * Root of the decoded response; user is null whenever the response carries no user object.
     */
    class Data(
        val user: User?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (user != other.user) return false

            return true
        }

        // Kotlin's nullable hashCode() returns 0 for null, so a Data without a user hashes to 0.
        override fun hashCode(): Int = user.hashCode()

        override fun toString(): String = "Data(user=$user)"
    }

    /**
     * The signed-in user. friends is the only field that exists here and not on Node.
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

        /**
         * Standard 31-multiplier fold in field order, with each null field adding 0. For example,
         * if only friends is non-null, the result is just friends.hashCode(), because every
         * earlier term is 0 × 31.
         */
        override fun hashCode(): Int {
            var result = regiId.hashCode()
            result = 31 * result + profile.hashCode()
            result = 31 * result + setting.hashCode()
            result = 31 * result + gameScores.hashCode()
            result = 31 * result + friends.hashCode()
            return result
        }

        override fun toString(): String =
            "User(regiId=$regiId, profile=$profile, setting=$setting, gameScores=$gameScores, friends=$friends)"
    }

    /**
     * Username block for the top-level user. It never equals a Profile1 with the same text,
     * because equals requires the same class.
     */
    class Profile(
        val gamesUsername: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Profile) return false

            if (gamesUsername != other.gamesUsername) return false

            return true
        }

        override fun hashCode(): Int = gamesUsername.hashCode()

        override fun toString(): String = "Profile(gamesUsername=$gamesUsername)"
    }

    /**
     * Wrapper that mirrors the setting { games { avatar } } nesting of the query. Each level can
     * be null on its own.
     */
    class Setting(
        val games: Games?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Setting) return false

            if (games != other.games) return false

            return true
        }

        override fun hashCode(): Int = games.hashCode()

        override fun toString(): String = "Setting(games=$games)"
    }

    class Games(
        val avatar: Avatar?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Games) return false

            if (avatar != other.avatar) return false

            return true
        }

        override fun hashCode(): Int = avatar.hashCode()

        override fun toString(): String = "Games(avatar=$avatar)"
    }

    /**
     * value holds the avatar string exactly as the server returned it.
     */
    class Avatar(
        val value: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Avatar) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Avatar(value=$value)"
    }

    /**
     * Score container for the user. crosswordMidi is null when the response holds no Midi entry
     * for the requested date.
     */
    class GameScores(
        val crosswordMidi: CrosswordMidi?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GameScores) return false

            if (crosswordMidi != other.crosswordMidi) return false

            return true
        }

        override fun hashCode(): Int = crosswordMidi.hashCode()

        override fun toString(): String = "GameScores(crosswordMidi=$crosswordMidi)"
    }

    /**
     * Either field may be null on its own, so a present entry does not guarantee a solve time or a
     * gold-star flag.
     */
    class CrosswordMidi(
        val solveTimeSeconds: Int?,
        val isGoldStar: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CrosswordMidi) return false

            if (solveTimeSeconds != other.solveTimeSeconds) return false
            if (isGoldStar != other.isGoldStar) return false

            return true
        }

        /**
         * With solveTimeSeconds = 45 and isGoldStar = true, the result is 45 × 31 + 1231 (the
         * Boolean hash of true) = 2626; with isGoldStar = null it is 1395.
         */
        override fun hashCode(): Int {
            var result = solveTimeSeconds.hashCode()
            result = 31 * result + isGoldStar.hashCode()
            return result
        }

        override fun toString(): String =
            "CrosswordMidi(solveTimeSeconds=$solveTimeSeconds, isGoldStar=$isGoldStar)"
    }

    /**
     * One page of friend connections. pageInfo and edges are non-null, unlike most fields in this
     * tree.
     */
    class Friends(
        val pageInfo: PageInfo,
        val edges: ArrayList<Edge>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Friends) return false

            if (pageInfo != other.pageInfo) return false
            // ArrayList equality compares elements pairwise in order, so the same friends in a
            // different order make two Friends objects unequal.
            if (edges != other.edges) return false

            return true
        }

        override fun hashCode(): Int {
            var result = pageInfo.hashCode()
            result = 31 * result + edges.hashCode()
            return result
        }

        override fun toString(): String = "Friends(pageInfo=$pageInfo, edges=$edges)"
    }

    /**
     * Paging markers for the friends connection. The cursors are nullable and the two flags are
     * non-null.
     */
    class PageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasPreviousPage: Boolean,
        val hasNextPage: Boolean
    ) {
        /**
         * The non-null Booleans are checked before the nullable cursor strings. This order changes
         * only which check fails first, not the result.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false

            if (hasPreviousPage != other.hasPreviousPage) return false
            if (hasNextPage != other.hasNextPage) return false
            if (startCursor != other.startCursor) return false
            if (endCursor != other.endCursor) return false

            return true
        }

        /**
         * The hash folds the fields in the same order that equals compares them, not in
         * constructor order.
         */
        override fun hashCode(): Int {
            var result = hasPreviousPage.hashCode()
            result = 31 * result + hasNextPage.hashCode()
            result = 31 * result + startCursor.hashCode()
            result = 31 * result + endCursor.hashCode()
            return result
        }

        /**
         * The string lists the flags first, in a different order from the constructor parameters.
         */
        override fun toString(): String =
            "PageInfo(hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage, startCursor=$startCursor, endCursor=$endCursor)"
    }

    /**
     * One friend connection. cursor is non-null, while relationshipStatus and node may each be
     * null.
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

        /**
         * Only cursor is hashed directly; a null relationshipStatus or node adds 0 before the
         * multiply.
         */
        override fun hashCode(): Int {
            var result = cursor.hashCode()
            result = 31 * result + relationshipStatus.hashCode()
            result = 31 * result + node.hashCode()
            return result
        }

        override fun toString(): String =
            "Edge(cursor=$cursor, relationshipStatus=$relationshipStatus, node=$node)"
    }

    /**
     * The friend's own data. It has the same shape as User without friends, so the tree stops at
     * one level of friends.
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
            var result = regiId.hashCode()
            result = 31 * result + profile.hashCode()
            result = 31 * result + setting.hashCode()
            result = 31 * result + gameScores.hashCode()
            return result
        }

        override fun toString(): String =
            "Node(regiId=$regiId, profile=$profile, setting=$setting, gameScores=$gameScores)"
    }

    /**
     * Profile1, Setting1, Games1 and Avatar1 repeat the user-side shapes for friends. Equality is
     * by value but limited to the same class.
     */
    class Profile1(
        val gamesUsername: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Profile1) return false

            if (gamesUsername != other.gamesUsername) return false

            return true
        }

        override fun hashCode(): Int = gamesUsername.hashCode()

        override fun toString(): String = "Profile1(gamesUsername=$gamesUsername)"
    }

    class Setting1(
        val games: Games1?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Setting1) return false

            if (games != other.games) return false

            return true
        }

        override fun hashCode(): Int = games.hashCode()

        override fun toString(): String = "Setting1(games=$games)"
    }

    class Games1(
        val avatar: Avatar1?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Games1) return false

            if (avatar != other.avatar) return false

            return true
        }

        override fun hashCode(): Int = avatar.hashCode()

        override fun toString(): String = "Games1(avatar=$avatar)"
    }

    class Avatar1(
        val value: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Avatar1) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Avatar1(value=$value)"
    }

    /**
     * Score container for a friend, filled from the same $date as the user's score.
     */
    class GameScores1(
        val crosswordMidi: CrosswordMidi1?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GameScores1) return false

            if (crosswordMidi != other.crosswordMidi) return false

            return true
        }

        override fun hashCode(): Int = crosswordMidi.hashCode()

        override fun toString(): String = "GameScores1(crosswordMidi=$crosswordMidi)"
    }

    /**
     * Friend-side Midi result. Its equality and hash follow the same rules as CrosswordMidi, and
     * the two classes never compare equal to each other.
     */
    class CrosswordMidi1(
        val solveTimeSeconds: Int?,
        val isGoldStar: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CrosswordMidi1) return false

            if (solveTimeSeconds != other.solveTimeSeconds) return false
            if (isGoldStar != other.isGoldStar) return false

            return true
        }

        /**
         * Same fold as CrosswordMidi.hashCode, so equal fields give equal hashes across the two
         * classes, even though equals between them is false.
         */
        override fun hashCode(): Int {
            var result = solveTimeSeconds.hashCode()
            result = 31 * result + isGoldStar.hashCode()
            return result
        }

        override fun toString(): String =
            "CrosswordMidi1(solveTimeSeconds=$solveTimeSeconds, isGoldStar=$isGoldStar)"
    }
}
