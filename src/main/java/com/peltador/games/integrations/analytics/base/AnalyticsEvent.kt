/*
 * Declares a marker type with no members that analytics events implement.
 */
package com.peltador.games.integrations.analytics.base

interface AnalyticsEvent
