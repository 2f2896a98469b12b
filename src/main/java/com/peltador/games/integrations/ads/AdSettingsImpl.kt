package com.peltador.games.integrations.ads

import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.core.targeting.settings.AdSettings
import java.util.concurrent.TimeUnit

/**
 * The app serves ads, and a cached ad older than an hour is requested again; overridePreferences is
 * held but not read here.
 */
class AdSettingsImpl(
    private val overridePreferences: AdOverridePreferencesImpl
) : AdSettings {
    override val localCacheExpiryMillis: Long = TimeUnit.HOURS.toMillis(1)

    override val isAdServingEnabled: Boolean = true

    override val shouldRefreshCache: Boolean = true
}
