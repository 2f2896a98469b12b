/*
 * Maps each subauth entitlement update to a user tier label of "sub", "regi" or "anon", and
 * exposes the latest label as a StateFlow that is collected eagerly in the given scope.
 */
package com.peltador.games.core.et2UserDataUseCase

import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class Et2UserDataUseCaseImpl(
    val subauthClient: SubauthRxJavaClient,
    scope: CoroutineScope,
) {

    /**
     * The casts require the concrete client types, or construction throws ClassCastException;
     * onStart emits an empty set so a label is computed before any real entitlements arrive.
     */
    val userDataFlow: StateFlow<String?> =
        ((subauthClient as SubauthRxJavaClientImpl).gamesSubauthClient as GamesSubauthClientImpl).subauthEntitlements
        .observeEntitlements()
        .onStart { emit(emptySet()) }
        .map {
            // The entitlement set is ignored and checks run in order, so if the advertising ID is
            // enabled and regiId is non-empty, the label is "sub".
            when {
                (subauthClient as SubauthRxJavaClientImpl).isAdvertisingIdEnabled() -> {
                    "sub"
                }

                (subauthClient as SubauthRxJavaClientImpl).regiId.isNotEmpty() -> {
                    "regi"
                }

                else -> {
                    "anon"
                }
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, null)
}
