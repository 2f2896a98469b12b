package com.peltador.android.ads.core.targeting.override

import android.content.SharedPreferences

/**
 * The developer overrides of ad settings, kept in the default shared preferences; each is null
 * when none is set.
 */
class AdOverridePreferencesImpl(private val preferences: SharedPreferences) : AdOverridePreferences {
    /** A keyword sent as the "adv" targeting value. */
    val adKeyword: String?
        get() = preferences.getString(AD_KEYWORD, null)

    /** The longest time, in seconds, before an interstitial can be skipped. */
    val maxSkipTimer: Int?
        get() = if (preferences.contains(MAX_SKIP_TIMER)) preferences.getInt(MAX_SKIP_TIMER, 0) else null

    private companion object {
        const val AD_KEYWORD = "ad_override_keyword"
        const val MAX_SKIP_TIMER = "ad_override_max_skip_timer"
    }
}
