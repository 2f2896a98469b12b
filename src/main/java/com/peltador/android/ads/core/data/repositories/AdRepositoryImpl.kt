/*
 * Serves ad positions from an in-memory cache of AdState flows. It requests a new Ad Manager
 * banner only when ads are enabled and the cached entry is empty or stale. fetchAd picks among
 * three paths: a disabled result, the cached ad, or a new request. A new request sets Loading,
 * writes privacy flags to SharedPreferences, builds the view and request, and attaches a
 * RequestAdListener whose callbacks route into onAdLoaded, onAdFailedToLoad and onAdImpression.
 * Those callbacks replace the position's cached state and emit analytics events from an IO
 * coroutine scope. Every fetchAd path returns the cache's observed flow, so request outcomes
 * arrive later as state updates on that flow.
 */
package com.peltador.android.ads.core.data.repositories

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.peltador.android.ads.core.analytics.models.AdEvent
import com.peltador.android.ads.core.data.models.AdFormat
import com.peltador.android.ads.core.data.models.AdState
import com.peltador.android.ads.core.data.models.adview.BannerAdView
import com.peltador.android.ads.core.data.network.GmaRequestService
import com.peltador.android.ads.core.data.network.response.AdError
import com.peltador.android.ads.core.data.persistance.LocalAdCache
import com.peltador.android.ads.core.data.targeting.NativeAdTargeting
import com.peltador.android.ads.core.data.targeting.models.AdRequestError
import com.peltador.android.ads.core.data.targeting.models.SupportedAdSizes
import com.peltador.android.ads.core.data.utils.ClockUtil
import com.peltador.android.ads.core.data.utils.creativeId
import com.peltador.android.ads.core.data.utils.lineItemId
import com.peltador.android.ads.core.targeting.defaultKeys
import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.core.targeting.settings.AdSettings
import com.peltador.games.integrations.statsig.StatsigAdsParameterStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The events flow receives every analytics event emitted here and is also handed to each
 * BannerAdView built on a successful load.
 */
internal class AdRepositoryImpl(
    private val preferences: SharedPreferences,
    private val adSettings: AdSettings,
    private val gmaRequestService: GmaRequestService,
    private val events: MutableSharedFlow<AdEvent>,
) : AdRepository {
    /**
     * Keyed by ad position; fetchAd compares each entry's timestamp against this expiry to decide
     * whether a cached ad is stale.
     */
    private val cache = LocalAdCache(adSettings.localCacheExpiryMillis)
    /**
     * Events are emitted on this scope so fetchAd and the listener callbacks return without
     * waiting on collectors of the events flow.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun fetchAd(pos: String, targeting: NativeAdTargeting, format: AdFormat): Flow<AdState> {
        // Either switch being off disables serving. The position is set to EmptyAd, an AdsDisabled
        // event is sent, and no request is made.
        if (
            !StatsigAdsParameterStore.adsEnable ||
            !adSettings.isAdServingEnabled
        ) {
            cache.updateAdState(pos, AdState.EmptyAd(pos))
            scope.launch {
                // The ContentType value fills the event's content-type slot under the name
                // proActivation.
                val proActivation: String? = targeting.getValue(ViewTargetingKeys.ContentType)
                val targeting = targeting.getTargetingFor(pos)
                // The LinkedHashMap copy keeps the event's targeting apart from later changes to
                // the source map.
                events.emit(AdEvent.AdsDisabled(pos, proActivation, LinkedHashMap(targeting)))
            }

            return observeCachedAd(pos)
        }

        // Any state other than EmptyAd counts as cached, including Loading and AdFailure. A repeat
        // call while a request is in flight therefore returns the existing flow unless refreshing
        // is on and the entry has expired.
        if (cache.getOrCreateAdStateFlow(pos).value.adState !is AdState.EmptyAd) {
            if (!adSettings.shouldRefreshCache) {
                return observeCachedAd(pos)
            }
            // check if the cache is expired
            val cachedVal = cache.entries[pos]?.value
            // Holds the entry's age in milliseconds once it reaches the expiry, else null. With
            // expiry 30000 and timestamp 100000, a clock of 135000 gives 35000, so the ad is stale
            // and re-requested. A clock of 120000 gives null, and the cached flow is returned.
            val itemExpired =
                if (cachedVal != null && cachedVal.adState != null) {
                    val now = ClockUtil.currentTimeMillis - cachedVal.timestamp
                    if (now >= cache.expiryMillis) now else null
                } else {
                    null
                }

            if (itemExpired != null) {
                // report the stale ad, then request a fresh one below
                scope.launch {
                    // Creative and line item ids come only from an AdResponse whose view is an
                    // AdManagerAdView; otherwise AdStale carries nulls.
                    val adUnit =
                        (cache.getAdState(pos) as? AdState.AdResponse)?.adView?.view as? AdManagerAdView

                    val proActivation: String? = targeting.getValue(ViewTargetingKeys.ContentType)
                    val targeting = targeting.getTargetingFor(pos)

                    val creativeId = adUnit?.responseInfo?.let { it.creativeId }
                    val lineItemId = adUnit?.responseInfo?.let { it.lineItemId }
                    events.emit(
                        AdEvent.AdStale(pos, proActivation, creativeId, lineItemId, LinkedHashMap(targeting), itemExpired),
                    )
                }
            } else {
                return observeCachedAd(pos)
            }
        }

        // Loading is published before the checks below; a missing-targeting failure then replaces
        // it like any failed request.
        cache.updateAdState(pos, AdState.Loading(pos))

        val privacy = targeting.getValue(AppTargetingKeys.AdPrivacy)

        // Both keys are cleared first so a privacy value from an earlier call does not carry over.
        // "ltd" sets cookie consent to 0 and "rdp" sets restricted data processing to 1. "npa"
        // goes into raw targeting instead of preferences. Any other value, null included, leaves
        // both keys unset.
        preferences.edit {
            remove("gad_has_consent_for_cookies")
            remove("gad_rdp")

            when (privacy) {
                "ltd" -> putInt("gad_has_consent_for_cookies", 0)
                "rdp" -> putInt("gad_rdp", 1)
                "npa" -> targeting.putRawTargeting("npa", "1")
            }
        }

        // The AdRequest event is sent before the targeting check, so it also appears for requests
        // that then fail for missing keys.
        scope.launch {
            val contentType = targeting.getValue(ViewTargetingKeys.ContentType)
            val sentTargeting = targeting.getTargetingFor(pos)
            events.emit(AdEvent.AdRequest(pos, contentType, LinkedHashMap(sentTargeting)))
        }

        // These lambdas bind pos, targeting and format, so RequestAdListener can report results
        // without knowing the position.
        val emitAdResponseFail = { error: AdError, creativeId: String?, lineItemId: String? ->
            onAdFailedToLoad(pos, targeting, format, error, creativeId, lineItemId)
        }
        val emitAdImpression = { creativeId: String?, lineItemId: String? ->
            onAdImpression(pos, targeting, creativeId, lineItemId)
        }
        // Targeting is read again at load time, so the loaded ad's snapshot reflects the targeting
        // as it stands when the callback runs.
        val emitAdLoaded = { adUnit: AdManagerAdView ->
            onAdLoaded(pos, targeting, adUnit, targeting.getTargetingFor(pos))
        }

        val targetingMap = targeting.getTargetingFor(pos)
        // Every entry of defaultKeys must be present. Otherwise no ad view is created, and Loading
        // is replaced through the normal failure path.
        if (!targetingMap.keys.containsAll(defaultKeys)) {
            emitAdResponseFail(AdError.MISSING_CRITICAL_AD_TARGETING, null, null)
            return observeCachedAd(pos)
        }

        val adUnit = gmaRequestService.adManagerFactory.getAdManagerAdView()

        // Explicit adSizes win. Otherwise "medium" maps to leaderboard and medium rectangle, and
        // "large" adds the custom banner and billboard first. Any other viewport value, or none,
        // gets banner and medium rectangle.
        val sizes =
            targeting.adSizes
                ?: when (targeting.getValue(ViewTargetingKeys.ViewportSize)) {
                    "medium" -> arrayOf(AdSize.LEADERBOARD, AdSize.MEDIUM_RECTANGLE)
                    "large" ->
                        arrayOf(
                            SupportedAdSizes.CustomBanner.banner.adSize,
                            SupportedAdSizes.CustomBillboard.billboard.adSize,
                            AdSize.LEADERBOARD,
                            AdSize.MEDIUM_RECTANGLE,
                        )

                    else -> arrayOf(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE)
                }
        adUnit.setAdSizes(*sizes)
        var adUnitId: String? = targeting.name
        val path: String = targeting.host

        // The ad unit id is rooted at host. With host "/1/site", the name "home" becomes
        // "/1/site/home", and "/home" also becomes "/1/site/home". A name already starting with
        // host is kept, and a null name uses host alone.
        if (adUnitId != null) {
            if (!adUnitId!!.startsWith(path)) {
                if (adUnitId!!.startsWith("/")) {
                    adUnitId = path + adUnitId
                } else {
                    adUnitId = "$path/$adUnitId"
                }
            }
        } else {
            adUnitId = path
        }

        adUnit.setAdUnitId(adUnitId!!)

        adUnit.setAdListener(
            RequestAdListener(
                adUnit = adUnit,
                emitAdLoaded = emitAdLoaded,
                emitAdResponseFail = emitAdResponseFail,
                emitAdImpression = emitAdImpression,
            ),
        )

        // Content URL and publisher-provided id are set only when present. Every targeting entry
        // is added, followed by the SDK version and the position.
        val builder =
            AdManagerAdRequest.Builder().apply {
                val contentUrl = targeting.getValue(ViewTargetingKeys.ContentUrl)
                if (contentUrl != null) setContentUrl(contentUrl)

                val externalId = targeting.subscriber

                externalId?.let {
                    setPublisherProvidedId(externalId)
                }

                targetingMap.entries.forEach { (k, v) ->
                    addCustomTargeting(k, v)
                }
                addCustomTargeting("gma_sdk", MobileAds.getVersion().toString())
                addCustomTargeting("pos", pos)
            }
        // Loading is asynchronous; the position stays in Loading until the listener reports a load
        // or a failure.
        adUnit.loadAd(builder.build())

        return observeCachedAd(pos)
    }

    /**
     * Every fetchAd path returns this flow, so callers see Loading, responses and failures as they
     * are written to the cache.
     */
    override fun observeCachedAd(adPosition: String): Flow<AdState> = cache.observeItem(adPosition)

    override fun getCachedAdState(adPosition: String): AdState = cache.getAdState(adPosition)

    /**
     * Both removeCachedAd and clearCache drop the same cache entry.
     */
    override fun removeCachedAd(adPosition: String) = cache.remove(adPosition)

    override fun clearCache(adPosition: String) = cache.remove(adPosition)

    private fun onAdFailedToLoad(
        pos: String,
        targeting: NativeAdTargeting,
        format: AdFormat,
        error: AdError,
        creativeId: String?,
        lineItemId: String?,
    ) {
        // An interstitial that failed is cached as empty, any other ad as a failure.
        cache.updateAdState(
            pos,
            if (format is AdFormat.InterstitialAdFormat) AdState.EmptyAd(pos) else AdState.AdFailure(pos, error, targeting),
        )
        // NO_FILL is reported as AdNoFill; every other error is reported as AdResponseFail
        // carrying the error's message.
        if (error == AdError.NO_FILL) {
            scope.launch {
                val contentType = targeting.getValue(ViewTargetingKeys.ContentType)
                val sentTargeting = targeting.getTargetingFor(pos)
                events.emit(
                    AdEvent.AdNoFill(
                        pos,
                        contentType,
                        creativeId,
                        lineItemId,
                        LinkedHashMap(sentTargeting),
                    ),
                )
            }
        } else {
            scope.launch {
                val contentType = targeting.getValue(ViewTargetingKeys.ContentType)
                val adRequestError = AdRequestError(error.message)
                val targeting = targeting.getTargetingFor(pos)
                events.emit(
                    AdEvent.AdResponseFail(
                        pos,
                        contentType,
                        adRequestError,
                        creativeId,
                        lineItemId,
                        LinkedHashMap(targeting),
                    ),
                )
            }
        }
    }

    private fun onAdImpression(
        pos: String,
        targeting: NativeAdTargeting,
        creativeId: String?,
        lineItemId: String?,
    ) {
        scope.launch {
            val contentType = targeting.getValue(ViewTargetingKeys.ContentType)
            val targeting = targeting.getTargetingFor(pos)
            events.emit(AdEvent.AdViewImpression(pos, contentType, creativeId, lineItemId, LinkedHashMap(targeting)))
        }
    }

    /**
     * Wraps the loaded view in a BannerAdView that gets the events flow, the position, the page
     * type and a copy of the filtered targeting. A missing content type becomes an empty page
     * type.
     */
    private fun onAdLoaded(
        pos: String,
        targeting: NativeAdTargeting,
        adUnit: AdManagerAdView,
        filteredTargeting: Map<String, String>,
    ) {
        // The response is cached at once, so a lookup of the position sees it before the event is sent.
        val pageType = targeting.getValue(ViewTargetingKeys.ContentType).orEmpty()
        cache.updateAdState(
            pos,
            AdState.AdResponse(pos, BannerAdView(adUnit, events, pos, pageType, LinkedHashMap(filteredTargeting)), targeting),
        )
        scope.launch {
            val contentType: String? = targeting.getValue(ViewTargetingKeys.ContentType)
            val creativeId = adUnit.responseInfo?.let { it.creativeId }
            val lineItemId = adUnit.responseInfo?.let { it.lineItemId }
            // Unlike the other events here, this one passes filteredTargeting without copying it.
            events.emit(AdEvent.AdResponseSuccess(pos, contentType, creativeId, lineItemId, filteredTargeting))
        }
    }
}
