package com.peltador.games.integrations.hybrid.di

import android.content.Context
import android.webkit.WebSettings

/**
 * The app and device values the hybrid pages are told about: the app's name, version and build,
 * and the device's OS version and model; [userAgent] joins them to the WebView's own user agent.
 */
class HybridDependencies(
    val appName: String,
    val appVersionName: String,
    val buildNumber: String,
    val osVersion: String,
    val deviceModel: String,
) {
    fun userAgent(context: Context): String =
        "${WebSettings.getDefaultUserAgent(context)} $appName/$appVersionName ($buildNumber; Android $osVersion; $deviceModel)"
}
