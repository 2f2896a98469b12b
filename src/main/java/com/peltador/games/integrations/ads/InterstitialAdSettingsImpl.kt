package com.peltador.games.integrations.ads

import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.interstitial.settings.InterstitialAdSettings

/**
 * Declares no members of its own; it only hands on the developer overrides of the ad settings.
 */
class InterstitialAdSettingsImpl(
    override val overridePreferences: AdOverridePreferencesImpl
) : InterstitialAdSettings {
}
