/*
 * Maps each DataConfigId, by its ordinal, to a Firebase Remote Config key and returns that key's
 * current string value. Ordinals 9 and 10 share one key, ids without a key get an empty string,
 * and any ordinal outside 0 to 15 throws.
 */
package com.peltador.games.core.landingpage.adapters

import javax.inject.Inject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.growthui.common.adapters.GrowthUIRemoteConfig
import com.peltador.android.growthui.common.models.DataConfigId

class GrowthUIRemoteConfigAdapter @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) : GrowthUIRemoteConfig {
    // Keyed by DataConfigId ordinal; ids without a remote config key get an empty string
    fun getConfigString(id: DataConfigId): String? = when (id.ordinal) {
        // These return an empty string, never null, even though the return type allows null.
        0, 1, 2, 3, 4, 5, 6, 7, 11, 13, 14 -> ""
        8 -> remoteConfig.getString("android_growthUILandingPage_v2")
        9, 10 -> remoteConfig.getString("android_PLOPRO_configs_v2")
        12 -> remoteConfig.getString("android_regibundleMessaging")
        15 -> remoteConfig.getString("android_growthUICompanyPartnership")
        else -> throw NoWhenBranchMatchedException()
    }
}
