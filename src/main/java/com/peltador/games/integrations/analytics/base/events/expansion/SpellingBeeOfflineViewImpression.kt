/*
 * Empty sealed AnalyticsEvent type, so only subclasses in this package and module exist.
 */
package com.peltador.games.integrations.analytics.base.events.expansion

import com.peltador.games.integrations.analytics.base.AnalyticsEvent

sealed class SpellingBeeOfflineViewImpression : AnalyticsEvent
