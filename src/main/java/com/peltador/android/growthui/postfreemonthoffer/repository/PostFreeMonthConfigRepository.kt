/*
 * Loads the post-free-month offer config by parsing the remote config string with Moshi, falling
 * back first to the JSON string given at construction and then to
 * PostFreeMonthOfferConfig.DEFAULT. getConfig hands over to getFallbackConfig whenever parsing
 * throws or yields null, so malformed remote JSON still produces a non-null config.
 */
package com.peltador.android.growthui.postfreemonthoffer.repository

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferConfig
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber

class PostFreeMonthConfigRepository(
    private val remoteConfigAdapter: GrowthUIRemoteConfigAdapter,
    private val moshi: Moshi,
    private val fallbackConfigJson: String
) {

    fun getConfig(): PostFreeMonthOfferConfig {
        // This read sits outside the try, so an exception thrown by the adapter itself reaches the
        // caller rather than triggering the fallback.
        val configJson = remoteConfigAdapter.getConfigString(DataConfigId.PostFreeMonthInterstitial)
        try {
            return moshi.adapter(PostFreeMonthOfferConfig::class.java).fromJson(configJson)
                ?: getFallbackConfig()
        } catch (e: Exception) {
            Timber.tag("GROWTHUI").e(e)
            return getFallbackConfig()
        }
    }

    fun getFallbackConfig(): PostFreeMonthOfferConfig {
        val defaultConfig = PostFreeMonthOfferConfig.DEFAULT
        val config = try {
            moshi.adapter(PostFreeMonthOfferConfig::class.java).fromJson(fallbackConfigJson)
        } catch (e: Exception) {
            Timber.tag("GROWTHUI").d("Fallback Failed")
            Timber.tag("GROWTHUI").e(e)
            return defaultConfig
        }
        return config ?: defaultConfig
    }
}
