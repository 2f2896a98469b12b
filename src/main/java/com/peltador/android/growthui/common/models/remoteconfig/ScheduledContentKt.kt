/*
 * Decides whether scheduled content is active now, or at a given Unix-second time, counting both
 * the start and end times as inside.
 */
@file:JvmName("ScheduledContentKt")

package com.peltador.android.growthui.common.models.remoteconfig

val ScheduledContent.isActive: Boolean
    get() {
        val now = System.currentTimeMillis() / 1000
        return now >= startTime && now <= endTime
    }

fun ScheduledContent.isActive(
    epochTimeSeconds: Long = System.currentTimeMillis() / 1000
) = epochTimeSeconds <= endTime && startTime <= epochTimeSeconds
