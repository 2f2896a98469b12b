/*
 * Sealed AnalyticsEvent type with no members; only same-package, same-module subclasses can extend
 * it.
 */
package com.peltador.games.integrations.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent

sealed class AfAccountCreationSucceeded : AnalyticsEvent
