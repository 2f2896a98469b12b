package com.peltador.analytics.base.events.iap

import com.peltador.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.EventAction

class TrialStarted: AnalyticsEvent {
    /**
     * The action is fixed; the class holds no state.
     */
    override val action: EventAction
        get() = EventAction.TRIAL_STARTED

    companion object
}
