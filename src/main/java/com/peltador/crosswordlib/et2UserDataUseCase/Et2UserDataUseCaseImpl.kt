/*
 * Adapts the subauth client to the ET2 user-data interface: segments come straight from the
 * client's entitlements, and a StateFlow shared in the given scope turns each login-state emission
 * into one of three user-tier strings. Callers read that tier synchronously from the flow's
 * current value, which stays null until the flow has mapped its first emission.
 */
package com.peltador.crosswordlib.et2UserDataUseCase

import com.peltador.crossword.integrations.et2.provider.ET2UserDataUseCase
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal class Et2UserDataUseCaseImpl(
    private val subauthClient: SubauthRxJavaClient,
    coroutineScope: CoroutineScope
) : ET2UserDataUseCase {

    override fun getSegments() = subauthClient.getEntitlements()

    override fun isEntitled() =
        !(GamesHybridUserConfig.entitlements() - (getSegments() ?: emptySet())).isEmpty()

    private val userEntitlements: StateFlow<String?> = subauthClient.observeLoginStateFlow()
        // seed the flow so the user state is resolved once without waiting for a login change
        .onStart { emit(true) }
        .map {
            // Subscription is checked before registration, so a subscribed user who also has a
            // non-empty regiID maps to "sub", and only a user with neither maps to "anon".
            when {
                subauthClient.isSubscribed() -> "sub"
                subauthClient.regiID().isNotEmpty() -> "regi"
                else -> "anon"
            }
        }
        .stateIn(coroutineScope, SharingStarted.c(), null)

    /**
     * An empty registration source is reported as null rather than as an empty string.
     */
    override fun getUserName(): String? = subauthClient.getRegistrationSource()
        .takeIf { it.isNotEmpty() }

    override fun getUserEmail(): String? = userEntitlements.value

    companion object
}
