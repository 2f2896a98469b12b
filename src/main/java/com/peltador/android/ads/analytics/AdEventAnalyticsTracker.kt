/*
 * Holds the ad event and ALS event flows as private constructor properties behind
 * AdEventAnalytics; AdEventAnalyticsModule builds the single instance from its singleton shared
 * flows.
 */
package com.peltador.android.ads.analytics

import com.peltador.android.ads.models.AdEvent
import com.peltador.android.ads.models.AlsEvent
import kotlinx.coroutines.flow.Flow

class AdEventAnalyticsTracker(
    private val adEventFlow: Flow<AdEvent>,
    private val alsEventFlow: Flow<AlsEvent>,
) : AdEventAnalytics
