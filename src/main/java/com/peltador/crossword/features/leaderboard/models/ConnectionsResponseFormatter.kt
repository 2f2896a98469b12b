/*
 * ConnectionsResponseFormatter turns a ConnectionsResponse into flat, display-ordered lists of
 * ConnectionPlaque rows for three views: main (your name, friends, a blocked summary), pending
 * requests and blocked users. Private lambdas each build one kind of row, and the open format
 * methods stack them in order. The mark methods reset an existing row into a section's empty-state
 * message. ConnectionPlaqueList.remove calls them when the last row of a section is removed.
 */
package com.peltador.crossword.features.leaderboard.models

import com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardUser

open class ConnectionsResponseFormatter {

    private val messagePlaque = { msg: String ->
        val m = ConnectionPlaque()
        m.placeholder = true
        m.text = msg
        m
    }

    private val editablePlaque = { name: String ->
        val n = ConnectionPlaque()
        n.text = name
        n.editableState = ConnectionPlaque.EditableState.EDITABLE
        n
    }

    /**
     * Section headers set visible, not the header flag; header is only set on the blocked summary
     * row.
     */
    private val headerPlaque = { h: String ->
        val m = ConnectionPlaque()
        m.visible = true
        m.text = h
        m
    }

    /**
     * A null list yields no rows at all, with no placeholder. Each row is both requested and
     * pending.
     */
    private val pendingPlaques = { list: List<LeaderboardUser>? -> list?.map { pending -> ConnectionPlaque().apply { text = pending.name; user = pending; requested = true; this.pending = true; userId = pending.userID } } ?: listOf<ConnectionPlaque>() }

    /**
     * A null list gives a single "No friends yet!" placeholder, but an empty non-null list gives
     * no rows.
     */
    private val friendPlaques = { list: List<LeaderboardUser>? ->
        if (list == null) {
            val plaque = ConnectionPlaque();
            plaque.placeholder = true;
            plaque.text = "No friends yet!";
            listOf(plaque)
        } else {
            list.map { friend -> ConnectionPlaque().apply { text = friend.name; user = friend; this.friend = true; userId = friend.userID } }
        }
    }

    private val blockedPlaques = { blocked: List<LeaderboardUser>? ->
        blocked?.map { friend -> ConnectionPlaque().apply { user = friend; text = friend.name; userId = friend.userID; editableState = ConnectionPlaque.EditableState.UNBLOCKABLE } } ?: listOf<ConnectionPlaque>()
    }

    /**
     * Collapses the blocked list into one row. Null or empty gives a placeholder message;
     * otherwise it is a header row with the blocked users kept in children.
     */
    private val blockedSection = { blocked: List<LeaderboardUser>? ->
        if (blocked.isNullOrEmpty()) {
            messagePlaque("No blocked friends.")

        } else {
            ConnectionPlaque().apply {
                header = true
                text = "View Blocked List"
                children = blocked
            }
        }
    }

    /**
     * Clearing friend and requested stops the row counting toward those sections on a later
     * ConnectionPlaqueList.remove.
     */
    fun markNoPending(e: ConnectionPlaque) {
        e.text = "No pending requests."
        e.placeholder = true
        e.friend = false
        e.header = false
        e.pending = false
        e.requested = false
        e.userId = null
    }

    fun markNoFriends(e: ConnectionPlaque) {
        e.text = "No friends yet!"
        e.placeholder = true
        e.friend = false
        e.header = false
        e.pending = false
        e.requested = false
        e.userId = null
    }

    /**
     * Unlike the other two mark methods, this one also resets editableState, so the row no longer
     * counts as blocked.
     */
    fun markNoBlocked(e: ConnectionPlaque) {
        e.text = "No blocked friends."
        e.placeholder = true
        e.friend = false
        e.header = false
        e.pending = false
        e.requested = false
        e.userId = null
        e.editableState = ConnectionPlaque.EditableState.NOT_EDITABLE
    }

    /**
     * A null blocked list returns an empty list; the placeholder only appears in formatMain.
     */
    open fun formatBlocked(response: ConnectionsResponse): List<ConnectionPlaque> {
        val result = mutableListOf<ConnectionPlaque>()
        result.addAll(blockedPlaques(response.blocked));
        return result
    }

    /**
     * Example: two friends and three blocked users give seven rows. These are the "you" header,
     * the editable name, the "friends" header, two friend rows, the "blocked" header and one "View
     * Blocked List" row.
     */
    open fun formatMain(response: ConnectionsResponse): List<ConnectionPlaque> {
        val result = mutableListOf<ConnectionPlaque>()

        result.add(headerPlaque("you"))
        result.add(editablePlaque(response.name))
        result.add(headerPlaque("friends"))
        result.addAll(friendPlaques(response.list))
        result.add(headerPlaque("blocked"))
        result.add(blockedSection(response.blocked))

        return result
    }

    /**
     * A null pending list returns an empty list with no placeholder row.
     */
    open fun formatPending(response: ConnectionsResponse): List<ConnectionPlaque> {
        val result = mutableListOf<ConnectionPlaque>();
        result.addAll(pendingPlaques(response.pending))
        return result
    }

    companion object
}
