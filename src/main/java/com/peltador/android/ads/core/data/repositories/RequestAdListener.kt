package com.peltador.android.ads.core.data.repositories

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.peltador.android.ads.core.data.network.response.AdError
import com.peltador.android.ads.core.data.utils.creativeId
import com.peltador.android.ads.core.data.utils.lineItemId

/**
 * Hands one ad request's outcome to the repository: the loaded view, a failure with the response's
 * creative and line item ids, or an impression.
 */
internal class RequestAdListener(
    private val adUnit: AdManagerAdView,
    private val emitAdLoaded: (AdManagerAdView) -> Unit,
    private val emitAdResponseFail: (AdError, String?, String?) -> Unit,
    private val emitAdImpression: (String?, String?) -> Unit,
) : AdListener() {

    override fun onAdLoaded() {
        emitAdLoaded(adUnit)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Codes without a matching entry map to UNKNOWN_ERROR.
        val error = AdError.values().firstOrNull { it.code == loadAdError.code } ?: AdError.UNKNOWN_ERROR
        emitAdResponseFail(error, loadAdError.responseInfo?.creativeId, loadAdError.responseInfo?.lineItemId)
    }

    override fun onAdImpression() {
        emitAdImpression(adUnit.responseInfo?.creativeId, adUnit.responseInfo?.lineItemId)
    }
}
