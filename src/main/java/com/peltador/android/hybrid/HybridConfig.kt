package com.peltador.android.hybrid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The struct used to configure our hybrid pages.
 */
@JsonClass(generateAdapter = true)
data class HybridConfig(
    @Json(name = "BaseFontSize") val baseFontSize: Float,
    @Json(name = "Theme") val theme: String,
    @Json(name = "LoggedIn") val loggedIn: Boolean?,
    @Json(name = "deepLinkType") val deepLinkType: String?,
    @Json(name = "Subscriber") val subscriber: Boolean?,
    @Json(name = "Device") val device: String?,
    @Json(name = "OS") val os: String = "Android",
    val language: String?,
    @Json(name = "OSVersion") val osVersion: String?,
    @Json(name = "AppVersion") val appVersion: String?,
    @Json(name = "Timezone") val timezone: String?,
    @Json(name = "ConnectionStatus") val connectionStatus: Int,
    @Json(name = "AbraConfig") val abraConfig: Map<String, String?>?,
    @Json(name = "StatsigConfig") val statsigConfig: HybridStatsigConfig? = null,
    @Json(name = "AdRequirements") val adRequirements: Map<String, String>?,
    @Json(name = "PurrDirectives") val purrDirectives: Map<String, String?> = emptyMap(),
    @Json(name = "tc_info") val hybridTcfInfo: HybridTcfInfo? = null,
    @Json(name = "gppData") val hybridGppData: HybridGppData? = null,
    val userInfo: HybridUserInfo? = null,
    @Json(name = "NativeAds") val nativeAds: Boolean = true,
    val hasOptedOutOfTracking: Boolean?,
    val trackingSensitive: Boolean?
) {
    // Convenience constructor where you specify "darkTheme" instead of theme.
    constructor(
        baseFontSize: Float = 2f,
        darkTheme: Boolean = false,
        loggedIn: Boolean?,
        deepLinkType: String?,
        subscriber: Boolean? = null,
        device: String?,
        os: String = "Android",
        language: String?,
        osVersion: String?,
        appVersion: String?,
        timezone: String?,
        connectionStatus: Int,
        abraConfig: Map<String, String?>?,
        statsigConfig: HybridStatsigConfig? = null,
        adRequirements: Map<String, String>?,
        purrDirectives: Map<String, String?> = emptyMap(),
        tcfInfo: HybridTcfInfo? = null,
        gppData: HybridGppData? = null,
        userInfo: HybridUserInfo? = null,
        nativeAds: Boolean = true,
        hasOptedOutOfTracking: Boolean? = null,
        trackingSensitive: Boolean? = null,
    ) : this(
        baseFontSize,
        theme = if (darkTheme) "dark" else "light",
        loggedIn,
        deepLinkType,
        subscriber,
        device,
        os,
        language,
        osVersion,
        appVersion,
        timezone,
        connectionStatus,
        abraConfig,
        statsigConfig,
        adRequirements,
        purrDirectives,
        tcfInfo,
        gppData,
        userInfo,
        nativeAds,
        hasOptedOutOfTracking,
        trackingSensitive
    )
}
