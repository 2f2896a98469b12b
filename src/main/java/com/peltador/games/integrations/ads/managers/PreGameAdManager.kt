/*
 * Loads the pre-game interstitial ad and fills in the targeting it is requested with. warmUp
 * writes the puzzle type, sale, current page, screen size and allowed sizes into the shared
 * adTargeting, then passes it to interstitialAdManager.loadAd. initAlsTargeting collects targeting
 * from alsRepository, cleans it, and merges it into the viewTargeting map of that same
 * adTargeting. So ALS values merged before warmUp runs are already in the targeting that loadAd
 * receives.
 */
package com.peltador.games.integrations.ads.managers

import android.content.Context
import com.peltador.android.ads.core.data.targeting.models.SupportedAdSizes
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.core.targeting.sanitizeValue
import com.peltador.android.ads.core.targeting.toTargetingName
import com.peltador.android.ads.interstitial.manager.InterstitialAdManager
import com.peltador.android.ads.interstitial.targeting.InterstitialAdTargeting
import com.peltador.android.ads.network.AlsRepository
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PreGameAdManager @Inject constructor(
    private val adTargeting: InterstitialAdTargeting,
    private val alsRepository: AlsRepository,
    val interstitialAdManager: InterstitialAdManager,
    private val scope: ET2Scope,
    @ApplicationContext context: Context,
) {
    /**
     * Pixels divided by density, truncated to whole dp; for example, 1080 px at density 2.625
     * gives 411 dp. Both sizes are read once, when the manager is built.
     */
    private val screenWidthDp: Int = (context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density).toInt()
    private val screenHeightDp: Int = (context.resources.displayMetrics.heightPixels / context.resources.displayMetrics.density).toInt()

    /**
     * These are the candidate creative sizes. warmUp turns each entry into its adSize on every
     * call.
     */
    private val supportedAdSizes: Array<SupportedAdSizes> = arrayOf(
        SupportedAdSizes.CustomAdSize(300, 600),
        SupportedAdSizes.CustomAdSize(320, 480),
        SupportedAdSizes.CustomAdSize(336, 280),
        SupportedAdSizes.CustomAdSize(336, 336),
        SupportedAdSizes.CustomAdSize(360, 300),
        SupportedAdSizes.CustomAdSize(300, 400),
        SupportedAdSizes.DefaultMediumRectangle.defaultMediumRectangle,
        SupportedAdSizes.Fluid.fluid,
    )

    /**
     * Preloads the pre-game interstitial, targeted at the puzzle type, the sponsored collection's
     * sale (when there is one), the current page and the whole screen, in the sizes it may take; the
     * welcome screen shows it when the puzzle is opened.
     */
    fun warmUp(crosswordType: String, collectionSaleSku: String?) {
        adTargeting.putTargeting(ViewTargetingKeys.ContentType, crosswordType)
        collectionSaleSku?.let { adTargeting.putTargeting(ViewTargetingKeys.Collection, it) }
        // PageViewID is only set when the scope has a current page.
        scope.getCurrentPage()?.let { adTargeting.putTargeting(ViewTargetingKeys.PageViewID, it.pageviewId) }
        adTargeting.setViewport(screenWidthDp, screenHeightDp)
        adTargeting.adSizes = supportedAdSizes.map { it.adSize }.toTypedArray()
        interstitialAdManager.loadAd(adTargeting)
    }

    /**
     * Suspends for as long as the repository flow keeps emitting. Each emission is merged into the
     * targeting on its own.
     */
    suspend fun initAlsTargeting() {
        val alsTargetingDataFlow = alsRepository.getAlsTargeting()
        alsTargetingDataFlow.collect { alsTargetingData ->
            // 1. Merge all responses into one dict and sanitize nulls and values
            val alsTargeting = alsTargetingData.getOrNull()?.let { (ntvGtg, test, rp) ->
                val filteredNtvGtg = ntvGtg?.filterTo(destination = mutableMapOf(), predicate = { it.value.isNotEmpty() }) ?: emptyMap()
                // A null map becomes empty, and entries with empty values are dropped.
                val filteredRp = rp?.filterTo(destination = mutableMapOf(), predicate = { it.value.isNotEmpty() }) ?: emptyMap()
                // When a key appears in both maps, the rp value wins; for example, {"a":"1"} +
                // {"a":"2"} gives "2".
                val response: MutableMap<String, String> = (filteredNtvGtg + filteredRp).toMutableMap()
                // A non-null test value is stored under this fixed key and overwrites any entry
                // already there.
                test?.let { response["als_test_clientside"] = test }
                val sanitized = HashMap<String, String>()
                for ((key, value) in response) {
                    // An entry is dropped if its key has no usable targeting name or its value
                    // sanitizes to null. If two keys map to the same name, the one iterated last
                    // wins.
                    val name = toTargetingName(key)
                    if (!name.isNullOrEmpty()) {
                        sanitizeValue(value)?.let { sanitized[name] = it }
                    }
                }
                // If the result holds no value, return@collect skips this emission, so a failed
                // response leaves the targeting unchanged.
                return@let sanitized
            } ?: return@collect

            // 2. Add all values to ad targeting
            adTargeting.viewTargeting.putAll(alsTargeting)
        }
    }
}
