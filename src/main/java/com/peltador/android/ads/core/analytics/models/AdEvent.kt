/*
 * Defines the closed set of analytics events for ad display, video playback and the ad request
 * lifecycle as data classes. Every variant carries a pos string and an optional page type. Most
 * add optional creative and line item ids, and a few add a payload such as a playback value, a
 * request error or a cached time. Consumers match on the concrete variant to read these fields.
 */
package com.peltador.android.ads.core.analytics.models

import com.peltador.android.ads.core.data.targeting.models.AdRequestError

/**
 * Because the class is sealed, every variant is declared here, so a when expression over AdEvent
 * needs no else branch and stops compiling when a new variant is left unhandled.
 */
sealed class AdEvent {

    data class OnShow(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    data class VideoStart(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    data class VideoPause(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    data class VideoMute(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    data class VideoUnmute(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    data class VideoPlay(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    /**
     * Neither playbackSeconds here nor playbackPercent below is range-checked, so negative or
     * above-100 values pass through as given.
     */
    data class VideoPlayback(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val playbackSeconds: Int,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    data class VideoPlaybackPercent(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val playbackPercent: Int,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    data class UserSkipped(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    /**
     * Here and in AdResponseFail, AdNoFill, AdStale, AdViewImpression and AdsDisabled, extras is a
     * non-null MutableMap, so holders can add entries after construction, which also changes the
     * data class equals and hashCode.
     */
    data class AdRequest(
        val pos: String,
        val pageType: String?,
        val extras: MutableMap<String, Any?>
    ) : AdEvent()

    data class AdResponseSuccess(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<String, Any?>?
    ) : AdEvent()

    /**
     * This is the only variant with a required error, given as an AdRequestError.
     */
    data class AdResponseFail(
        val pos: String,
        val pageType: String?,
        val error: AdRequestError,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: MutableMap<String, Any?>
    ) : AdEvent()

    data class AdNoFill(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: MutableMap<String, Any?>
    ) : AdEvent()

    /**
     * cachedTime carries no unit or check here.
     */
    data class AdStale(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: MutableMap<String, Any?>,
        val cachedTime: Long
    ) : AdEvent()

    data class AdViewImpression(
        val pos: String,
        val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: MutableMap<String, Any?>
    ) : AdEvent()

    data class AdsDisabled(
        val pos: String,
        val pageType: String?,
        val extras: MutableMap<String, Any?>
    ) : AdEvent()
}
