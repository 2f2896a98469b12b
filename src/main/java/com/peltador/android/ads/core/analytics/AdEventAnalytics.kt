/*
 * Declares an empty marker interface, implemented by AdEventAnalyticsTracker.
 */
package com.peltador.android.ads.core.analytics

interface AdEventAnalytics
