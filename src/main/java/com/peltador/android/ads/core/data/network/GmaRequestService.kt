/*
 * Creates an Ad Manager banner view through the factory and attaches a listener that maps SDK
 * outcomes onto the caller's three callbacks. It then starts the load and returns the view at
 * once. The view is returned before any callback fires, so results arrive later through onOpened,
 * onFailed or onLoaded. The latter two carry the response's creativeId and lineItemId.
 */
package com.peltador.android.ads.core.data.network

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.peltador.android.ads.core.data.AdManagerFactory
import com.peltador.android.ads.core.data.network.response.AdError
import com.peltador.android.ads.core.data.utils.creativeId
import com.peltador.android.ads.core.data.utils.lineItemId

internal class GmaRequestService(val adManagerFactory: AdManagerFactory) {

    fun requestAd(
        adRequest: AdManagerAdRequest,
        adUnitId: String,
        adSize: AdSize,
        onOpened: (View) -> Unit,
        onFailed: (AdError, String?, String?) -> Unit,
        onLoaded: (String?, String?) -> Unit
    ): AdManagerAdView {
        val adView = adManagerFactory.createAdManagerAdView(
            adUnitId = adUnitId,
            adSize = adSize
        )
        adView.adListener = object : AdListener() {

            override fun onAdOpened() {
                // When the ad opens, the whole hierarchy is laid out again from its root before
                // the caller gets the view.
                val parentView = adView.rootView
                parentView.requestLayout()
                onOpened.invoke(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Matches the SDK error code to an AdError entry by code; any code with no match
                // becomes UNKNOWN_ERROR.
                val errorCode = AdError.values().firstOrNull { it.code == loadAdError.code }
                    ?: AdError.UNKNOWN_ERROR
                val loadErrorInfo = loadAdError.responseInfo
                onFailed.invoke(
                    errorCode,
                    loadErrorInfo?.creativeId,
                    loadErrorInfo?.lineItemId
                )
            }

            override fun onAdLoaded() {
                // The caller is told first, then the view lays itself out again.
                onLoaded.invoke(adView.responseInfo?.creativeId, adView.responseInfo?.lineItemId)
                adView.requestLayout()
            }

        }
        // Loading starts only after the listener is attached, so no outcome callback can be
        // missed.
        adView.loadAd(adRequest)
        return adView
    }
}
