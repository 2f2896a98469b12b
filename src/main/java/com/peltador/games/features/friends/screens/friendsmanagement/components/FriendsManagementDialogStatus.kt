/*
 * Dialog status: Default, or Error with optional text defaulting to null.
 */
package com.peltador.games.features.friends.screens.friendsmanagement.components

sealed interface FriendsManagementDialogStatus {
    data object Default : FriendsManagementDialogStatus
    data class Error(val errorText: String? = null) : FriendsManagementDialogStatus
}
