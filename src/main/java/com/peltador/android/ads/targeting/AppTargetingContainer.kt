/*
 * Supplies app-wide targeting values and derives targetingMap from them; ViewTargetingContainer
 * merges that map into each view's targeting.
 */
package com.peltador.android.ads.targeting

import com.peltador.android.ads.AdTargetingContainer
import com.peltador.android.ads.core.targeting.models.AdPrivacy
import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.ads.normalizeValue

/**
 * Contains the app-specific targeting parameters
 */
interface AppTargetingContainer : AdTargetingContainer {
    val property: String
    /**
     * Defaults to "tablet" or "phone" from isTablet, and is put into the map without
     * normalization.
     */
    val platform: String get() = if (isTablet) "tablet" else "phone"
    val appVersion: String
    val subscriber: String?
    val experiments: String?
    val isTablet: Boolean
    val adPrivacy: AdPrivacy

    val adKeyword: String

    val pageViewId: String
    val pageType: String

    /**
     * Rebuilt on every read. Property, appVersion and subscriber are normalized, and their keys
     * are left out when normalization yields null; for example, appVersion "4.2.0 Beta" becomes
     * "4.2.0beta".
     */
    override val targetingMap: Map<String, String>
        get() = buildMap {

            property.normalizeValue()?.let {
                put(AppTargetingKeys.Property.key, it)
            }

            put(AppTargetingKeys.Platform.key, platform)

            appVersion.normalizeValue()?.let {
                put(AppTargetingKeys.AppVersion.key, it)
            }

            put(AppTargetingKeys.AdPrivacy.key, adPrivacy.value)

            subscriber?.normalizeValue()?.let {
                put(AppTargetingKeys.Subscriber.key, it)
            }

            // Experiments is stored raw, so quotes, spaces and other characters that
            // normalizeValue strips reach the map unchanged.
            experiments?.let {
                put(AppTargetingKeys.Experiments.key, it)
            }
        }
}
