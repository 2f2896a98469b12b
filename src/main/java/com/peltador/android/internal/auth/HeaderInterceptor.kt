package com.peltador.android.internal.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device and app headers that the Samizdat servers read to every request. The device id
 * header is left out when no id is known.
 */
class HeaderInterceptor(
    val appType: String,
    val appVersion: String,
    val osVersion: String,
    val platform: String,
    val deviceModel: String,
    val deviceId: String?,
    val timeZone: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("NYT-App-Type", appType)
            .header("NYT-App-Version", appVersion)
            .header("NYT-OS-Version", osVersion)
            .header("NYT-Platform", platform)
            .header("NYT-Device-Model", deviceModel)
            .header("NYT-Time-Zone", timeZone)
        deviceId?.let { builder.header("NYT-Device-Id", it) }
        return chain.proceed(builder.build())
    }
}
