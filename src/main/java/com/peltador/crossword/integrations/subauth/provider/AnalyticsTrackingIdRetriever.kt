/*
 * Produces an identifier for analytics as a lazily run Single. It uses the advertising ID if that
 * can be read, otherwise the device's ANDROID_ID setting.
 */
package com.peltador.crossword.integrations.subauth.provider

import android.app.Application
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.peltador.android.logger.Logger
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

fun Application.analyticsTrackingId(): Single<String> = Single.fromCallable {
    var analyticsTrackingId: String? = null

    // Any Throwable from the advertising-ID lookup is logged, and the code falls through to
    // ANDROID_ID.
    try {
        analyticsTrackingId =
                AdvertisingIdClient.getAdvertisingIdInfo(this@analyticsTrackingId).id
    } catch (e: Throwable) {
        Logger.a("Error obtaining advertising ID, falling back to secure ID", e)
    }

    if (analyticsTrackingId == null) {
        analyticsTrackingId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    // An empty string is only logged and is still emitted.
    if (analyticsTrackingId.isNullOrEmpty()) {
        Logger.c(Exception("Tracking ID is null or empty"))
    }

    analyticsTrackingId
}.subscribeOn(Schedulers.c())
