/*
 * Sends account-delete analytics events to the event tracker. The dispatcher picks a handler by
 * event kind. Impressions and interactions are sent straight through the tracker scope, while page
 * views start page tracking inside a coroutine on the application scope.
 */
package com.peltador.games.integrations.subauth.client

import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope.Companion.launchPageTracking
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every event path goes through et2Scope; applicationScope is used only for page views.
 */
class DeleteAccountAnalyticsHelper(
    val et2Scope: ET2SimpleScope,
    val applicationScope: CoroutineScope
) {

    fun trackEvent(event: SubauthAccountDeleteAnalyticsEvent) {
        // An event matching none of the three kinds reaches no branch and is not sent.
        when (event) {
            is SubauthAccountDeleteAnalyticsEvent.InteractionEvent -> trackInteraction(event)
            is SubauthAccountDeleteAnalyticsEvent.ImpressionEvent -> trackImpression(event)
            is SubauthAccountDeleteAnalyticsEvent.PageViewEvent -> reportAccountDeletePageView(event)
        }
    }

    fun trackImpression(event: SubauthAccountDeleteAnalyticsEvent.ImpressionEvent) {
        // The name and label go in the subject map; pageType goes in a separate map.
        et2Scope.sendEvent(
                EventSubject.Impression(),
                Mappable(
                    "name" to event.name,
                    "label" to event.label
                ),
                Mappable("pageType" to event.pageType)
            )
    }

    fun trackInteraction(event: SubauthAccountDeleteAnalyticsEvent.InteractionEvent) {
        // The element's name and label are nested under "element", and pageType and type share the
        // last map.
        et2Scope.sendEvent(
                EventSubject.Interaction(),
                Mappable(
                    "name" to event.name,
                    "label" to event.label,
                    "element" to Mappable(
                        "name" to event.elementName,
                        "label" to event.elementLabel
                    )
                ),
                Mappable("pageType" to event.pageType, "type" to event.type)
            )
    }

    fun reportAccountDeletePageView(event: SubauthAccountDeleteAnalyticsEvent.PageViewEvent) {
        // Because tracking starts inside a launched coroutine, trackEvent returns before the page
        // view is reported.
        applicationScope.launch {
            // Only the asset and the scope are passed; every other argument keeps its default.
            et2Scope.launchPageTracking(
                EventAsset(
                    Mappable(
                        "section" to event.section,
                        "type" to event.type
                    )
                ),
                coroutineScope = applicationScope
            )
        }
    }
}
