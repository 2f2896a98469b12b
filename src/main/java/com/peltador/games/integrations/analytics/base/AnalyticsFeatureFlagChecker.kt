/*
 * Declares a lookup that reports whether a named analytics feature flag is enabled.
 */
package com.peltador.games.integrations.analytics.base

interface AnalyticsFeatureFlagChecker {
    fun isEnabled(flagName: String): Boolean
}
