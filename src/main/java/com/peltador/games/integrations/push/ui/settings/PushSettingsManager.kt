/*
 * Contract for the push-settings toggle: loading, subscription and one-off UI action flows, plus
 * entry points for a tap and for the system permission result.
 */
package com.peltador.games.integrations.push.ui.settings

import kotlinx.coroutines.flow.Flow

interface PushSettingsManager {
    val loading: Flow<Boolean>
    val actions: Flow<Action>
    val subscribed: Flow<Boolean>

    suspend fun toggle()

    sealed interface Action {
        object AskSystem : Action

        object MoveToSettings : Action

        object ShowErrorMessage : Action
    }

    suspend fun onPermissionResult(isGranted: Boolean)
}
