/*
 * Holds the sale takeover's texts, scheduled urgency messages and display-attempt settings as
 * required, non-null values; unlike FullScreenSaleTakeoverData, it has no defaults and keeps its
 * messages in a mutable ArrayList.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

data class FullScreenSaleTakeoverConfig(
    val headline: String,
    val subheadline: String,
    val learnMoreCTA: String,
    val freeMonthSubheadline: String,
    val freeMonthLearnMoreCTA: String,
    val freeMonthHeadline: String,
    val freeMonthFinalDaysMessage: String,
    val freeMonthEarlyDaysMessage: String,
    val freeMonthUrgencyMessage: String,
    val urgencyText: String,
    val urgencyMessages: ArrayList<ScheduledMessageData>,
    val maximumDisplayAttempts: Int,
    val timeBetweenDisplayAttempts: Long,
    val timeBetweenDisplayAttemptAfterMaximumAttempt: Long
)
