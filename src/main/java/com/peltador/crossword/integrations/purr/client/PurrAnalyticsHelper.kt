/*
 * Converts privacy-consent UI analytic events into tracking calls on an injected scope. track
 * picks the handler by event subtype, and each handler builds a Mappable payload that it pairs
 * with an Impression or Interaction subject.
 */
package com.peltador.crossword.integrations.purr.client

import com.peltador.android.compliance.purr.ui.models.PurrTCFAnalyticEvent
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope

class PurrAnalyticsHelper(private val et2Scope: ET2SimpleScope) {

    private fun trackImpression(event: PurrTCFAnalyticEvent.ImpressionEvent) {
        et2Scope.a(
            EventSubject.Impression(),
            Mappable(
                Pair(
                    "name",
                    event.b()
                ),
                Pair("label", event.a())
            )
        )
    }

    /**
     * Uses the same name and label keys as impressions, plus a nested element map built from one
     * event value.
     */
    private fun trackInteraction(event: PurrTCFAnalyticEvent.InteractionEvent) {
        et2Scope.a(
            EventSubject.Interaction(),
            Mappable(
                Pair(
                    "name",
                    event.b()
                ),
                Pair("label", event.a()),
                Pair(
                    "element", Mappable(
                        Pair("name", event.c()),
                        Pair("label", event.c())
                    )
                )
            )
        )
    }

    /**
     * This is a statement-form when with no else, so an event that is neither subtype is ignored.
     */
    fun track(event: PurrTCFAnalyticEvent) {
        when (event) {
            is PurrTCFAnalyticEvent.ImpressionEvent -> trackImpression(event)
            is PurrTCFAnalyticEvent.InteractionEvent -> trackInteraction(event)
        }
    }
}
