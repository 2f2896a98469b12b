/*
 * Holds a LandingPageRemoteConfigLoader set up for GamesLandingPageData and gives it parse to turn
 * remote JSON into data. parse reads a single object for AllAccess and a variants wrapper for
 * every other id, then rejects results that are missing or lack the field each page needs.
 */
package com.peltador.android.growthui.games.landingpage.data

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.games.landingpage.models.GamesLandingPageData
import com.peltador.android.growthui.games.landingpage.models.GamesLandingPageVariantsData
import com.peltador.android.growthui.landingpage.data.LandingPageRemoteConfigLoader
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import java.io.IOException

class GamesRemoteConfigRepository(
    private val configId: DataConfigId,
    adapter: GrowthUIRemoteConfigAdapter,
    private val moshi: Moshi,
    variantKey: String
) {
    /**
     * An empty fallback gives an empty page, an unreadable one a page of the Games tab alone.
     */
    val configLoader = LandingPageRemoteConfigLoader(
        configId = configId,
        variantKey = variantKey,
        configAdapter = adapter,
        moshi = moshi,
        simpleDataType = GamesLandingPageData::class.java,
        flagsAdapter = { GamesLandingPageData() },
        variantsAdapter = { GamesLandingPageData(tabOrder = listOf("Games")) },
        parse = ::parse
    )

    private fun parse(
        json: String,
        variant: String?
    ): GamesLandingPageData {
        // This adapter is needed to convert the string into a data type via moshi
        val config = if (configId == DataConfigId.AllAccess) {
            val jsonAdapter = moshi.adapter(GamesLandingPageData::class.java)
            jsonAdapter.fromJson(json)
        } else {
            val jsonAdapter = moshi.adapter(GamesLandingPageVariantsData::class.java)
            val variants = jsonAdapter.fromJson(json)

            // A variant name that is not in the map, or a wrapper without variants, falls back to
            // defaultData.
            variants?.variants?.get(variant) ?: variants?.defaultData
        }

        // CompanyPartnership must have a non-blank gamesHeadline, and every other id a non-empty
        // tabOrder; for example, PlayTab JSON whose default has an empty tabOrder throws, with the
        // whole JSON in the message.
        if (config == null || if (configId == DataConfigId.CompanyPartnership) {
                config.gamesHeadline.isNullOrBlank()
            } else {
                config.tabOrder.isNullOrEmpty()
            }
        ) {
            throw IOException("Unexpected JSON configuration: $json")
        }

        return config
    }
}
