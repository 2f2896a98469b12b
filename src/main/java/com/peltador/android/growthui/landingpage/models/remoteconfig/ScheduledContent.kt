package com.peltador.android.growthui.landingpage.models.remoteconfig

/**
 * Times are epoch seconds, matching the default clock used by isActive; both bounds are inclusive
 * there.
 */
interface ScheduledContent {
    val startTime: Long
    val endTime: Long
}
