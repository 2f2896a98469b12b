/*
 * Abstract base type with no members, for product landing impression analytics events.
 */
package com.peltador.games.integrations.analytics.base.events.productlanding

import com.peltador.games.integrations.analytics.base.AnalyticsEvent

abstract class ProductLandingImpression : AnalyticsEvent
