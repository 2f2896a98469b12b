/*
 * Turns a connections response into the rows for the connections screens and supplies the
 * placeholder rewrites that ConnectionPlaqueList uses. The public build methods assemble lists
 * from private factories, and each factory sets the flags for one kind of row. The full list has
 * headers, a self row, friend rows and one blocked-section row, while the blocked and pending
 * lists hold only user rows. The reset methods turn an existing plaque into a message row whose
 * text matches the one the factories use for an empty section.
 */
package com.peltador.games.features.leaderboard.models

open class ConnectionsResponseFormatter {
    
    /**
     * The self row has no user or userId, only the name and an EDITABLE state.
     */
    private fun createSelfPlaque(name: String): ConnectionPlaque {
        
        val plaque = ConnectionPlaque()
        plaque.text = name
        plaque.editableState = ConnectionPlaque.EditableState.EDITABLE
        return plaque

    }
    
    private fun createHeaderPlaque(text: String): ConnectionPlaque {
        
        val plaque = ConnectionPlaque()
        plaque.header = true
        plaque.text = text
        return plaque    

    }
    
    private fun createFriendPlaques(users: List<com.peltador.games.data.library.networking.models.leaderboard.LeaderboardUser>?): List<ConnectionPlaque> {
        
        // Only null gives the message row; an empty list returns no plaques, which leaves the
        // friends header with nothing under it.
        if (users == null) {
            return listOf(createMessagePlaque("No friends yet!"))
        }
        
        val plaques = mutableListOf<ConnectionPlaque>()
        for (user in users) {
            val plaque = ConnectionPlaque()
            plaque.user = user
            plaque.text = user.name
            plaque.friend = true
            plaque.userId = user.userID
            plaques.add(plaque)
        }
        
        return plaques

    }
    
    private fun createMessagePlaque(text: String): ConnectionPlaque {
        
        val plaque = ConnectionPlaque()
        plaque.message = true
        plaque.text = text
        return plaque

    }
    
    private fun createBlockedPlaques(blocked: List<com.peltador.games.data.library.networking.models.leaderboard.LeaderboardUser>?): List<ConnectionPlaque> {
        
        val plaques = mutableListOf<ConnectionPlaque>()
        // A null list gives an empty result rather than a message row.
        blocked?.forEach { blocked ->
            
            val plaque = ConnectionPlaque()
            plaque.user = blocked
            plaque.text = blocked.name
            plaque.userId = blocked.userID
            plaque.editableState = ConnectionPlaque.EditableState.UNBLOCKABLE
            plaques.add(plaque)

        }
        
        return plaques

    }
    
    private fun createBlockedListPlaque(blockedUsers: List<com.peltador.games.data.library.networking.models.leaderboard.LeaderboardUser>?): ConnectionPlaque {
        
        // The blocked section is always exactly one row: the message when nobody is blocked, or
        // otherwise a link row that carries the whole list in blockedUsers.
        if (blockedUsers.isNullOrEmpty()) {
            return createMessagePlaque("No blocked friends.")
        }
        else {
            
            val plaque = ConnectionPlaque()
            plaque.blockedListLink = true
            plaque.text = "View Blocked List"
            plaque.blockedUsers = blockedUsers
            return plaque

        }

    }
    
    private fun createPendingPlaques(users: List<com.peltador.games.data.library.networking.models.leaderboard.LeaderboardUser>?): List<ConnectionPlaque> {
        
        val plaques = mutableListOf<ConnectionPlaque>()
        users?.forEach { blocked ->

            val plaque = ConnectionPlaque()
            plaque.text = blocked.name
            plaque.user = blocked
            plaque.pending = true
            plaque.actionable = true
            plaque.userId = blocked.userID
            plaques.add(plaque)

        }
        
        return plaques

    }
    
    /**
     * Clears userId and the row-kind flags but leaves user set. It also drops the UNBLOCKABLE
     * state, so ConnectionPlaqueList no longer counts this row as a blocked entry.
     */
    fun resetBlockedPlaque(plaque: ConnectionPlaque) {
        plaque.text = "No blocked friends."
        plaque.message = true
        plaque.friend = false
        plaque.blockedListLink = false
        plaque.actionable = false
        plaque.pending = false
        plaque.userId = null
        plaque.editableState = ConnectionPlaque.EditableState.NOT_EDITABLE
    }
    
    /**
     * Unlike resetBlockedPlaque, this leaves editableState as it was.
     */
    fun resetFriendPlaque(plaque: ConnectionPlaque) {
        plaque.text = "No friends yet!"
        plaque.message = true
        plaque.friend = false
        plaque.blockedListLink = false
        plaque.actionable = false
        plaque.pending = false
        plaque.userId = null
    }
    
    fun resetPendingPlaque(plaque: ConnectionPlaque) {
        plaque.text = "No pending requests."
        plaque.message = true
        plaque.friend = false
        plaque.blockedListLink = false
        plaque.actionable = false
        plaque.pending = false
        plaque.userId = null
    }
    
    /**
     * Rows come out in a fixed order. For example, two friends and nothing blocked give seven
     * plaques: the "you" header, the self row, the "friends" header, the two friends, the
     * "blocked" header, then the "No blocked friends." message.
     */
    open fun buildFullList(response: com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse): List<ConnectionPlaque> {

        val plaques = mutableListOf<ConnectionPlaque>()
        plaques.add(createHeaderPlaque("you"))
        plaques.add(createSelfPlaque(response.name))
        plaques.add(createHeaderPlaque("friends"))
        plaques.addAll(createFriendPlaques(response.list))
        plaques.add(createHeaderPlaque("blocked"))
        plaques.add(createBlockedListPlaque(response.blocked))
        
        return plaques
        
    }
    
    /**
     * Being open, this can be overridden by a subclass; a null blocked list gives an empty result.
     */
    open fun buildBlockedList(response: com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse): List<ConnectionPlaque> {
        
        val plaques = mutableListOf<ConnectionPlaque>()
        plaques.addAll(createBlockedPlaques(response.blocked))
        return plaques
        
    }
    
    open fun buildPendingList(response: com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse): List<ConnectionPlaque> {
        
        val plaques  = mutableListOf<ConnectionPlaque>()
        plaques.addAll(createPendingPlaques(response.pending))
        return plaques
        
    }
    
    companion object
    
}
