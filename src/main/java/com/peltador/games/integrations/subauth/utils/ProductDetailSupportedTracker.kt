/*
 * Asks the purchase client whether the store supports product details and reports the answer as a
 * ProductDetailStatus event. When the answer is false, it also logs the installed Google Play
 * services version code. When the query itself fails, it sends nothing and logs nothing.
 */
package com.peltador.games.integrations.subauth.utils

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import com.peltador.android.performancetrackerclient.event.base.BasePerformanceTracker
import com.peltador.games.integrations.subauth.library.api.SubauthPurchaseClient
import kotlinx.coroutines.CoroutineScope

class ProductDetailSupportedTracker(
    private val application: Application,
    performanceTrackerClient: PerformanceTrackerClient,
    eventFactory: AppEventFactory,
    scope: CoroutineScope,
): BasePerformanceTracker(
    performanceTrackerClient,
    eventFactory,
    scope,
) {

    suspend fun trackProductDetailAvailability(subauthClient: SubauthPurchaseClient) {
        // getOrNull turns a failed Result into null. A store that could not be asked therefore
        // sends no event, which differs from a store that answers false.
        val productDetailAvailable = subauthClient.isProductDetailAvailable().getOrNull()
        if (productDetailAvailable != null) {
            c(ProductDetail.ProductDetailStatus(productDetailAvailable))

            if (!productDetailAvailable) {
                // The lookup throws when the package is missing, for example on a device without
                // Google Play services. The catch gives -1, so the log line is still written.
                val googlePlayServicesVersion = try {
                    val packageInfo =
                        application.packageManager.getPackageInfo(
                            "com.google.android.gms",
                            0,
                        )
                    // PackageInfoCompat gives a single Long version code on every API level.
                    PackageInfoCompat.getLongVersionCode(packageInfo)
                } catch (e: Exception) {
                    NYTLogger.j("Error Getting Google Play Services Version", arrayOf<Any?>(), e)
                    -1L
                }

                NYTLogger.i("Product Detail API is Not Supported, ${mapOf("googlePlayServicesVersion" to googlePlayServicesVersion)}")
            }
        }
    }
}
