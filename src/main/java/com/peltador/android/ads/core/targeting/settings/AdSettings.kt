package com.peltador.android.ads.core.targeting.settings

/**
 * The app's ad settings that the ad repository reads.
 */
interface AdSettings {
    /** How long a loaded ad stays fresh in the local cache. */
    val localCacheExpiryMillis: Long

    /** False when the app serves no ads at all. */
    val isAdServingEnabled: Boolean

    /** True when a cached ad is to be requested again instead of served. */
    val shouldRefreshCache: Boolean
}
