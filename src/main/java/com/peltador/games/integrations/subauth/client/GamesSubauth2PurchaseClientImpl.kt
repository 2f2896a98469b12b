/*
 * Implements the games purchase client on top of SubauthClient and keeps the product ids of the
 * store's purchases in a volatile cache. The cache is read at construction, after each successful
 * purchase event, on refreshEntitlements and on every pack query. Pack lists come from the product
 * list store and are split into purchased and available by that cache and, when given, by the
 * downloaded packs. purchase sends a SkuPurchasedEvent for any outcome and a subscription or pack
 * event on success. Subscription SKUs merge current Firebase subscriptions with the product list's
 * subscriptions.
 */
package com.peltador.games.integrations.subauth.client

import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.internal.common.coroutines.DefaultDispatcher
import javax.inject.Inject

import androidx.fragment.app.FragmentActivity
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
import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseResponse
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus
import com.peltador.games.data.library.networking.models.entitlements.Subscription
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.data.library.networking.models.product.ProductListResults
import com.peltador.games.data.library.repositories.packs.Packs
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
 * ownership from the product list store and the store's purchases.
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

    /**
     * stripPrefix removes PLAY_PREFIX from SKUs, and DEFAULT_CURRENCY_CODE is used when a purchase
     * reports a missing or empty currency.
     */
    companion object {
        private const val PLAY_PREFIX = "oc."
        private const val DEFAULT_CURRENCY_CODE = "USD"
    }

    /**
     * Gives the text after PLAY_PREFIX, or null for a null receiver or one without the prefix; for
     * example "oc.pack1" gives "pack1" and "pack1" gives null.
     */
    private fun String?.stripPrefix() = this?.takeIf { it.startsWith(PLAY_PREFIX) }
        ?.substringAfter(PLAY_PREFIX)

    /** The product ids of the store's purchases as last read; empty until the first read. */
    @Volatile
    private var purchasedSkus: Set<String> = emptySet()

    /**
     * Runs during construction, so purchase analytics are collected for the lifetime of
     * applicationScope as soon as the client exists, and the purchases are read once.
     */
    init {
        subscribeToPurchaseEvents()
        // purchasedSkus is declared above this block, so its emptySet initializer has already run
        // and cannot overwrite a set this read stores.
        applicationScope.launch(ioDispatcher) { readPurchases() }
    }

    /**
     * Queries the repository anew on every access with the current epoch second, so two reads in
     * one method may see different lists.
     */
    val currentSubscriptions: List<Subscription>
        get() = firebaseSubscriptionRepository.getSubscriptionsAt(ZonedDateTime.now().toEpochSecond())

    /**
     * Returns the cached set without reading the store; it stays empty until a read succeeds.
     */
    override val activeSkus: Set<String>
        get() = purchasedSkus

    /**
     * True once a successful read has returned at least one product id; it does not refresh the
     * cache.
     */
    override fun hasActivePurchase(): Boolean = purchasedSkus.isNotEmpty()

    /** A failed store read keeps the SKUs last read. */
    private suspend fun readPurchases(): Set<String> =
        when (val status = subauthClient.getPurchases()) {
            is StoreFrontGetPurchasesStatus.Success -> status.result.also { purchasedSkus = it }
            is StoreFrontGetPurchasesStatus.Error -> purchasedSkus
        }

    /**
     * Returns the entitlements as they stand, without reading purchases first.
     */
    override suspend fun getEntitlements(): Set<String> = subauthClient.entitlements

    override suspend fun refreshEntitlements(): Set<String> {
        // This only updates the purchasedSkus cache; the set it returns is discarded.
        readPurchases()
        return subauthClient.entitlements
    }

    /**
     * distinctUntilChanged runs before drop(1), so the skipped value is the first set emitted; for
     * example {a}, {a}, {a,b} yields a single true, for the change to {a,b}.
     */
    override fun observePurchaseState(): Flow<Boolean> {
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
        // flowOn moves only observePurchases onto ioDispatcher; the onEach block runs in
        // applicationScope's context for as long as that scope lives.
        subauthClient.observePurchases()
            .flowOn(ioDispatcher)
            .onEach {
                // Only Success statuses are acted on; any other status passes with no cache read
                // and no event.
                when (it) {
                    is StoreFrontPurchaseStatus.Success -> {
                        // The cache is refreshed before the event is sent, and the collection
                        // waits for this read before taking the next status.
                        readPurchases()
                        val response = it.response
                        // A SKU without PLAY_PREFIX is reported with an empty string as its
                        // stripped id, beside the full SKU.
                        analyticsEventObserver.send(
                            SubscriptionPurchaseEventV3.create(
                                ET2PageMeta.fromScope(et2Scope),
                                response.sku.stripPrefix() ?: "",
                                response.sku,
                                null,
                                response.orderId,
                                response.purchaseTime,
                                response.isAutoRenewing
                            )
                        )
                    }
                    else -> Unit
                }
            }.launchIn(applicationScope)
    }

    /**
     * Returns the subscription SKUs, or an empty list when the lookup throws; addAll runs only
     * after subscriptionSkus returns, so no partial list is kept.
     */
    private suspend fun fetchValidSubSkus(): List<String> {
        val validSkus = mutableListOf<String>()
        runCatching {
            validSkus.addAll(subscriptionSkus())
        }.onFailure {
            NYTLogger.error(it, "Error looking up sub skus")
        }
        return validSkus
    }

    /**
     * For example, id "p1" with purchased {"p1"} and downloaded ["p2"] is not owned, but it is
     * owned when downloadedPacks is null; a null id or a null set is never owned.
     */
    private fun isPackOwned(
        packId: String?,
        purchasedPackSKUs: Set<String>?,
        downloadedPacks: Collection<String>?
    ) = purchasedPackSKUs?.contains(packId) == true &&
            (downloadedPacks == null || downloadedPacks.contains(packId))

    /**
     * A purchased pack missing from downloadedPacks lands in the available list, not the purchased
     * one.
     */
    override suspend fun queryPurchases(downloadedPacks: Collection<String>): Packs {
        return productListResultsStore
            .get(barCodeProductList)
            .await()
            .availableAndPurchasedPacks(downloadedPacks)
    }

    /**
     * Current Firebase subscriptions come first, then the product list's ids; only the second part
     * is made distinct, so an id present in both appears twice.
     */
    private suspend fun subscriptionSkus(): List<String> {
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

    /**
     * Builds a pipe-separated id string for purchase: current subscriptions at indexes 1 and 3,
     * then product-list subscriptions at 1 and 3, e.g. "c1|c3|m|a"; a missing product-list entry
     * prints as "null".
     */
    private suspend fun getProducts(): String {
        return productListResultsStore
            .get(barCodeProductList)
            .map { productList ->
                val subscriptions = productList.subscriptions

                // With fewer than four current subscriptions the index access throws, and the
                // catch returns only the product-list entry at index 1 followed by "|", e.g. "m|".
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

    /**
     * Skips the downloaded-pack check, so every purchased pack in the product list is returned.
     */
    override suspend fun restorePurchases(): List<String> {
        val packs = getPurchaseState()
        return packs.purchasedPacks.map { it.productId }
    }

    override suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        title: String?,
        price: String?
    ): StoreFrontPurchaseStatus {
        // Because this passes type 2, isSubscription is false in purchase.
        return purchase(activity, sku, 2, title)
    }

    /**
     * Purchase a SKU
     * @return The status of the purchase operation (finished or error)
     */
    private suspend fun purchase(
        activity: FragmentActivity,
        sku: String,
        type: Int,
        title: String?
    ): StoreFrontPurchaseStatus {
        // The purchase flow finishes before anything below runs, so the product lookup and the
        // analytics come after the user's purchase.
        val purchaseStatus = subauthClient.purchaseSku(activity, sku, type, "xword")
        // type 1 is a subscription, 2 an in-app pack
        @Suppress("Wrapping") val isSubscription = type == 1
        // Only a Success status carries a response; for every other status the currency and the
        // price fall back to their defaults.
        val purchaseResponse = (purchaseStatus as? StoreFrontPurchaseStatus.Success)?.response
        // ifEmpty turns "" into null, so an empty currency and a missing one both become
        // DEFAULT_CURRENCY_CODE, while "EUR" is kept.
        val skuCurrency = purchaseResponse?.currency?.ifEmpty { null } ?: DEFAULT_CURRENCY_CODE
        // The store's purchase carries no price, so the price reads 0.0.
        val skuPrice = purchaseResponse?.price ?: 0.0
        // For example "c1|c3|m|a" splits into four ids, and sku "m" then counts as listed.
        val products = getProducts()
        // whether the SKU is one of the listed subscription products
        val isNyTimes = products.split("|").contains(sku)
        // ItemAlreadyOwned counts as SUCCESS, so the follow-up event is sent for it too, with
        // price 0.0 and the default currency because that status has no response.
        val outcome = when (purchaseStatus) {
            is StoreFrontPurchaseStatus.Success ->
                SkuPurchasedEvent.Outcome.SUCCESS
            is StoreFrontPurchaseStatus.Error.ItemAlreadyOwned -> {
                SkuPurchasedEvent.Outcome.SUCCESS
            }
            is StoreFrontPurchaseStatus.Error.UserCancelled -> SkuPurchasedEvent.Outcome.CANCEL
            else -> SkuPurchasedEvent.Outcome.ERROR
        }

        // Sent for every outcome, cancels and errors included; the price is multiplied by 1E6, so
        // 4.99 is reported as 4990000.0.
        analyticsEventObserver.send(
            SkuPurchasedEvent(
                sku,
                isSubscription,
                skuPrice * 1E6,
                skuCurrency,
                title,
                outcome,
                subauthClient.getSubscriberId(),
                ET2PageMeta.empty()
            )
        )

        if (outcome == SkuPurchasedEvent.Outcome.SUCCESS) {
            // Through purchaseSku isSubscription is false, so the subscription event is sent only
            // when title is null.
            if (isSubscription || title == null) {
                val subscriptionType: SubscriptionType = SkuInfo.getSkuInfo(sku, isNyTimes).first

                // Unlike SkuPurchasedEvent, this event gets the price without scaling.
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
                        skuPrice,
                        skuCurrency
                    )
                )
            }
        }

        return purchaseStatus
    }

    /**
     * Called once per availablePacks call, so each availableAndPurchasedPacks reads the purchases
     * twice.
     */
    suspend fun getPurchasedPackSkus(): Set<String> {
        return readPurchases()
    }

    /**
     * Passes null for downloaded packs, so ownership rests on the purchased SKUs alone.
     */
    override suspend fun getPurchaseState(): Packs {
        return productListResultsStore
            .get(barCodeProductList)
            .await()
            .availableAndPurchasedPacks(null)
    }

    /**
     * Builds the available list before the purchased one, and each does its own purchases read.
     * The count is zero only when neither list has a pack, and that case is logged as an error.
     */
    private suspend fun ProductListResults.availableAndPurchasedPacks(
        downloadedPacks: Collection<String>?
    ): Packs {
        val availablePacks = availablePacks(false, downloadedPacks)
        val purchasedPacks = availablePacks(true, downloadedPacks)
        val packsCount = availablePacks.size + purchasedPacks.size
        val availablePackIds = availablePacks.map { it.productId }
        val purchasedPackIds = purchasedPacks.map { it.productId }

        EmbraceLoggingUtils.logInfo(
            "Packs List Returned from API (count: $packsCount);" +
                " Available Pack IDs: $availablePackIds, Purchased Pack IDs: $purchasedPackIds"
        )

        if (packsCount == 0) {
            EmbraceLoggingUtils.logError("No Packs returned from API")
        }

        return Packs(purchasedPacks, availablePacks)
    }

    /**
     * true keeps the owned packs and false keeps the rest; a null packMetas gives an empty list.
     */
    private suspend fun ProductListResults.availablePacks(
        isPurchased: Boolean,
        downloadedPacks: Collection<String>?
    ): List<PackMeta> {
        val purchasedPackSKUs = getPurchasedPackSkus()
        return packMetas?.filter {
            isPackOwned(it?.productId, purchasedPackSKUs, downloadedPacks) == isPurchased
        }.orEmpty()
    }

    /**
     * Returns the receipt of the store purchase for that one SKU, or null when no response comes
     * back.
     */
    override suspend fun getPurchaseToken(sku: String) = subauthClient
        .getPurchaseResponse(listOf(sku))?.receipt

    /**
     * Null when no purchase is found for the subscription SKUs.
     */
    override suspend fun getSubOrderId() = consumePurchase()?.orderId

    /**
     * The store purchase of one of the subscription SKUs; when the SKU lookup fails, this queries
     * with an empty list.
     */
    private suspend fun consumePurchase(): StoreFrontPurchaseResponse? {
        val validSubSkus = fetchValidSubSkus()
        return subauthClient.getPurchaseResponse(validSubSkus)
    }
}
