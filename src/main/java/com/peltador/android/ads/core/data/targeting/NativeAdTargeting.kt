/*
 * Builds the targeting for a native ad request on top of the view and app targeting containers and
 * adds a random correlator when constructed. The superclass constructor and its init block run
 * first, so the share-of-voice and keyword entries already exist when the correlator is put.
 */
package com.peltador.android.ads.core.data.targeting

import com.google.android.gms.ads.AdSize
import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.core.targeting.containers.ViewTargetingContainer
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import java.util.Locale
import kotlin.math.pow
import kotlin.random.Random

open class NativeAdTargeting(
    appContainer: AppTargetingContainer,
    prefsImpl: AdOverridePreferencesImpl
) : ViewTargetingContainer(appContainer, prefsImpl) {
    var adSizes: Array<AdSize>? = null

    init {
        putTargeting(ViewTargetingKeys.Correlator, generateCorrelator())
    }

    companion object {
        // Creates a uniform random number in [1, 2), scales it by 10^15 and
        // formats it without decimals.
        fun generateCorrelator(): String {
            var randomNumber = Random.nextDouble(1.0, 2.0)
            if (randomNumber >= 2.0) {
                // Keep the value strictly below the upper bound.
                randomNumber = Math.nextAfter(2.0, Double.NEGATIVE_INFINITY)
            }
            // A draw of 1.5 yields "1500000000000000". The string holds only digits, so it passes
            // putTargeting's sanitizing unchanged.
            return String.format(Locale.US, "%.0f", randomNumber * 10.0.pow(15.0))
        }
    }
}
