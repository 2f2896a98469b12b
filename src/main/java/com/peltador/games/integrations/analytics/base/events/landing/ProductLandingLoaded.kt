/*
 * Abstract base for product landing load events, always created with a null source.
 */
package com.peltador.games.integrations.analytics.base.events.landing

import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

abstract class ProductLandingLoaded protected constructor() : SourcedAnalyticsEvent(null)
