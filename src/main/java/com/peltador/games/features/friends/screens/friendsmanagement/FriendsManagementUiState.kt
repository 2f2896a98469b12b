package com.peltador.games.features.friends.screens.friendsmanagement

/**
 * Data model for UI state for Friends Management
 */
data class FriendsManagementUiState(
    val contentState: ContentState,
    val overlayState: OverlayState,
)
