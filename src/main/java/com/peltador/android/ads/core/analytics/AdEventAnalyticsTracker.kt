/*
 * Exposes two mutable shared flows of ad events as read-only Flow properties, so callers using
 * these properties can collect but not emit.
 */
package com.peltador.android.ads.core.analytics

import com.peltador.android.ads.core.analytics.models.AdEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class AdEventAnalyticsTracker(
    events: MutableSharedFlow<AdEvent>,
    sharedEvents: MutableSharedFlow<AdEvent>,
) : AdEventAnalytics {

    val events: Flow<AdEvent> = events
    val sharedEvents: Flow<AdEvent> = sharedEvents
}
