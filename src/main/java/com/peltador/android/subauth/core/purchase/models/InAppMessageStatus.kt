/*
 * Lists the outcomes of an in-app message check; only an updated subscription carries a purchase
 * token.
 */
package com.peltador.android.subauth.core.purchase.models

sealed class InAppMessageStatus {
    object NoActionNeeded : InAppMessageStatus()
    object ConnectionFailed : InAppMessageStatus()
    data class SubscriptionStatusUpdated(val purchaseToken: String) : InAppMessageStatus()
}
