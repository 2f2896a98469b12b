package com.peltador.android.growthui.landingpage.data.allaccess

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.data.LandingPageRemoteConfigLoader
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessLandingPageData
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import unnamed.ConfigLoaderLambda
import unnamed.MoshiLambda

/**
 * Loads the all-access landing page config as AllAccessLandingPageData. If neither loader
 * parameter is given a lambda, defaultValueKey is the fallback entry passed through. One
 * ConfigLoaderLambda instance serves both lambda slots.
 */
class AllAccessRemoteConfigRepository(
    id: DataConfigId,
    adapter: GrowthUIRemoteConfigAdapter,
    moshi: Moshi,
    defaultValueKey: String
) {
    // The same lambda instance is passed for two loader parameters.
    val remoteConfigLoader = ConfigLoaderLambda(1).let { sharedLambda ->
        LandingPageRemoteConfigLoader(
            id,
            defaultValueKey,
            adapter,
            moshi,
            AllAccessLandingPageData::class.java,
            sharedLambda,
            sharedLambda,
            MoshiLambda(0, moshi)
        )
    }
}
