/*
 * Supplies the games data to BaseLandingPageConfigRepository through its hooks: data is loaded by
 * reference through the shared config loader, offers are listed from that data, the offer lookup
 * is skipped for an empty list, and data plus offer details become a LandingPageConfig. Company
 * partnership mode builds a one-product standalone layout; otherwise the games conversion is used.
 */
package com.peltador.android.growthui.games.landingpage.data

import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.OfferConfig
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.games.landingpage.models.GamesLandingPageData
import com.peltador.android.growthui.games.landingpage.models.applyProductOverrides
import com.peltador.android.growthui.games.landingpage.models.findBaseProduct
import com.peltador.android.growthui.games.landingpage.models.getOfferDetails
import com.peltador.android.growthui.games.landingpage.models.toLandingPageConfig
import com.peltador.android.growthui.landingpage.data.BaseLandingPageConfigRepository
import com.peltador.android.growthui.landingpage.models.LandingPageConfig
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType

class GamesLandingPageConfigRepository(
    private val remoteConfigRepository: GamesRemoteConfigRepository,
    subscription: GrowthUISubscription,
    private val isCompanyPartnership: Boolean = false,
    private val showDisclaimer: Boolean = false
) : BaseLandingPageConfigRepository<GamesLandingPageData>(subscription) {

    /**
     * isSubscribed is not consulted; the same offers are listed for every user.
     */
    override fun extractOffers(data: GamesLandingPageData, isSubscribed: Boolean): List<OfferConfig> =
        data.getOfferDetails()

    override fun loadData(reference: String?): GamesLandingPageData =
        remoteConfigRepository.configLoader.loadConfig(reference)

    override suspend fun loadOffers(offers: List<OfferConfig>): List<OfferDetails> =
        if (offers.isEmpty()) emptyList() else super.loadOffers(offers)

    override fun buildConfig(
        data: GamesLandingPageData,
        offers: Map<String, OfferDetails?>,
        isSubscribed: Boolean
    ): LandingPageConfig {
        val config = if (isCompanyPartnership) {
            // The base product is chosen with the offer details, then the data's overrides are
            // applied before the eyebrow is set.
            val rawProduct = data.findBaseProduct(offers = offers)
            val product = data.applyProductOverrides(rawProduct)
            // A blank or empty eyebrow, such as one made only of spaces, gives a null eyebrow in
            // the header.
            val partnerProduct = product.copy(
                header = product.header.copy(
                    eyebrow = data.eyebrow.takeIf { eyebrow -> eyebrow.isNotBlank() }
                )
            )

            LandingPageConfig(
                layoutType = LandingPageLayoutType.CompanyPartnershipStandalone,
                products = ImmutableList(listOf(partnerProduct)),
                isNYTProductIncluded = false,
                legalTerms = data.legalTerms,
                showDisclaimer = false
            )
        } else {
            data.toLandingPageConfig(offers)
        }

        // Applied after both branches, so the constructor flag always wins, replacing the false
        // set in the partnership branch.
        return config.copy(showDisclaimer = showDisclaimer)
    }
}
