/*
 * Signals that a trial has started. The action is always TRIAL_STARTED, and the class holds no
 * other data.
 */
package com.peltador.games.integrations.analytics.base.events.iap

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction

class TrialStarted: AnalyticsEvent {
    val action: EventAction
        get() = EventAction.TRIAL_STARTED

    companion object
}
