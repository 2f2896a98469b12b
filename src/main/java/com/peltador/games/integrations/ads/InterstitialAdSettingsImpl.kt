package com.peltador.games.integrations.ads

import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.interstitial.settings.InterstitialAdSettings

/**
 * Declares no members of its own; overridePreferences is held but not read here.
 */
class InterstitialAdSettingsImpl(
    private val overridePreferences: AdOverridePreferencesImpl
) : InterstitialAdSettings {
}
