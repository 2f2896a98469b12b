package com.peltador.subauth.userui.analytics

/**
 * What the account-delete screens report for the app's analytics.
 */
sealed class SubauthAccountDeleteAnalyticsEvent {
    /** Something on an account-delete screen was seen. */
    data class ImpressionEvent(val name: String, val label: String, val pageType: String) :
        SubauthAccountDeleteAnalyticsEvent()

    /** The user acted on a control of an account-delete screen. */
    data class InteractionEvent(
        val name: String,
        val label: String,
        val elementName: String,
        val elementLabel: String,
        val pageType: String,
        val type: String,
    ) : SubauthAccountDeleteAnalyticsEvent()

    /** An account-delete screen was shown. */
    data class PageViewEvent(val section: String, val type: String) : SubauthAccountDeleteAnalyticsEvent()
}
