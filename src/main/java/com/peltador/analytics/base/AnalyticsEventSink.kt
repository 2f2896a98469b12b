/*
 * Defines a single-method target that accepts analytics events one at a time.
 */
package com.peltador.analytics.base

import com.peltador.games.integrations.analytics.base.AnalyticsEvent

interface AnalyticsEventSink {
  fun send(event: AnalyticsEvent)
}
