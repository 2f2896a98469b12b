package com.peltador.android.internal.pushmessaging.analytics.api

import com.squareup.moshi.JsonClass

/** That a push notification reached the device, as the push analytics report it. */
@JsonClass(generateAdapter = true)
data class PushDeliveryEvent(
    val clientTimestamp: Long,
    val sourceApp: String,
    val eventSubtype: String,
    val eventId: String,
    val library: String,
    val how: String,
    val deviceType: String,
    val pushToken: String,
    val agentId: String,
    val lastSessionId: String? = null,
    val sendId: String? = null,
    val campaignId: String,
    val eventTzId: String,
)
