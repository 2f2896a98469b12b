/*
 * Backs a subscription landing page: it reads tab settings from JSON, loads store SKU prices for
 * the tab the pager shows, and starts purchases. Construction parses the landing page data to pick
 * the starting page, then launches a collector that refreshes the tab load flags on login changes.
 * initSkuDetails must run to fill skuIds and skuDetailsMap. Only then can publishPrices derive the
 * displayed prices and doPurchase choose a SKU by index. Results go out through LiveData and
 * StateFlow fields, and the SKU subscription lives in a CompositeDisposable released in onCleared.
 */
package com.peltador.crosswordlib.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.accompanist.pager.PagerState
import com.google.gson.Gson
import com.peltador.analytics.base.events.iap.SkuInfo
import com.peltador.games.integrations.analytics.base.events.iap.SubscriptionType
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.purchase.models.StoreFrontSkuDetail
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.base.viewmodel.Event
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.landingpage.ui.FormattedPricingInfo
import com.peltador.crosswordlib.landingpage.ui.Prices
import com.peltador.crosswordlib.landingpage.ui.model.LandingPageData
import com.peltador.crosswordlib.util.ProductLandingSkuFormatter
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

abstract class BaseProductLandingViewModel(
    allAccessLandingPageInfo: String?,
    private val subauthClient: SubauthRxJavaClient,
    private val networkStatus: NetworkStatus,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val productLandingPageInfo: String?,
    private val gson: Gson,
    coroutineScope: CoroutineScope? = null
) : ViewModel() {

    /**
     * Must stay above _pagerState: property initializers run in order, and _pagerState's
     * initializer calls getLandingPageInfo, which reads this field, so declared below it would
     * still be null at that point.
     */
    private val allAccessInfo = allAccessLandingPageInfo

    /**
     * A missing or malformed string, or a null parse result tripping the `!!`, all reach the
     * catch, which parses fallback and returns a default LandingPageData if that is null too.
     * Nothing is cached; every call parses again.
     */
    fun getLandingPageInfo(fallback: String = defaultLandingPageInfo): LandingPageData =
        try {
            gson.fromJson(allAccessInfo ?: "", LandingPageData::class.java)!!
        } catch (e: Exception) {
            NYTLogger.e(e)
            gson.fromJson(fallback, LandingPageData::class.java) ?: LandingPageData()
        }

    /**
     * Looks up the default tab's title in tabOrder, passing both sides through normalizeKey;
     * indexOf gives -1 when the title is absent.
     */
    private fun findInitialTabIndex(info: LandingPageData): Int {
        // toMutableList works on a copy, so normalizing in place leaves info.tabOrder untouched.
        val normalizedTabOrder = info.tabOrder.toMutableList().apply {
            forEachIndexed { index, key -> set(index, normalizeKey(key)) }
        }
        return if (info.isAllAccessDefault) {
            normalizedTabOrder.indexOf(normalizeKey(info.allAccessTabTitle))
        } else {
            normalizedTabOrder.indexOf(normalizeKey(info.gamesTabTitle))
        }
    }

    /**
     * An injected scope replaces viewModelScope for the collector and purchase coroutines;
     * onCleared does not cancel it.
     */
    private val scope = coroutineScope ?: viewModelScope

    /**
     * Ordered as PurchaseType.skuIndex expects: 0 and 1 are the games monthly and annual SKUs, 2
     * and 3 the all-access pair. This field is written on the io scheduler.
     */
    private var skuIds: List<String> = emptyList()
    private var skuDetailsMap: Map<String, StoreFrontSkuDetail> = emptyMap()

    private val disposables = CompositeDisposable()

    /**
     * Checked at call time, so a dropped connection blocks both prices and purchases.
     */
    private fun isReadyToPurchase() = skuIds.isNotEmpty() && networkStatus.isConnected()

    private val _monthlyPrice = MutableLiveData<String>()
    val monthlyPrice: LiveData<String> = _monthlyPrice

    private val _prices = MutableStateFlow<Prices>(Prices.Loading)
    val prices = _prices.asStateFlow()

    private val _annualPrice = MutableLiveData<String>()
    val annualPrice: LiveData<String> = _annualPrice

    private val _savingsPercent = MutableLiveData<String>()
    val savingsPercent: LiveData<String> = _savingsPercent

    /**
     * Holds the whole-number savings percent from calculateSavingsPercent, not a price.
     */
    private val _annualMonthlyPrice = MutableLiveData<Int>()
    val annualMonthlyPrice: LiveData<Int> = _annualMonthlyPrice

    private val _annualMonthlyPriceText = MutableLiveData<String>()
    val annualMonthlyPriceText: LiveData<String> = _annualMonthlyPriceText

    private val _notPurchasableEvent = MutableLiveData<Event<Boolean>>()
    val notPurchasableEvent: LiveData<Event<Boolean>> = _notPurchasableEvent

    private val _purchaseSuccessEvent = MutableLiveData<Event<Boolean>>()
    val purchaseSuccessEvent: LiveData<Event<Boolean>> = _purchaseSuccessEvent

    private val _purchaseStatus =
        MutableStateFlow<ProductLandingPurchaseStatus>(ProductLandingPurchaseStatus.NoPurchase)
    val purchaseStatus: StateFlow<ProductLandingPurchaseStatus> = _purchaseStatus

    // Declare a MutableStateFlow to keep track of the pager state
    private val _pagerState = MutableStateFlow(
        PagerState(
            if (getLandingPageInfo().isAllAccessDefault) 0 else 1
        )
    )
    /**
     * The initializer's page (0 when all-access is the default, else 1) is replaced at once in
     * init by the index found in tabOrder.
     */
    val pagerState = _pagerState.asStateFlow()

    /**
     * The first flag comes from isLoggedIn; both stay false until the collector posts.
     */
    private val _tabLoadStateLiveData: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData(Pair(false, false))
    val tabLoadStateLiveData: LiveData<Pair<Boolean, Boolean>> = _tabLoadStateLiveData

    /**
     * Must stay below every field that init(scope) touches, since it posts to
     * _tabLoadStateLiveData, which would still be null if declared after this block.
     */
    init {
        val info = getLandingPageInfo()
        // An index the PagerState constructor rejects with IllegalArgumentException falls back to
        // page 0.
        _pagerState.value = try {
            PagerState(findInitialTabIndex(info))
        } catch (e: IllegalArgumentException) {
            NYTLogger.e(e)
            PagerState(0)
        }
        init(scope)
    }

    // Refreshes the tab load state once at start and after each debounced login state change.
    fun init(scope: CoroutineScope) {
        // Each call launches another collector in the given scope, and the constructor already
        // makes one call.
        subauthClient.observeLoginState()
            .onStart {
                // Emits once up front so the tab state is filled even if login state never
                // changes.
                emit(true)
            }
            .filterNotNull()
            .buffer()
            .debounce(300L)
            .flowOn(ioScheduler.asCoroutineDispatcher())
            .mapLatest {
                // Runs after a 300 ms quiet period, so a burst of login changes yields one
                // refresh. flowOn moves only the upstream to io, so this block runs in the
                // collecting scope; postValue accepts any thread.
                try {
                    _tabLoadStateLiveData.postValue(Pair(isLoggedIn(), subauthClient.logout()))
                } catch (e: Exception) {
                    // A failure here is only logged and collection goes on; upstream errors reach
                    // catch and end it.
                    NYTLogger.e(e)
                    false
                }
            }
            .catch { e ->
                NYTLogger.e(e)
            }
            .launchIn(scope)
    }

    /**
     * Each call adds another subscription to disposables.
     */
    fun initSkuDetails() {
        // Uses setValue, so call this from the main thread.
        _savingsPercent.value = ProductLandingSkuFormatter.formatSavingsPercent(productLandingPageInfo, gson)
        disposables.add(
            subauthClient.observeEntitlements()
                .flatMap { skus ->
                    skuIds = skus
                    // Each entitlements emission stores the ids, then subscribes to subscription
                    // details; flatMap keeps earlier inner streams alive too.
                    subauthClient.observeSubscriptions()
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    { details ->
                        if (details.isEmpty() || !isReadyToPurchase()) {
                            // An empty map or a lost connection shows Error, and skuDetailsMap
                            // keeps its previous contents.
                            _prices.value = Prices.Error
                        } else {
                            skuDetailsMap = details
                            publishPrices()
                        }
                    },
                    { throwable ->
                        _prices.value = Prices.Error
                        NYTLogger.e(throwable, "Failed to load SKUs")
                    }
                )
        )
    }

    /**
     * True only when the registration source is neither null nor empty.
     */
    fun isLoggedIn() = subauthClient.getRegistrationSource().isNullOrEmpty().not()

    /**
     * Truncated toward zero. Example: monthly 4,990,000 and annual 39,990,000 micros give
     * (59,880,000 − 39,990,000) / 59,880,000 × 100 = 33.2, so 33. Both prices zero gives NaN,
     * which toInt turns into 0.
     */
    private fun calculateSavingsPercent(
        monthlySkuDetails: StoreFrontSkuDetail,
        annualSkuDetails: StoreFrontSkuDetail
    ): Int {
        return (
            (((12.0 * monthlySkuDetails.priceAmountMicros) - annualSkuDetails.priceAmountMicros) /
                (12.0 * monthlySkuDetails.priceAmountMicros)
                ) * 100
            ).toInt()
    }

    // Formats the annual price spread over 52 weeks.
    private fun formatMonthlyPrice(annualSkuDetails: StoreFrontSkuDetail): String {
        // Currency.getInstance throws IllegalArgumentException for an unknown code, which
        // publishPrices turns into Prices.Error.
        val currencySymbol = Currency.getInstance(annualSkuDetails.currencyCode).getSymbol(Locale.US)
        // Dividing by 52,000,000 converts micros to currency units and spreads them over 52:
        // 39,990,000 micros gives 0.769.
        val res = annualSkuDetails.priceAmountMicros.toDouble() / 52000000
        // USD below one shows rounded cents (0.769 gives "77¢"); otherwise the Locale.US symbol
        // plus two decimals, e.g. 99,990,000 micros gives "$1.92". format uses the default locale,
        // so the decimal separator can differ.
        return if (annualSkuDetails.currencyCode.contains("USD") && res < 1) {
            "%.0f¢".format(res * 100)
        } else {
            "$currencySymbol%.2f".format(res)
        }
    }

    /**
     * Reads the pager's current page when called, so a later page change is reflected only when
     * this runs again.
     */
    fun publishPrices() {
        if (skuDetailsMap.isEmpty()) {
            return
        }
        try {
            val info = getLandingPageInfo()
            // Needs at least two ids, and four when a non-games page is shown; a shorter list
            // throws and ends in Prices.Error.
            val monthlySkuid = skuIds[0]
            val annualSkuid = skuIds[1]
            var monthlySkuDetails = skuDetailsMap[monthlySkuid]
            var annualSkuDetails = skuDetailsMap[annualSkuid]
            val currentTabIndex = pagerState.value.currentPage
            // Compares raw titles without normalizeKey; any other page, including every page when
            // this is -1, is treated as all-access.
            val gamesIndex = info.tabOrder.indexOf(info.gamesTabTitle)

            // Handle monthly subscription type
            val monthlySubscriptionType = if (currentTabIndex == gamesIndex) {
                SubscriptionType.MONTHLY
            } else {
                SubscriptionType.MONTHLY_ALL_ACCESS
            }
            // Games page uses ids 0 and 1; any other page swaps in 2 and 3 and their details.
            val monthlySku = skuIds[if (currentTabIndex == gamesIndex) 0 else 2]
            if (currentTabIndex != gamesIndex) {
                monthlySkuDetails = skuDetailsMap[monthlySku]
            }
            // Registered before the null checks below, so a SKU without details is still
            // registered with "0.0".
            SkuInfo.registerSku(
                monthlySku,
                monthlySubscriptionType,
                monthlySkuDetails?.price?.stripPunctuation() ?: "0.0"
            )

            // Handle annual subscription type
            val annualSubscriptionType = if (currentTabIndex == gamesIndex) {
                SubscriptionType.ANNUAL
            } else {
                SubscriptionType.ANNUAL_ALL_ACCESS
            }
            val annualSku = skuIds[if (currentTabIndex == gamesIndex) 1 else 3]
            if (currentTabIndex != gamesIndex) {
                annualSkuDetails = skuDetailsMap[annualSku]
            }
            SkuInfo.registerSku(
                annualSku,
                annualSubscriptionType,
                annualSkuDetails?.price?.stripPunctuation() ?: "0.0"
            )
            // Missing details or price throw here; if only the monthly side is missing,
            // _annualPrice has already been updated before the Error.
            val annual = annualSkuDetails!!
            _annualPrice.value = annual.price!!
            val monthly = monthlySkuDetails!!
            _monthlyPrice.value = monthly.price!!
            _annualMonthlyPrice.value = calculateSavingsPercent(monthly, annual)
            _annualMonthlyPriceText.value = formatMonthlyPrice(annual)
            val grossMonthly = ProductLandingSkuFormatter.formatGrossPrice(monthly)
            val grossAnnual = ProductLandingSkuFormatter.formatGrossPrice(annual)
            // A null gross price becomes an empty string.
            _prices.value = Prices.Success(
                monthly = FormattedPricingInfo(
                    price = ProductLandingSkuFormatter.formatPrice(monthly),
                    gross = grossMonthly ?: ""
                ),
                annual = FormattedPricingInfo(
                    price = ProductLandingSkuFormatter.formatPrice(annual),
                    gross = grossAnnual ?: ""
                )
            )
        } catch (e: Exception) {
            _prices.value = Prices.Error
            NYTLogger.e(e)
        }
    }

    /**
     * Disposing stops the SKU subscription; coroutines stop only when their scope is cancelled.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Picks skuIds by purchaseType.skuIndex, so initSkuDetails must have loaded the list;
     * otherwise Error and a not-purchasable event are sent.
     */
    fun doPurchase(purchaseType: PurchaseType, activity: Activity) {
        if (isReadyToPurchase()) {
            _purchaseStatus.value = ProductLandingPurchaseStatus.InProgress
            val skuToPurchase = skuIds[purchaseType.skuIndex]
            // The setValue call inside needs this scope on the main thread, as viewModelScope is.
            scope.launch {
                try {
                    val purchaseStatus = subauthClient
                        .purchase(skuToPurchase, activity)
                    _purchaseStatus.value = when (purchaseStatus) {
                        SubauthRxJavaClient.PurchaseStatus.SUCCESS -> {
                            _purchaseSuccessEvent.value = Event(true)
                            ProductLandingPurchaseStatus.Success
                        }
                        // Cancelling resets to NoPurchase rather than an error state.
                        SubauthRxJavaClient.PurchaseStatus.CANCELLED -> ProductLandingPurchaseStatus.NoPurchase
                        SubauthRxJavaClient.PurchaseStatus.ERROR_VERIFY_PURCHASE -> ProductLandingPurchaseStatus.Error.VerifyPurchaseError
                        SubauthRxJavaClient.PurchaseStatus.ERROR -> ProductLandingPurchaseStatus.Error.GenericError
                    }
                } catch (e: Exception) {
                    NYTLogger.e(e, "Error purchasing!")
                }
            }
        } else {
            _prices.value = Prices.Error
            _notPurchasableEvent.value = Event(true)
        }
    }

    /**
     * The nested sealed Error lets the UI match any failure at once or each kind separately.
     */
    sealed class ProductLandingPurchaseStatus {
        object Success : ProductLandingPurchaseStatus()
        object InProgress : ProductLandingPurchaseStatus()
        object NoPurchase : ProductLandingPurchaseStatus()
        sealed class Error : ProductLandingPurchaseStatus() {
            object GenericError : Error()
            object VerifyPurchaseError : Error()
        }
    }

    companion object {
        /**
         * Shared by every instance and read by each getLandingPageInfo call without an argument,
         * including during construction, so it must be set before creation to affect the starting
         * page.
         */
        var defaultLandingPageInfo: String = ""
    }

    /**
     * The games pair takes slots 0 and 1 and the other pair 2 and 3, the same slots publishPrices
     * reads per page.
     */
    enum class PurchaseType(private val kind: String, val skuIndex: Int) {
        MONTHLY_GAMES("monthly", 0),
        ANNUAL_GAMES("yearly", 1),
        MONTHLY_ADA("monthly", 2),
        ANNUAL_ADA("yearly", 3)
    }
}
