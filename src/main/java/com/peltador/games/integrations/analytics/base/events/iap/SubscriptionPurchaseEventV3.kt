/*
 * Describes a subscription purchase and turns it into an ET2 event through toEt2Event. The
 * constructor is private, so instances come only from create, which replaces a null purchaseType
 * with "games". toEt2Event copies the public fields into the payload, uses the SUBSCRIPTION_EVENT
 * action's value as the subject, and builds a new event on every call.
 */
package com.peltador.games.integrations.analytics.base.events.iap

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta

class SubscriptionPurchaseEventV3 private constructor(
    private val pageType: PageMeta,
    val offerChain: String,
    val sku: String,
    private val purchaseType: String,
    val transactionId: String,
    val purchaseDate: Long?,
    val isAutoRenew: Boolean?
) : AnalyticsEvent {
    private val purchaseKind = "purchase"
    private val category = "games"

    val pageMeta: PageMeta
        get() = pageType

    val action: EventAction
        get() = EventAction.SUBSCRIPTION_EVENT

    fun toEt2Event(): Et2Event {
        // This uses value rather than getActionType, which the other events here call.
        val eventType: String = action.value

        // type is filled with the category "games" and context with "purchase"; purchaseType is
        // kept but never placed in the payload.
        val et2EventData = Et2EventData(
            offerChain = offerChain,
            sku = sku,
            type = category,
            context = purchaseKind,
            transactionId = transactionId,
            purchaseDate = purchaseDate,
            autoRenewFlag = isAutoRenew
        )

        return Et2Event(
            subject = eventType,
            et2EventData = et2EventData
        )
    }

    companion object {
        /**
         * isAuthRenew is passed through as isAutoRenew, and both it and purchaseDate may stay
         * null.
         */
        fun create(
            pageMeta: PageMeta,
            offerChain: String,
            sku: String,
            purchaseType: String?,
            transactionId: String,
            purchaseDate: Long?,
            isAuthRenew: Boolean?
        ): SubscriptionPurchaseEventV3 {
            // The arguments are positional, so their order must match the private constructor's
            // parameters.
            return SubscriptionPurchaseEventV3(
                pageMeta,
                offerChain,
                sku,
                purchaseType ?: "games",
                transactionId,
                purchaseDate,
                isAuthRenew
            )
        }
    }
}
