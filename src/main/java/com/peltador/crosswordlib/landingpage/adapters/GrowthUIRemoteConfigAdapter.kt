package com.peltador.crosswordlib.landingpage.adapters

import com.peltador.android.growthui.common.adapters.GrowthUIRemoteConfig
import com.peltador.android.growthui.common.models.DataConfigId

/**
 * Growth ui remote config adapter
 * used to retrieve config data for landing page
 */
class GrowthUIRemoteConfigAdapter(
    private val landingPageConfig: String?
) : GrowthUIRemoteConfig {
    /**
     * Only Games returns the landing page config; every other id, and a null config, yields an
     * empty string.
     */
    fun getConfigString(dataConfigId: DataConfigId): String {
        return when (dataConfigId) {
            DataConfigId.Cooking, DataConfigId.AllAccess, DataConfigId.PlayTab, DataConfigId.AllAccessPaywall -> ""
            DataConfigId.Games -> landingPageConfig ?: ""
            // The ids that came after this adapter have no landing page config either.
            else -> ""
        }
    }
}
