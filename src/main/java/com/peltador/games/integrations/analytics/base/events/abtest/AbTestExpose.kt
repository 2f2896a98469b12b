/*
 * Empty sealed AnalyticsEvent base; subclasses must share its package and module.
 */
package com.peltador.games.integrations.analytics.base.events.abtest

import com.peltador.games.integrations.analytics.base.AnalyticsEvent

sealed  class AbTestExpose : AnalyticsEvent
