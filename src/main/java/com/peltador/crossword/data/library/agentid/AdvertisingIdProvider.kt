/*
 * Reads the device's advertising ID and its limit-ad-tracking flag from Google Play services. If
 * that lookup fails, it falls back to the secure Android ID or to false. Each method does its own
 * blocking lookup with no caching, so every call or subscription queries again.
 */
package com.peltador.crossword.data.library.agentid

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.peltador.android.logging.NYTLogger

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvertisingIdProvider(
    private val context: Application,
) {

    @SuppressLint("CheckResult", "HardwareIds")
    fun getAdvertisingId(): Single<String> =
        Single.fromCallable<String> {
            // fromCallable runs this blocking call only on subscription, on whatever thread the
            // caller's scheduler gives.
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        }
            .onErrorResumeNext { t: Throwable ->
                NYTLogger.error(t, "Error getting advertising ID")
                Single.just(
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                )
            }
            .doOnSuccess { NYTLogger.w("Got advertising id: $it") }

    suspend fun getAdvertisingIdString(): String =
        withContext(Dispatchers.IO) {
            try {
                // withContext(Dispatchers.IO) keeps the blocking lookup off the caller's thread.
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (ex: Throwable) {
                NYTLogger.e("Error obtaining advertising ID, falling back to secure ID", ex)
                // Both a thrown error and a null id reach the elvis fallback to ANDROID_ID.
                null
            } ?: Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.also {
            // The fallback can itself be null or empty; this only logs it and still returns the
            // value.
            if (it.isNullOrEmpty()) {
                NYTLogger.e(Exception("Tracking ID is null or empty"))
            }
        }

    @SuppressLint("CheckResult", "HardwareIds")
    fun getDoNoTrackEnabled(): Single<Boolean> =
        Single.fromCallable {
            AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
        }
            .onErrorResumeNext { t: Throwable ->
                NYTLogger.error(t, "Error getting DNT")
                // On failure the flag reads false, so ad tracking is treated as not limited.
                Single.just(false)
            }
            .doOnSuccess { NYTLogger.w("Got DNT status: $it") }
}
