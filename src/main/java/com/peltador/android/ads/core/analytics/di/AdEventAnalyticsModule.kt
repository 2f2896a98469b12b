package com.peltador.android.ads.core.analytics.di

import com.peltador.android.ads.core.analytics.AdEventAnalyticsTracker
import com.peltador.android.ads.core.analytics.models.AdEvent
import kotlinx.coroutines.flow.MutableSharedFlow

internal object AdEventAnalyticsModule {
    fun createTracker(
        events: MutableSharedFlow<AdEvent>,
        sharedEvents: MutableSharedFlow<AdEvent>
    ): AdEventAnalyticsTracker {
        // Passes both flows straight through in the given order; swapping the arguments would swap
        // which flow the tracker treats as events and which as shared events.
        return AdEventAnalyticsTracker(events, sharedEvents)
    }
}
