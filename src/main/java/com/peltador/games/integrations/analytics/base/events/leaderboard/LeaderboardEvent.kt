/*
 * Marker interface that groups leaderboard analytics events and adds no members to AnalyticsEvent.
 */
package com.peltador.games.integrations.analytics.base.events.leaderboard

import com.peltador.games.integrations.analytics.base.AnalyticsEvent

internal interface LeaderboardEvent : AnalyticsEvent
