/*
 * Wraps purchase outcomes and in-app message outcomes in one sealed type, so a single analytics
 * consumer can handle both kinds of event with one exhaustive when.
 */
package com.peltador.android.subauth.core.purchase.analytics

import com.peltador.android.subauth.core.purchase.models.InAppMessageStatus
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus

sealed class SubauthPurchaseAnalyticsEvent {
    data class OnPurchase(val status: StoreFrontPurchaseStatus) : SubauthPurchaseAnalyticsEvent()
    data class OnInAppMessage(val status: InAppMessageStatus) : SubauthPurchaseAnalyticsEvent()
}
