package com.peltador.games.core.bonuspaywall

/**
 * Loading comes before the subscription check resolves. Only Paywall carries button data.
 */
internal sealed interface BonusPaywallUiState {
    data object Loading : BonusPaywallUiState

    /** User is not subscribed — show the truncation screen. */
    data class Paywall(
        val subscribeButtonText: String,
        val showLoginButton: Boolean,
    ) : BonusPaywallUiState

    /** User is subscribed. */
    data object Subscribed : BonusPaywallUiState
}
