package com.peltador.games.features.welcomemoment

/**
 * One button of the welcome moment's entitlements block; Subscribe carries the call-to-action text
 * of a collection sale, null for the standard copy.
 */
sealed interface EntitlementButtonType {
    data object Login : EntitlementButtonType

    data object CreateAccount : EntitlementButtonType

    data object BonusPlayMore : EntitlementButtonType

    data object BonusSubscribeSale : EntitlementButtonType

    data class Subscribe(val text: String?) : EntitlementButtonType
}
