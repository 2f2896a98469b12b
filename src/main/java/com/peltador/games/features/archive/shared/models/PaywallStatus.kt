package com.peltador.games.features.archive.shared.models

/**
 * None hides the paywall; ShowPaywall carries the paywall's copy and whether a login button is
 * offered.
 */
sealed interface PaywallStatus{
    data object None : PaywallStatus
    data class ShowPaywall(
        val title: String,
        val description: String,
        val actionTitle: String?,
        val showLoginButton: Boolean,
    ) : PaywallStatus
}
