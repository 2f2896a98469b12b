/*
 * Reads the "android_banner" feature-flag string and parses it into BannerData with Gson. Any
 * exception is logged and turned into null, which BannerManager treats as no banner data.
 */
package com.peltador.crosswordlib.banner

import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider

class BannerManagerConfig(
    private val gson: Gson,
    private val featureFlagProvider: FeatureFlagProvider
) {

    fun loadBannerData(): BannerData? {
        return try {
            gson.fromJson(
                featureFlagProvider.getStringValueForKey("android_banner"),
                BannerData::class.java
            )
        } catch (e: Exception) {
            // Malformed JSON lands here, so a bad flag value never crashes banner resolution.
            NYTLogger.error(e)
            null
        }
    }

    companion object
}
