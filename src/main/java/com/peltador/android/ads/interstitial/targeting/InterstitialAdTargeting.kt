package com.peltador.android.ads.interstitial.targeting

import com.peltador.android.ads.core.data.targeting.NativeAdTargeting
import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.core.targeting.containers.ViewTargetingContainer
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.core.targeting.sizeBucket

class InterstitialAdTargeting(
    appTargetingContainer: AppTargetingContainer,
    adOverridePreferences: AdOverridePreferencesImpl
) : NativeAdTargeting(appTargetingContainer, adOverridePreferences) {
    /**
     * Viewport size is always sent as a bucket, even for zero width; the raw width and height keys
     * are only sent when positive.
     */
    override fun setViewport(width: Int, height: Int) {
        ViewTargetingContainer.putTargeting(
            this,
            ViewTargetingKeys.ViewportSize,
            sizeBucket(width)
        )
        if (width > 0) {
            ViewTargetingContainer.putTargeting(
                this,
                targeting = ViewTargetingKeys.AvailableWidth,
                value = width.toString()
            )
        }
        if (height > 0) {
            // "Available height" factors in the height of the app chrome
            val toolbarOffset = 66
            ViewTargetingContainer.putTargeting(
                this,
                targeting = ViewTargetingKeys.AvailableHeight,
                value = (height - toolbarOffset).toString()
            )
        }
    }
}
