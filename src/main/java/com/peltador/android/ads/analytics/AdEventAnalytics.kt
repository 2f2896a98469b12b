/*
 * Marker interface with no members, bound to AdEventAnalyticsTracker by AdEventAnalyticsModule.
 */
package com.peltador.android.ads.analytics

interface AdEventAnalytics
