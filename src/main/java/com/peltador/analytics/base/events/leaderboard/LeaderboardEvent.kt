package com.peltador.analytics.base.events.leaderboard

import com.peltador.analytics.base.AnalyticsEvent

/**
 * Marker type grouping leaderboard events; it adds no members to AnalyticsEvent.
 */
internal interface LeaderboardEvent : AnalyticsEvent
