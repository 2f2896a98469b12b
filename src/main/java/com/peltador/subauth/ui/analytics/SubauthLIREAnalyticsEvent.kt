package com.peltador.subauth.ui.analytics

import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.Mappable

/**
 * What the login screens (LIRE) report for the app's analytics.
 */
sealed class SubauthLIREAnalyticsEvent {
    /** A login screen was shown. */
    data class PageEvent(val eventAsset: EventAsset) : SubauthLIREAnalyticsEvent()

    /** Something on a login screen was seen. */
    data class ImpressionEvent(val eventData: EventData) : SubauthLIREAnalyticsEvent()

    /** The user acted on a login screen. */
    data class InteractionEvent(val eventData: EventData) : SubauthLIREAnalyticsEvent()

    /** The user left the login screens. */
    object OnLIREFlowExitEvent : SubauthLIREAnalyticsEvent()

    /** The user asked for email support, after the error with the given message. */
    data class OnEmailSupportRequestedEvent(val errorMessage: String?) : SubauthLIREAnalyticsEvent()

    /** The module an impression or interaction is about, and its data. */
    data class EventData(val module: Mappable?, val data: Mappable?)
}
