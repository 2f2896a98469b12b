package com.peltador.games.integrations.subauth.client

import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Routes subauth account-deletion analytics events to ET2 tracking; page views are sent from the
 * application scope rather than inline.
 */
class DeleteAccountAnalyticsHelper(
    val et2Scope: ET2SimpleScope,
    val applicationScope: CoroutineScope
) {

    /**
     * The when covers the three event subtypes handled here; any other subtype falls through
     * without being tracked.
     */
    fun trackEvent(event: SubauthAccountDeleteAnalyticsEvent) {
        when (event) {
            is SubauthAccountDeleteAnalyticsEvent.InteractionEvent -> trackInteraction(event)
            is SubauthAccountDeleteAnalyticsEvent.ImpressionEvent -> trackImpression(event)
            is SubauthAccountDeleteAnalyticsEvent.PageViewEvent -> reportAccountDeletePageView(event)
        }
    }

    fun trackImpression(event: SubauthAccountDeleteAnalyticsEvent.ImpressionEvent) {
        // If c() returns null the impression is silently dropped, since the safe call skips the
        // whole report.
        et2Scope.c()
            ?.a(
                EventSubject.Impression(),
                Mappable(
                    "name" to event.b(),
                    "label" to event.a()
                ),
                Mappable("pageType" to event.c())
            )
    }

    /**
     * Nested element map carries the control's own name and label, separate from the interaction's
     * top-level name and label.
     */
    fun trackInteraction(event: SubauthAccountDeleteAnalyticsEvent.InteractionEvent) {
        // As with impressions, nothing is sent when c() returns null.
        et2Scope.c()
            ?.a(
                EventSubject.Interaction(),
                Mappable(
                    "name" to event.e(),
                    "label" to event.d(),
                    "element" to Mappable(
                        "name" to event.c(),
                        "label" to event.b()
                    )
                ),
                Mappable("pageType" to event.f(), "type" to event.a())
            )
    }

    fun reportAccountDeletePageView(event: SubauthAccountDeleteAnalyticsEvent.PageViewEvent) {
        // Launched on the application scope so the page view call can suspend without blocking the
        // caller and outlives any screen scope.
        applicationScope.launch {
            // Only the asset and the scope are passed; every other argument keeps its default.
            et2Scope.i(
                EventAsset(
                    Mappable(
                        "section" to event.a(),
                        "type" to event.b()
                    )
                ),
                coroutineScope = applicationScope
            )
        }
    }
}
