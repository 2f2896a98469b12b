/*
 * Builds view targeting for hybrid ads on top of the app-wide targeting and override preferences.
 * On creation it sets the access point to android. setViewport then records a size bucket taken
 * from the width.
 */
package com.peltador.android.ads.hybrid.targeting

import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.core.targeting.containers.ViewTargetingContainer
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.core.targeting.sizeBucket
import javax.inject.Inject

class HybridAdTargeting @Inject constructor(
    appTargeting: AppTargetingContainer,
    adOverridePreferences: AdOverridePreferencesImpl
) : ViewTargetingContainer(appTargeting, adOverridePreferences) {

    /**
     * Runs once per instance, after the ViewTargetingContainer constructor has finished.
     */
    init {
        putTargeting(
            ViewTargetingKeys.UserAccessPoint,
            "android"
        )
    }

    override fun setViewport(width: Int, height: Int) {
        // The bucket is taken from the width alone, so views of equal width get the same
        // ViewportSize whatever their height.
        putTargeting(ViewTargetingKeys.ViewportSize, sizeBucket(width))
    }
}
