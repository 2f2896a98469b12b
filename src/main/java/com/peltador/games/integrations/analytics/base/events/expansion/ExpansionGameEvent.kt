/*
 * Sealed base whose protected constructor always hands SourcedAnalyticsEvent a null source.
 */
package com.peltador.games.integrations.analytics.base.events.expansion

import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

sealed class ExpansionGameEvent protected constructor() : SourcedAnalyticsEvent(null)
