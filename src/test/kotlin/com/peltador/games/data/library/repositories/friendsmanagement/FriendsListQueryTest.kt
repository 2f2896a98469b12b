/*
 * Tests that a friends-list GraphQL response, parsed offline by its generated Apollo adapter,
 * turns into leaderboard player entities. The JSON helpers build a user with a blocked list and a
 * friends list that share one pageInfo with no further pages, so each test only chooses the edges.
 * The first test checks which edges are kept and how missing fields are filled. The second expects
 * a friend with a null regiId to make the parse-and-convert chain throw DefaultApolloException.
 */
package com.peltador.games.data.library.repositories.friendsmanagement

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.peltador.data.library.FriendsListQuery
import com.peltador.data.library.type.RelationshipStatus
import okio.Buffer
import org.junit.Assert.assertEquals
import com.apollographql.apollo.exception.DefaultApolloException
import org.junit.Test

class FriendsListQueryTest {

    /**
     * Feeds the JSON through an okio Buffer with no custom scalar adapters, so no client or
     * network is involved.
     */
    private fun parse(json: String): FriendsListQuery.Data =
        FriendsListQuery().adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    /**
     * A null name becomes the JSON literal null: edge("1", null, "FRIEND") writes
     * "gamesUsername":null, cursor "c1" and avatar value "a1".
     */
    private fun edge(regiId: String, name: String?, status: String) =
        """{"cursor":"c$regiId","relationshipStatus":"$status","node":{"regiId":"$regiId",
           "profile":{"gamesUsername":${name?.let { "\"$it\"" }}},"setting":{"games":{"avatar":{"value":"a$regiId"}}}}}"""

    private val pageInfo = """{"hasPreviousPage":false,"hasNextPage":false,"startCursor":null,"endCursor":null}"""

    @Test
    fun friendsWithFriendStatusAndAllBlockedPlayersAreStored() {
        val data = parse(
            """{"user":{
                 "blocked":{"pageInfo":$pageInfo,"edges":[${edge("3", "Carol", "BLOCKED")}]},
                 "friends":{"pageInfo":$pageInfo,"edges":[${edge("1", null, "FRIEND")},${edge("2", "Bob", "PENDING")}]}
               }}"""
        )

        // An unknown status reads as UNKNOWN__ rather than failing the response.
        assertEquals(RelationshipStatus.UNKNOWN__, data.user!!.friends!!.edges[1].relationshipStatus)

        val players = data.toLeaderboardPlayerEntity()
        // Friends come first and blocked players after them; Bob's edge is not among the results.
        assertEquals(listOf("1", "3"), players.map { it.regiId })
        // A friend with no gamesUsername gets the username "--".
        assertEquals("--", players[0].username)
        assertEquals("a1", players[0].avatarUrl)
        assertEquals(listOf(false, true), players.map { it.isBlocked })
    }

    @Test(expected = DefaultApolloException::class)
    fun aFriendWithoutRegiIdFailsTheConversion() {
        parse(
            """{"user":{"blocked":null,"friends":{"pageInfo":$pageInfo,"edges":[
                 {"cursor":"c","relationshipStatus":"FRIEND","node":{"regiId":null,"profile":null,"setting":null}}]}}}"""
        ).toLeaderboardPlayerEntity()
    }
}
