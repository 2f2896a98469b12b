package com.peltador.games.features.archive.shared.models

/**
 * None hides the paywall; ShowPaywall also controls whether a login button is offered.
 */
sealed interface PaywallStatus{
    data object None : PaywallStatus
    data class ShowPaywall(val showLoginButton: Boolean) : PaywallStatus
}
