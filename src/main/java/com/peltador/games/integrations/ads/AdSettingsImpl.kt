package com.peltador.games.integrations.ads

import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.core.targeting.settings.AdSettings

/**
 * Declares no members of its own; overridePreferences is held but not read here.
 */
class AdSettingsImpl(
    private val overridePreferences: AdOverridePreferencesImpl
) : AdSettings {
}
