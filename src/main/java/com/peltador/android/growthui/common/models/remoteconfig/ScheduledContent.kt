package com.peltador.android.growthui.common.models.remoteconfig

/**
 * A time-scheduled item with start and end timestamps (Unix seconds, inclusive bounds).
 */
interface ScheduledContent {
    val startTime: Long
    val endTime: Long
}
