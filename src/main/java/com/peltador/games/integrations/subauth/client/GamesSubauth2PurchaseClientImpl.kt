package com.peltador.games.integrations.subauth.client

import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.internal.common.coroutines.DefaultDispatcher
import javax.inject.Inject

import androidx.fragment.app.FragmentActivity
import com.google.common.collect.ImmutableMap
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.events.iap.PurchasePackEvent
import com.peltador.games.integrations.analytics.base.events.iap.PurchaseSubEvent
import com.peltador.games.integrations.analytics.base.events.iap.SkuInfo
import com.peltador.games.integrations.analytics.base.events.iap.SkuPurchasedEvent
import com.peltador.games.integrations.analytics.base.events.iap.SubscriptionPurchaseEventV3
import com.peltador.games.integrations.analytics.base.events.iap.SubscriptionType
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.purchase.models.StoreFrontPurchaseResponse
import com.peltador.android.subauth.purchase.models.StoreFrontPurchaseStatus
import com.peltador.android.subauth.purchase.models.StoreFrontSkuDetail
import com.peltador.android.subauth.purchase.models.StoreFrontSkuDetailsStatus
import com.peltador.crossword.data.library.networking.models.entitlements.Subscription
import com.peltador.crossword.data.library.networking.models.pack.PackMeta
import com.peltador.crossword.data.library.networking.models.product.ProductListResults
import com.peltador.crossword.data.library.repositories.packs.Packs
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.client.api.GamesSubauthPurchaseClient
import com.peltador.games.integrations.subauth.firebase.FirebaseSubscriptionRepository
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.games.integrations.subauth.utils.EmbraceLoggingUtils
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Purchase client backed by SubauthClient; it reports purchase analytics and derives pack
 * ownership from the product list store and restored purchases.
 */
@Suppress("LargeClass")
class GamesSubauth2PurchaseClientImpl @Inject constructor(
    private val subauthClient: SubauthClient,
    private val productListResultsStore: Store<ProductListResults, BarCode>,
    private val barCodeProductList: BarCode,
    private val analyticsEventObserver: AnalyticsEventSink,
    private val firebaseSubscriptionRepository: FirebaseSubscriptionRepository,
    private val et2Scope: ET2SimpleScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope
) : GamesSubauthPurchaseClient {

    companion object {
        private const val PLAY_PREFIX = "oc."
        private const val DEFAULT_CURRENCY_CODE = "USD"
    }

    /**
     * Returns null when the receiver is null or lacks the prefix, so "oc.abc" gives "abc" and
     * "abc" gives null.
     */
    private fun String?.stripPrefix() = this?.takeIf { it.startsWith(PLAY_PREFIX) }
        ?.substringAfter(PLAY_PREFIX)

    /**
     * Overwritten by every successful fetchSkuDetailsList; the SkuPurchasedEvent reports this
     * value, not the currency of the purchase itself.
     */
    private var currencyCode: String = "USD"

    /**
     * Runs during construction, so purchase analytics are collected for the lifetime of
     * applicationScope as soon as the client exists.
     */
    init {
        subscribeToPurchaseEvents()
    }

    /**
     * Evaluated on every access against the current epoch second, so two reads can return
     * different lists.
     */
    val currentSubscriptions: List<Subscription>
        get() = firebaseSubscriptionRepository.getSubscriptionsAt(ZonedDateTime.now().toEpochSecond())

    override fun getOwnedSkus() = subauthClient.getEntitlements()

    /**
     * Emits true once per distinct later entitlement set; the set's contents are dropped by
     * OnEntitlementsChangeFlow.
     */
    override fun observePurchases(): Flow<Boolean> {
        val flow = subauthClient
            .observeEntitlements()
            .distinctUntilChanged()
            // skip the current value, only report later changes
            .drop(1)
            .onEach {
                NYTLogger.d("Subauth Entitlements Changed: $it")
            }
        return OnEntitlementsChangeFlow(flow)
    }

    private fun subscribeToPurchaseEvents() {
        subauthClient.observePurchases()
            .flowOn(ioDispatcher)
            .onEach {
                // Only successful purchases are reported; every error status is ignored here.
                when (val status = it.status) {
                    is StoreFrontPurchaseStatus.Success -> {
                        val response = status.response
                        analyticsEventObserver.send(
                            SubscriptionPurchaseEventV3.create(
                                ET2PageMeta.fromScope(et2Scope),
                                response.sku.stripPrefix() ?: "",
                                response.sku,
                                subauthClient.purchaseCountry,
                                response.orderId,
                                response.price,
                                response.isAutoRenewing
                            )
                        )
                    }
                }
            }.launchIn(applicationScope)
    }

    /**
     * Never throws: a store or lookup failure is logged and yields an empty list.
     */
    private suspend fun fetchValidSubSkus(): List<String> {
        val validSkus = mutableListOf<String>()
        runCatching {
            validSkus.addAll(disconnectBillingClient())
        }.onFailure {
            NYTLogger.error(it, "Error looking up sub skus")
        }
        return validSkus
    }

    /**
     * Owned only if the pack was purchased and, when a download list is given, also downloaded; a
     * null purchased set means not owned.
     */
    private fun isPackOwned(
        packId: String?,
        purchasedPackSKUs: Set<String>?,
        downloadedPacks: Collection<String>?
    ) = purchasedPackSKUs?.contains(packId) == true &&
            (downloadedPacks == null || downloadedPacks.contains(packId))

    override suspend fun syncDownloadedPacks(downloadedPacks: Collection<String>?): Packs {
        return productListResultsStore
            .get(barCodeProductList)
            .await()
            .availableAndPurchasedPacks(downloadedPacks)
    }

    override suspend fun acknowledgePurchases(): ImmutableMap<String, StoreFrontSkuDetail> {
        // Only the first four SKUs are requested; a shorter list adds just what exists, and an
        // empty list requests nothing.
        val preSelectedSkus = disconnectBillingClient()
        return fetchSkuDetailsList(
            mutableListOf<String>().apply {
                preSelectedSkus.getOrNull(0)?.let { add(it) }
                preSelectedSkus.getOrNull(1)?.let { add(it) }
                preSelectedSkus.getOrNull(2)?.let { add(it) }
                preSelectedSkus.getOrNull(3)?.let { add(it) }
            }
        )
    }

    override suspend fun connectBillingClient() = subauthClient.refreshEntitlements()

    /**
     * Returns the product IDs of current subscriptions followed by the listed subscription product
     * IDs; the latter are deduplicated among themselves but may repeat the former.
     */
    override suspend fun disconnectBillingClient(): List<String> {
        return productListResultsStore
            .get(barCodeProductList)
            .map {
                val subscriptions = it.subscriptions
                currentSubscriptions.map { sub -> sub.productId }
                    .toMutableList()
                .apply {
                    this.addAll(subscriptions.map { it.productId }.toSet())
                }
            }
            .await()
    }

    override suspend fun fetchSkuDetailsList(skus: List<String>): ImmutableMap<String, StoreFrontSkuDetail> {
        // 1 requests subscription SKUs
        val skuDetailsStatus = subauthClient.fetchSkuDetails(skus, 1)
        val builder = ImmutableMap.Builder<String, StoreFrontSkuDetail>()
        if (skuDetailsStatus is StoreFrontSkuDetailsStatus.Success) {
            // remember the currency reported with the fetched details
            val skuDetailsList = skuDetailsStatus.skuDetails
            // With several details, the last one's currency wins; a null currency resets it to
            // USD.
            skuDetailsList.forEach {
                builder.put(it.sku, it)
                currencyCode = it.currencyCode ?: DEFAULT_CURRENCY_CODE
            }
        }
        return builder.build()
    }

    override fun showManageSubscriptions(activity: FragmentActivity) {
        applicationScope.launch(defaultDispatcher) {
            // The purchase flow is shown only when syncEntitlements returns false.
            if (!subauthClient.syncEntitlements()) {
                subauthClient.showPurchaseFlow(activity)
            }
        }
    }

    override suspend fun refreshPurchases() = subauthClient.refreshPurchases()

    override suspend fun getProducts(): String {
        return productListResultsStore
            .get(barCodeProductList)
            .map { productList ->
                val subscriptions = productList.subscriptions

                // Indexing currentSubscriptions throws with fewer than four entries, and the catch
                // then returns only "subMonthly|".
                try {
                    val currentSub = currentSubscriptions[1].productId
                    val billingCurrentSub = currentSubscriptions[3].productId
                    val subMonthly = subscriptions.getOrNull(1)?.productId
                    val subAnnual = subscriptions.getOrNull(3)?.productId

                    "$currentSub|$billingCurrentSub|" +
                        "$subMonthly|" +
                        "$subAnnual"
                } catch (e: Exception) {
                    NYTLogger.error(e)
                    val subMonthly = subscriptions.getOrNull(1)?.productId
                    "$subMonthly|"
                }
            }
            .await()
    }

    override suspend fun getPurchaseHistory(): List<String> {
        val packs = startPurchaseSync()
        return packs.purchasedPacks.map { it.productId }
    }

    override suspend fun launchPurchaseFlow(
        activity: FragmentActivity,
        sku: String,
        title: String?,
        price: String?
    ): StoreFrontPurchaseStatus {
        // Type 2 marks an in-app pack; price is not forwarded.
        return purchaseSku(activity, sku, 2, title)
    }

    override suspend fun launchSubscriptionFlow(
        activity: FragmentActivity,
        sku: String
    ): StoreFrontPurchaseStatus {
        return purchaseSku(activity, sku, 1, null)
    }

    /**
     * Purchase a SKU
     * @return The status of the purchase operation (finished or error)
     */
    suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        type: Int,
        title: String?
    ): StoreFrontPurchaseStatus {
        val purchaseStatus = subauthClient.purchaseSku(activity, sku, type, "xword", null)
        // type 1 is a subscription, 2 an in-app pack
        @Suppress("Wrapping") val isSubscription = type == 1
        val purchaseResponse = (purchaseStatus as? StoreFrontPurchaseStatus.Success)?.response
        val skuCurrency = purchaseResponse?.currencyCode ?: DEFAULT_CURRENCY_CODE
        // Price arrives in micros, so 1990000.0 becomes 1.99; any non-success leaves it 0.0.
        val skuPriceMicros = purchaseResponse?.priceAmountMicros ?: 0.0
        val skuPrice = skuPriceMicros / 1E6
        // Loads the product list even for pack purchases, only to compute isNyTimes.
        val products = getProducts()
        // whether the SKU is one of the listed subscription products
        val isNyTimes = products.split("|").contains(sku)
        // An already owned item counts as success, so success events are sent for it too.
        val outcome = when (purchaseStatus) {
            is StoreFrontPurchaseStatus.Success ->
                SkuPurchasedEvent.Outcome.SUCCESS
            is StoreFrontPurchaseStatus.Error.ItemAlreadyOwned -> {
                SkuPurchasedEvent.Outcome.SUCCESS
            }
            is StoreFrontPurchaseStatus.Error.UserCancelled -> SkuPurchasedEvent.Outcome.CANCEL
            else -> SkuPurchasedEvent.Outcome.ERROR
        }

        analyticsEventObserver.send(
            SkuPurchasedEvent(
                sku,
                isSubscription,
                skuPriceMicros,
                currencyCode,
                title,
                outcome,
                subauthClient.loadUserData(),
                ET2PageMeta.empty()
            )
        )

        if (outcome == SkuPurchasedEvent.Outcome.SUCCESS) {
            // A subscription, or any purchase without a title, is reported as a subscription
            // purchase.
            if (isSubscription || title == null) {
                val subscriptionType: SubscriptionType = SkuInfo.findPricing(sku, isNyTimes).first

                analyticsEventObserver.send(
                    PurchaseSubEvent(
                        EventAction.PURCHASE_SUCCEEDED,
                        subscriptionType,
                        skuPrice,
                        skuCurrency
                    )
                )
            } else {
                analyticsEventObserver.send(
                    PurchasePackEvent(
                        EventAction.PURCHASE_SUCCEEDED,
                        skuPrice,
                        skuCurrency
                    )
                )
            }
        }

        return purchaseStatus
    }

    /**
     * Called once per availablePacks call, so each availableAndPurchasedPacks restores purchases
     * twice.
     */
    suspend fun getPurchasedPackSkus(): Set<String> {
        return subauthClient.restorePurchases()
    }

    override suspend fun startPurchaseSync(): Packs {
        return productListResultsStore
            .get(barCodeProductList)
            .await()
            .availableAndPurchasedPacks(null)
    }

    private suspend fun ProductListResults.availableAndPurchasedPacks(
        downloadedPacks: Collection<String>?
    ): Packs {
        // Both lists partition the same packMetas by ownership, so each pack lands in exactly one.
        val availablePacks = availablePacks(false, downloadedPacks)
        val purchasedPacks = availablePacks(true, downloadedPacks)
        val packsCount = availablePacks.size + purchasedPacks.size
        val availablePackIds = availablePacks.map { it.productId }
        val purchasedPackIds = purchasedPacks.map { it.productId }

        EmbraceLoggingUtils.logInfo2(
            "Packs List Returned from API (count: $packsCount);" +
                " Available Pack IDs: $availablePackIds, Purchased Pack IDs: $purchasedPackIds"
        )

        // An empty result is only logged; an empty Packs is still returned.
        if (packsCount == 0) {
            EmbraceLoggingUtils.logError2("No Packs returned from API")
        }

        return Packs(purchasedPacks, availablePacks)
    }

    private suspend fun ProductListResults.availablePacks(
        isPurchased: Boolean,
        downloadedPacks: Collection<String>?
    ): List<PackMeta> {
        // A null packMetas yields an empty list, while a null productId counts as not owned.
        val purchasedPackSKUs = getPurchasedPackSkus()
        return packMetas?.filter {
            isPackOwned(it?.productId, purchasedPackSKUs, downloadedPacks) == isPurchased
        }.orEmpty()
    }

    override suspend fun restorePurchases() = consumePurchase()?.sku

    override suspend fun hasPurchased(sku: String) = subauthClient
        .queryGamesPurchases(listOf(sku))?.receipt

    suspend fun getSubReceipt() = consumePurchase()?.receipt

    override suspend fun getSubOrderId() = consumePurchase()?.orderId

    /**
     * When the SKU lookup fails, this queries with an empty list.
     */
    override suspend fun consumePurchase(): StoreFrontPurchaseResponse? {
        val validSubSkus = fetchValidSubSkus()
        return subauthClient.queryGamesPurchases(validSubSkus)
    }

    override suspend fun getSkuDetails(sku: String): Set<StoreFrontSkuDetail> {
        // 2 requests in-app SKUs
        return when (val status = subauthClient.fetchSkuDetails(setOf(sku), 2)) {
            is StoreFrontSkuDetailsStatus.Success -> status.skuDetails
            else -> setOf()
        }
    }
}
