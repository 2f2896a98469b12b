@file:JvmName("ScheduledContentKt")

package com.peltador.android.growthui.common.models.remoteconfig

/**
 * The seconds in both bounds count as active, e.g. startTime 100 and endTime 200 make any second
 * from 100 to 200 active.
 */
val ScheduledContent.isActive: Boolean
    get() {
        val now = System.currentTimeMillis() / 1000
        return now >= startTime && now <= endTime
    }
