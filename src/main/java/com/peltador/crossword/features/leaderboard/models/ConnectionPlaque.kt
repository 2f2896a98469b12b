/*
 * ConnectionPlaque is a mutable row model for the connections screens. Flags mark a row's section:
 * friend, requested, or UNBLOCKABLE for blocked. Other flags mark how it shows, such as
 * placeholder or header. init starts every row with empty text and NOT_EDITABLE.
 */
package com.peltador.crossword.features.leaderboard.models

import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardUser

class ConnectionPlaque {
    var visible: Boolean = false
    var selected: Boolean = false
    var pinned: Boolean = false
    var highlighted: Boolean = false
    var pending: Boolean = false
    var requested: Boolean = false
    var text: String
    var placeholder: Boolean = false
    var header: Boolean = false
    var friend: Boolean = false
    var user: LeaderboardUser? = null
    var userId: Int? = null
    var editableState: EditableState
    var title: String? = null
    var children: List<LeaderboardUser>? = null

    /**
     * UNBLOCKABLE is the state the formatter gives blocked-user rows, and
     * ConnectionPlaqueList.remove counts rows in this state to find the blocked section.
     */
    enum class EditableState {
        NOT_EDITABLE, EDITABLE, EDITING, EDIT_PENDING, UNBLOCKABLE
    }

    init {
        text = ""
        editableState = ConnectionPlaque.EditableState.NOT_EDITABLE
    }
}
