package com.peltador.android.growthui.landingpage.data.allaccess

import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.config.OfferConfig
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.landingpage.data.BaseLandingPageConfigRepository
import com.peltador.android.growthui.landingpage.models.LandingPageConfig
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessLandingPageData
import com.peltador.android.growthui.landingpage.models.remoteconfig.buildLandingPage
import com.peltador.android.growthui.landingpage.models.remoteconfig.skuList

/**
 * The All Access landing page (standalone, its v2 form, or as a paywall, by [layoutType]): the
 * remote config (or the bundled fallback) read by [remoteConfigRepository], and the store's offers
 * of the SKUs it schedules.
 */
class AllAccessLandingPageConfigRepository(
    private val remoteConfigRepository: AllAccessRemoteConfigRepository,
    subscription: GrowthUISubscription,
    private val layoutType: LandingPageLayoutType,
) : BaseLandingPageConfigRepository<AllAccessLandingPageData>(subscription) {

    override fun loadData(reference: String?): AllAccessLandingPageData =
        remoteConfigRepository.remoteConfigLoader.loadConfig(reference)

    override fun extractOffers(data: AllAccessLandingPageData, isSubscribed: Boolean): List<OfferConfig> =
        data.skuList(isSubscribed).map { OfferConfig(null, it) }

    /** No SKU scheduled: nothing to ask the store. */
    override suspend fun loadOffers(offers: List<OfferConfig>): List<OfferDetails> =
        if (offers.isEmpty()) emptyList() else super.loadOffers(offers)

    override fun buildConfig(
        data: AllAccessLandingPageData,
        offers: Map<String, OfferDetails?>,
        isSubscribed: Boolean,
    ): LandingPageConfig =
        data.buildLandingPage(
            offers = offers,
            useMeteringNarrowLayout = false,
            allAccessLayoutType = layoutType,
            isSubscribed = isSubscribed,
        )
}
