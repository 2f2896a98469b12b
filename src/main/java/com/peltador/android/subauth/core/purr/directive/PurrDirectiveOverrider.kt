package com.peltador.android.subauth.core.purr.directive

import android.content.Context
import android.content.SharedPreferences

/**
 * Applies the privacy directives chosen in the developer settings over the ones the privacy
 * service gave. No override is stored in this build, so a configuration passes unchanged.
 */
class PurrDirectiveOverrider(
    private val context: Context,
    private val sharedPrefs: SharedPreferences,
) {
    fun applyOverrides(privacyConfiguration: PrivacyConfiguration?): PrivacyConfiguration? = privacyConfiguration
}
