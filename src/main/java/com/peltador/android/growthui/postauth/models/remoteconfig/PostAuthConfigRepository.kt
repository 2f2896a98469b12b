/*
 * Builds the post-auth page config for one page id from remote config and the store's offers.
 * getConfig is a cold flow: each collection parses the page data, picks the SKUs to query, and
 * emits the page with offers NotReady. It then asks the subscription for offers and emits the page
 * again with their state. loadData prefers the remote JSON, falls back to the bundled JSON, and
 * ends at an all-default PostAuthData, logging parse failures along the way. toConfig maps the
 * flat PostAuthData fields into header, info and purchase sections.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.collections.toImmutableList
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.config.Icon
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.ValueProp
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * The post-auth page of [configId]: its remote config (or the bundled [fallbackJson] when that is
 * missing or unreadable) and the store's offer of the SKU it names. The page is emitted first with
 * its offers not ready, then with the store's answer (an error when the store knows no offer).
 * [isDebuggable] is resolved from the application by the module that provides the repository.
 */
class PostAuthConfigRepository(
    private val configId: DataConfigId,
    private val fallbackJson: String,
    private val subscription: GrowthUISubscription,
    private val adapter: GrowthUIRemoteConfigAdapter,
    private val moshi: Moshi,
    val isDebuggable: Boolean,
) {
    private fun loadData(): PostAuthData {
        val jsonAdapter = moshi.adapter(PostAuthData::class.java)
        // A null or blank remote string goes straight to the fallback without logging; a remote
        // string that parses to null also falls through.
        adapter.getConfigString(configId)?.takeIf { it.isNotBlank() }?.let { remote ->
            try {
                // This return leaves loadData itself from inside the lambda, so the fallback is
                // skipped.
                jsonAdapter.fromJson(remote)?.let { return it }
            } catch (e: Exception) {
                Timber.tag("GROWTHUI").e(e)
            }
        }
        // Nothing is cached, so the fallback is parsed again on every load that needs it; if it
        // fails too, the defaults of PostAuthData are used.
        return try {
            jsonAdapter.fromJson(fallbackJson) ?: PostAuthData()
        } catch (e: Exception) {
            Timber.tag("GROWTHUI").e(e, "Fallback Failed")
            PostAuthData()
        }
    }

    /**
     * Every collection runs the load and the store query again, which the view model's retry
     * relies on. flowOn runs both on Dispatchers.IO instead of the collector's thread.
     */
    fun getConfig(): Flow<PostAuthConfig> = flow {
        val data = loadData()
        val sku = data.findActiveSkuOverrideText() ?: data.productIdentifier
        // If findActiveSkuOverrideText gives null, productIdentifier is queried instead. Blank
        // identifiers are dropped: with sku "x" and an empty free-trial id, only ["x"] is queried.
        val skus = listOf(sku, data.freeTrialProductIdentifier).filter { it.isNotBlank() }
        emit(data.toConfig(OffersState.NotReady, skus))
        // Cancellation is rethrown so that a collector switching away, as flatMapLatest does on a
        // retry, does not become an error state. Any other failure counts as no offers.
        val offers = try {
            subscription.getOffers(skus)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("GROWTHUI").e(e)
            emptyList()
        }
        // An empty list, whether the store's answer or the result of a caught failure, becomes
        // OffersState.Error, which the layout shows with a try again button.
        emit(data.toConfig(if (offers.isEmpty()) OffersState.Error else OffersState.fromOffers(offers), skus))
    }.flowOn(Dispatchers.IO)

    /**
     * The two registration ids get the account-created title, and all others the login title.
     * freeTrialSkuQueried is false when the free-trial id was blank and so was not queried.
     */
    private fun PostAuthData.toConfig(offersState: OffersState, skus: List<String>) = PostAuthConfig(
        headerData = PostAuthHeaderData(
            accountStatus = if (configId == DataConfigId.AllAccessPostRegistration ||
                configId == DataConfigId.GamesPostRegistrationV2
            ) accountCreatedNavigationTitle else loginNavigationTitle,
            userMessage = userMessage,
            userEmail = "",
            header = header,
            freeTrialHeader = freeTrialHeader,
            bauHeader = header,
            icons = gameIcons?.toImmutableList(),
        ),
        infoData = PostAuthInfoData(
            header = cardHeader,
            subheader = cardSubHeader,
            freeTrialSubHeader = freeTrialSubHeader,
            toggleLabel = cardValuePropsButtonText,
            valueProps = valueProps.map { ValueProp(Icon(it.icon, R.drawable.ic_bullet_point), it.title, it.text) }
                .toImmutableList(),
        ),
        purchaseData = PostAuthPurchaseData(
            offersState = offersState,
            priceSubtitle = cardCancelNotice,
            subscribeButtonText = cardSubscribeButtonText,
            continueButtonText = cardContinueButtonText,
            freeMonthContinueButtonText = freeMonthContinueButtonText,
            freeTrialContinueButtonText = freeTrialContinueButtonText,
        ),
        terms = terms,
        freeMonthTerms = freeMonthTerms,
        freeTrialTerms = freeTrialTerms,
        freeTrialProductIdentifier = freeTrialProductIdentifier,
        freeTrialSkuQueried = freeTrialProductIdentifier in skus,
    )
}
