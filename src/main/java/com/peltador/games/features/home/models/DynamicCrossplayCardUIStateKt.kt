/*
 * Converts dynamic Crossplay card UI states into the networking card state enum and pulls out an
 * invite's user id.
 */
@file:JvmName("DynamicCrossplayCardUIStateKt")

package com.peltador.games.features.home.models

import com.peltador.games.data.library.networking.models.crossplay.DynamicCrossplayCardState

/**
 * Maps each subclass to its matching enum constant; with no else branch, adding a UI state breaks
 * compilation until a branch is added here.
 */
internal fun DynamicCrossplayCardUIState.toCardState(): DynamicCrossplayCardState {
    return when (this) {
        DynamicCrossplayCardUIState.Default -> DynamicCrossplayCardState.DEFAULT
        is DynamicCrossplayCardUIState.Challenge -> DynamicCrossplayCardState.CHALLENGE
        DynamicCrossplayCardUIState.NewFriendless -> DynamicCrossplayCardState.NEW_FRIENDLESS
        is DynamicCrossplayCardUIState.NewWithFriends -> DynamicCrossplayCardState.NEW_WITH_FRIENDS
        is DynamicCrossplayCardUIState.NewWithInvites -> DynamicCrossplayCardState.NEW_WITH_INVITES
        DynamicCrossplayCardUIState.PlayedNever -> DynamicCrossplayCardState.PLAYED_NEVER
        DynamicCrossplayCardUIState.PlayedNotRecently -> DynamicCrossplayCardState.PLAYED_NOT_RECENTLY
        DynamicCrossplayCardUIState.PlayedRecently -> DynamicCrossplayCardState.PLAYED_RECENTLY
        is DynamicCrossplayCardUIState.YourTurn -> DynamicCrossplayCardState.YOUR_TURN
    }
}

/**
 * Null for every state but NewWithInvites, and null there when its inviterUserId is null.
 */
internal fun DynamicCrossplayCardUIState.findInviterUserId(): Int? {
    return (this as? DynamicCrossplayCardUIState.NewWithInvites)
        ?.inviterUserId
}
