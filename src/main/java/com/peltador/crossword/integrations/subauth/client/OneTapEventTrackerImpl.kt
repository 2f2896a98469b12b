package com.peltador.crossword.integrations.subauth.client

import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.app.OneTapImpression
import com.peltador.analytics.base.events.app.OneTapInteraction
import com.peltador.android.subauth.user.analytics.OneTapEventTracker
import com.peltador.crossword.integrations.et2.models.ET2PageMeta

class OneTapEventTrackerImpl(private val analyticsEventObserver: AnalyticsEventSink) : OneTapEventTracker {

    /**
     * Each event is stamped with ET2PageMeta.current() at send time, so it reflects whatever page
     * is current when the call runs.
     */
    override fun a() {
        analyticsEventObserver
            .a(OneTapInteraction.a(ET2PageMeta.current()))
    }

    override fun b() {
        analyticsEventObserver
            .a(OneTapImpression.a(ET2PageMeta.current()))
    }

    /**
     * success is forwarded as is, letting one interaction event record both outcomes.
     */
    override fun c(success: Boolean) {
        analyticsEventObserver
            .a(OneTapInteraction.b(success, ET2PageMeta.current()))
    }
}
