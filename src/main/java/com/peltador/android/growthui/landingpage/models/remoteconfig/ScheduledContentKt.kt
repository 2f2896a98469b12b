@file:JvmName("ScheduledContentKt")

package com.peltador.android.growthui.landingpage.models.remoteconfig

/**
 * Active when startTime <= now <= endTime; e.g. start 100, end 200 is active at 100 and 200 but
 * not 201.
 */
fun ScheduledContent.isActive(
    epochTimeSeconds: Long = System.currentTimeMillis() / 1000
) = epochTimeSeconds <= endTime && startTime <= epochTimeSeconds
