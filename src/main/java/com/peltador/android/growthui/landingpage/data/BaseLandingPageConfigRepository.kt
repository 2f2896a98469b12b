package com.peltador.android.growthui.landingpage.data

import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.config.OfferConfig
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.landingpage.models.LandingPageConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * A landing page built from a remote config [T] and the store's offers of the SKUs it names: the
 * page is emitted first with its offers not loaded (an empty offer map), then with the store's
 * answer, in which a SKU the store does not know (or a failed query) maps to null.
 */
abstract class BaseLandingPageConfigRepository<T>(
    private val subscription: GrowthUISubscription,
) : LandingPageRepository {

    abstract fun loadData(reference: String?): T

    abstract fun extractOffers(data: T, isSubscribed: Boolean): List<OfferConfig>

    abstract fun buildConfig(data: T, offers: Map<String, OfferDetails?>, isSubscribed: Boolean): LandingPageConfig

    /** The store's offers of the configured ones, each with the label its config gives it. */
    open suspend fun loadOffers(offers: List<OfferConfig>): List<OfferDetails> {
        val details = subscription.getOffers(offers.map { it.playStoreOfferId })
        return offers.mapNotNull { config ->
            details.firstOrNull { it.sku == config.playStoreOfferId }?.copy(label = config.label)
        }
    }

    override fun getConfig(variantName: String?, isSubscribed: Boolean): Flow<LandingPageConfig> = flow {
        val data = loadData(variantName)
        emit(buildConfig(data, emptyMap(), isSubscribed))
        val configured = extractOffers(data, isSubscribed)
        val loaded = try {
            loadOffers(configured)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("GROWTHUI").e(e)
            emptyList()
        }
        val offers = configured.associate { config ->
            config.playStoreOfferId to loaded.firstOrNull { it.sku == config.playStoreOfferId }
        }
        emit(buildConfig(data, offers, isSubscribed))
    }.flowOn(Dispatchers.IO)
}
