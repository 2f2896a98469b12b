/*
 * Abstract base type with no members, for tracking opt-out impression analytics events.
 */
package com.peltador.games.integrations.analytics.base.events.purr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent

abstract class InfoTrackingOptOutImpression : AnalyticsEvent
