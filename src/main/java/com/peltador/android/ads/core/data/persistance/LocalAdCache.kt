/*
 * Keeps one MutableStateFlow of timestamped ad state per ad id in an in-memory map. An EmptyAd
 * entry is created the first time any id is read, observed or updated. Each update replaces the
 * value with the current clock time, so observers of that flow receive it.
 */
package com.peltador.android.ads.core.data.persistance

import com.peltador.android.ads.core.data.models.AdState
import com.peltador.android.ads.core.data.utils.ClockUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class LocalAdCache(val expiryMillis: Long) {

    /**
     * Entries stay until remove is called; nothing here evicts them by age.
     */
    val entries = mutableMapOf<String, MutableStateFlow<CachedAdView>>()

    fun observeItem(adId: String): Flow<AdState> =
        getOrCreateAdStateFlow(adId).map { it.adState }

    fun getAdState(adId: String): AdState = getOrCreateAdStateFlow(adId).value.adState

    fun updateAdState(adId: String, adState: AdState) {
        getOrCreateAdStateFlow(adId).value = CachedAdView(adState, ClockUtil.currentTimeMillis)
    }

    /** Drops the entry without telling its observers; the next read starts a fresh EmptyAd entry. */
    fun remove(adId: String) {
        entries.remove(adId)
    }

    fun getOrCreateAdStateFlow(adId: String): MutableStateFlow<CachedAdView> {
        // Because of getOrPut, every read path creates an entry for an unknown id.
        return entries.getOrPut(adId) {
            MutableStateFlow(
                CachedAdView(
                    AdState.EmptyAd(adId),
                    ClockUtil.currentTimeMillis
                )
            )
        }
    }

    data class CachedAdView(val adState: AdState, val timestamp: Long)

}
