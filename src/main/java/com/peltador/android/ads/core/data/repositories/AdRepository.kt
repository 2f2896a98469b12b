/*
 * Declares how an ad for a position is requested as a flow of states, and how the cached state
 * kept for each ad position is observed, read, removed and cleared.
 */
package com.peltador.android.ads.core.data.repositories

import com.peltador.android.ads.core.data.models.AdFormat
import com.peltador.android.ads.core.data.models.AdState
import com.peltador.android.ads.core.data.targeting.NativeAdTargeting
import kotlinx.coroutines.flow.Flow

/**
 * Requests ads and keeps the last state of each ad position.
 */
interface AdRepository {
    fun fetchAd(pos: String, targeting: NativeAdTargeting, format: AdFormat): Flow<AdState>

    fun observeCachedAd(adPosition: String): Flow<AdState>

    fun getCachedAdState(adPosition: String): AdState

    fun removeCachedAd(adPosition: String)

    fun clearCache(adPosition: String)
}
