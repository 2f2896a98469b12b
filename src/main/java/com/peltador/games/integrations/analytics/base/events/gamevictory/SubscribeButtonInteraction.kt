/*
 * Declares an abstract AnalyticsEvent with no members, left for subclasses.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent

abstract class SubscribeButtonInteraction : AnalyticsEvent
