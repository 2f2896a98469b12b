package com.peltador.android.growthui.landingpage.data.allaccess

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.data.LandingPageRemoteConfigLoader
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessLandingPageData
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Loads the all-access landing page config as AllAccessLandingPageData. If neither the remote
 * value nor the fallback entry defaultValueKey can be read, the page gets the config's defaults
 * (one default serves both loader slots).
 */
class AllAccessRemoteConfigRepository(
    id: DataConfigId,
    adapter: GrowthUIRemoteConfigAdapter,
    moshi: Moshi,
    defaultValueKey: String
) {
    val remoteConfigLoader = { AllAccessLandingPageData() }.let { defaultData ->
        LandingPageRemoteConfigLoader(
            id,
            defaultValueKey,
            adapter,
            moshi,
            AllAccessLandingPageData::class.java,
            defaultData,
            defaultData,
        ) { json, _ ->
            moshi.adapter(AllAccessLandingPageData::class.java).fromJson(json)
                ?: throw IOException("Unexpected JSON configuration: $json")
        }
    }
}
