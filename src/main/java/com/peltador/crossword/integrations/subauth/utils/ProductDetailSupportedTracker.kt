/*
 * Reports, through the performance tracker, whether the purchase client says the product-detail
 * API is supported. trackProductDetailAvailability asks the client and fires a ProductDetailStatus
 * event with the answer. When the answer is false, it also logs an Embrace warning carrying the
 * installed Google Play services version code.
 */
package com.peltador.crossword.integrations.subauth.utils

import android.app.Application
import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import com.peltador.android.performancetrackerclient.event.base.BasePerformanceTracker
import com.peltador.crossword.integrations.subauth.library.api.SubauthPurchaseClient
import kotlinx.coroutines.CoroutineScope

class ProductDetailSupportedTracker(
    private val context: Application,
    performanceTracker: PerformanceTrackerClient,
    appEventFactory: AppEventFactory,
    scope: CoroutineScope
) : BasePerformanceTracker(performanceTracker, appEventFactory, scope) {

    /**
     * Returns the long version code of the com.google.android.gms package, or -1 when the lookup
     * throws, for example when the package is not installed.
     */
    private fun getGooglePlayServicesVersion(context: Context): Long {
        try {
            val pInfo = context.packageManager.getPackageInfo("com.google.android.gms", 0)
            return PackageInfoCompat.getLongVersionCode(pInfo)
        } catch (e: Exception) {
            NYTLogger.z(e, "Error Getting Google Play Services Version")
        }
        return -1L
    }

    // This gets the Available Product Detail Availability.
    suspend fun trackProductDetailAvailability(subauthClient: SubauthPurchaseClient) {
        // A failed Result or a null value returns early, so neither the event nor the warning is
        // sent.
        val productDetailAvailability = subauthClient.isProductDetailSupported().getOrNull() ?: return
        fire(ProductDetail.ProductDetailStatus(productDetailAvailability))
        if (!productDetailAvailability) {
            EmbraceLoggingUtils.logWarning2("Product Detail API is Not Supported", mapOf(
                "googlePlayServicesVersion" to getGooglePlayServicesVersion(context)
            ))
        }
    }
}
