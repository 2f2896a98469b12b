/*
 * Turns a view's width and height into ad targeting values on top of NativeAdTargeting, storing
 * each one through putTargeting under a view targeting key.
 */
package com.peltador.android.ads.interstitial.targeting

import com.peltador.android.ads.core.data.targeting.NativeAdTargeting
import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.core.targeting.sizeBucket

class InterstitialAdTargeting(
    appTargetingContainer: AppTargetingContainer,
    adOverridePreferences: AdOverridePreferencesImpl
) : NativeAdTargeting(appTargetingContainer, adOverridePreferences) {
    /**
     * The viewport size bucket is stored on every call, even for a zero or negative width, while
     * the width and height keys are added only for positive values, so a 0 x 0 call sets just the
     * bucket.
     */
    override fun setViewport(width: Int, height: Int) {
        putTargeting(
            ViewTargetingKeys.ViewportSize,
            sizeBucket(width)
        )
        if (width > 0) {
            putTargeting(
                key = ViewTargetingKeys.AvailableWidth,
                value = width.toString()
            )
        }
        if (height > 0) {
            // "Available height" factors in the height of the app chrome
            val toolbarOffset = 66
            // For example, a height of 800 is stored as "734" once the 66 offset is subtracted.
            putTargeting(
                key = ViewTargetingKeys.AvailableHeight,
                value = (height - toolbarOffset).toString()
            )
        }
    }
}
