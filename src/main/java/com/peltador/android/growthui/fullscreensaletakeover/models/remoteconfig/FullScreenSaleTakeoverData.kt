/*
 * Takes the takeover settings as read from JSON by Moshi. Every field has a default, so a missing
 * key still builds an object: texts become empty, urgency messages become an empty list, and only
 * urgencyMessages may end up null.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * maximumDisplayAttempts defaults to 2 and the two intervals to 172800 and 432000;
 * FullScreenSaleTakeoverDataJsonAdapter repeats these numbers, so both places must change
 * together.
 */
@JsonClass(generateAdapter = true)
data class FullScreenSaleTakeoverData(
    val headline: String = "",
    val subheadline: String = "",
    val learnMoreCTA: String = "",
    val freeMonthSubheadline: String = "",
    val freeMonthLearnMoreCTA: String = "",
    val freeMonthHeadline: String = "",
    val freeMonthFinalDaysMessage: String = "",
    val freeMonthEarlyDaysMessage: String = "",
    val freeMonthUrgencyMessage: String = "",
    val urgencyText: String = "",
    val urgencyMessages: List<ScheduledMessageData>? = listOf(),
    val maximumDisplayAttempts: Int = 2,
    val timeBetweenDisplayAttempts: Long = 172800L,
    val timeBetweenDisplayAttemptAfterMaximumAttempt: Long = 432000L
)
