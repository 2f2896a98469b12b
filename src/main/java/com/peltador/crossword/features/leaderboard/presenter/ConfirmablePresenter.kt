/*
 * Contract for a friends-list presenter that binds rows by position and handles request, removal
 * and name-editing actions.
 */
package com.peltador.crossword.features.leaderboard.presenter

interface ConfirmablePresenter {

    fun getCount(): Int

    fun bindPlaque(position: Int, adapterView: ConfirmableAdapterView)

    fun bindEditing(position: Int, adapterView: EditingAdapterView)

    fun acceptRequest(userID: Int, username: String)

    fun declineRequest(userID: Int, username: String)

    fun removeConnection(userID: Int)

    fun startEditing(userID: Int, username: String?)

    fun reload()

    fun confirmEdit()

    fun cancelEditing()

    fun saveName(newName: String)

    /**
     * Tells the adapter which bind method fits the row at this position.
     */
    fun getItemType(at: Int): ConfirmableItemType
}
