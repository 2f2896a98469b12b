package com.peltador.android.ads.interstitial.settings

import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl

/**
 * The app's settings for interstitial ads.
 */
interface InterstitialAdSettings {
    /** The developer overrides of the ad settings. */
    val overridePreferences: AdOverridePreferencesImpl
}
