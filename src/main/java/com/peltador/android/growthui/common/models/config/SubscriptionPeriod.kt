package com.peltador.android.growthui.common.models.config

import com.peltador.android.growthui.common.components.utils.toReadable

/**
 * duration is an ISO 8601 period ("P1M", "P1Y", "P7D"); cycleCount is how many times it repeats,
 * -1 (or 0) for a price that renews without end.
 */
data class SubscriptionPeriod(
    val duration: String,
    val cycleCount: Int,
)

/** The unit of the period, as analytics names it ("P1M" -> "month", "P1Y" -> "year"). */
fun SubscriptionPeriod.periodName(): String = toReadable()
