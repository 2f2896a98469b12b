package com.peltador.games.data.library.agentid

import android.app.Application
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.peltador.android.logging.NYTLogger
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility provider for obtaining Google Play Services advertising ID & DNT status
 */
class AdvertisingIdProvider(private val context: Application) {

    /**
     * @return true if advertising ID service has "limit ad tracking" enabled,
     * false otherwise or if an advertising ID could not be retrieved.
     */
    suspend fun doNotTrackEnabled(): Boolean {
        // The Play Services lookup blocks and must not run on the main thread, so it is moved onto
        // the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled.also {
                    NYTLogger.info("Got DNT status: $it")
                }
            } catch (throwable: Exception) {
                // Any failure to reach Play Services is treated as tracking allowed, so callers
                // always get a Boolean.
                NYTLogger.error("Error getting DNT", emptyArray<Any>(), throwable)
                return@withContext false
            }
        }
    }

    /**
     * Attempts to obtain the advertising ID. If the advertising ID cannot be obtained, falls back
     * to the device's secure `android_id`.
     *
     * Will never resolve to a null string, but possibly an empty string.
     */
    val advertisingId: Single<String>
        get() = Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty() }
            .onErrorResumeNext { e: Throwable ->
                NYTLogger.error("Error getting advertising ID", emptyArray<Any>(), e)
                // Fallback when the advertising ID lookup throws; this value may itself be empty.
                Single.just(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty())
            }
            .doOnSuccess { NYTLogger.info("Got advertising id: $it") }

    /**
     * Attempts to obtain the advertising ID. If the advertising ID cannot be obtained, falls back
     * to the device's secure `android_id`.
     *
     * Will never resolve to a null string, but possibly an empty string.
     */
    suspend fun getAdvertisingIdString(): String {
        return withContext(Dispatchers.IO) {
            try {
                // A null ID falls through to the android_id fallback in the same way as an
                // exception does.
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (throwable: Throwable) {
                NYTLogger.warn("Error obtaining advertising ID, falling back to secure ID", throwable)
                null
            }
                ?: Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.also {
            // Only reported, the value is still returned
            if (it.isNullOrEmpty()) {
                // Created only to report the empty ID, never thrown.
                val assertError = Exception("Tracking ID is null or empty")
                NYTLogger.logThrowable(assertError)
            }
        }
    }
}
