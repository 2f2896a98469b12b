/*
 * Holds the display state of one row in a connections list, which may be a header, a message, a
 * user entry or a link, told apart by the boolean flags and editableState set on it.
 */
package com.peltador.games.features.leaderboard.models

class ConnectionPlaque {
    
    var user: com.peltador.games.data.library.networking.models.leaderboard.LeaderboardUser? = null
    var text: String = ""
    var highlighted: Boolean = false
    var message: Boolean = false
    var muted: Boolean = false
    var blockedUsers: List<com.peltador.games.data.library.networking.models.leaderboard.LeaderboardUser>? = null
    var blockedListLink: Boolean = false
    var self: Boolean = false
    var pending: Boolean = false
    var userId: Int? = null
    var actionable: Boolean = false
    var friend: Boolean = false
    var header: Boolean = false
    var editableState: EditableState = EditableState.NOT_EDITABLE
    var label: String? = null
    
    /**
     * UNBLOCKABLE marks a blocked-user row, which ConnectionPlaqueList counts as its own kind when
     * removing rows.
     */
    enum class EditableState {
        NOT_EDITABLE,
        EDITABLE,
        EDITING,
        EDIT_PENDING,
        UNBLOCKABLE;
    }
}
