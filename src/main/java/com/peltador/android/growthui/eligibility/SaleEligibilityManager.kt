/*
 * Decides whether a user is eligible for a sale, dispatching on where the check comes from. The
 * landing-page and full-screen-takeover paths share one pipeline: load the all-access remote
 * config, take its SKU list, fetch offers for those SKUs from the subscription adapter and key
 * them by SKU, build products priced with those offers, then pass them to resolveEligibility. The
 * Games path delegates to a checker taken from the injected map. Only the takeover path first
 * suspends until the shared flow emits once.
 */
package com.peltador.android.growthui.eligibility

import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.remoteconfig.isActive
import com.peltador.android.growthui.games.eligibility.GamesEligibilityChecker
import com.peltador.android.growthui.landingpage.data.allaccess.AllAccessRemoteConfigRepository
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessLandingPageData
import com.peltador.android.growthui.landingpage.models.remoteconfig.buildLandingPage
import com.peltador.android.growthui.landingpage.models.remoteconfig.productFor
import com.peltador.android.growthui.landingpage.models.remoteconfig.skuList
import com.peltador.android.growthui.landingpage.models.remoteconfig.withOfferPrices
import com.peltador.games.core.landingpage.adapters.GrowthUISubscriptionAdapter
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * subscription must be a GrowthUISubscriptionAdapter, the loader must return
 * AllAccessLandingPageData, and the Games checker must be a GamesEligibilityChecker; otherwise the
 * casts below throw ClassCastException.
 */
class SaleEligibilityManager(
    private val subscription: GrowthUISubscription,
    private val remoteConfigRepository: AllAccessRemoteConfigRepository,
    private val checkers: Map<EligibilityCheckSource, @JvmSuppressWildcards EligibilityChecker>,
    private val flow: SharedFlow<*>,
) {
    /**
     * Exceptions from loading, fetching offers or casting are not caught here and reach the
     * caller.
     */
    suspend fun isUserEligible(
        source: EligibilityCheckSource,
    ): EligibilityResult {
        return when (source) {
            EligibilityCheckSource.AllAccessLandingPage -> checkEligibilityOnAllAccessLandingPage()
            EligibilityCheckSource.FullScreenTakeover -> checkEligibilityForFullScreenTakeoverVisibility()
            EligibilityCheckSource.Games -> {
                val checker = checkers[EligibilityCheckSource.Games]
                // A missing Games entry is logged and yields NotEligible instead of throwing.
                if (checker == null) {
                    Timber.tag(TAG)
                        .e(
                            "No EligibilityChecker installed for $source. " +
                                "Is the module that provides it (growthui-games) a dependency of the app?",
                        )
                    EligibilityResult.NotEligible
                } else {
                    (checker as GamesEligibilityChecker).check()
                }
            }
        }
    }

    /**
     * Evaluates only the single product built by productFor, not every product on the landing
     * page.
     */
    suspend fun checkEligibilityForFullScreenTakeoverVisibility(): EligibilityResult {
        // Wait for the first emission before reading the remote config.
        flow.first()
        val remoteConfig = remoteConfigRepository.remoteConfigLoader.load(null) as AllAccessLandingPageData
        val skuList = remoteConfig.skuList(false)
        val offers = (subscription as GrowthUISubscriptionAdapter).getOffers(skuList).associateBy { it.sku }
        Timber.tag(TAG).d("FullScreenTakeover offers: $offers")
        // The fetched offers are merged into the config first, so the product carries offer prices
        // rather than only the configured ones.
        val product = remoteConfig.productFor(remoteConfig.withOfferPrices(offers, true, false))
        // The one product is wrapped in a list so the shared rule applies; a NotEligible result is
        // returned at once.
        val result = resolveEligibility(ImmutableList(listOf(product)))
        if (result !is EligibilityResult.Eligible) {
            return result
        }
        val messageType = result.messageType
        val skuOverride = remoteConfig.allAccessPackage.skuOverrides.find { it.isActive() }
        return EligibilityResult.Eligible(messageType)
    }

    /**
     * Unlike the takeover check, this one does not wait on the shared flow and evaluates every
     * product on the built landing page, so any one product with a ready discounted offer makes
     * the user eligible.
     */
    suspend fun checkEligibilityOnAllAccessLandingPage(): EligibilityResult {
        val remoteConfig = remoteConfigRepository.remoteConfigLoader.load(null) as AllAccessLandingPageData
        val skuList = remoteConfig.skuList(false)
        val offers = (subscription as GrowthUISubscriptionAdapter).getOffers(skuList).associateBy { it.sku }
        Timber.tag(TAG).d("Offers: $offers")
        // The layout arguments are fixed for this check and do not depend on the caller.
        val landingPage = remoteConfig.buildLandingPage(
            offers = offers,
            useMeteringNarrowLayout = false,
            allAccessLayoutType = LandingPageLayoutType.AllAccessStandalone,
        )
        return resolveEligibility(landingPage.products)
    }

    private companion object {
        const val TAG = "SaleEligibilityManager"
    }
}
