/*
 * Holds what the friend-invitation screen draws: name, nullable friendRegiId, three dialog flags
 * and overlay state.
 */
package com.peltador.games.features.friendinvitations

data class FriendInvitationUiState(
    val friendName: String,
    val friendRegiId: String?,
    val shouldShowClosingBottomSheetDialog: Boolean,
    val shouldShowAddingYourselfDialog: Boolean,
    val shouldShowAlreadyFriendDialog: Boolean,
    val overlayState: OverlayState,
)
