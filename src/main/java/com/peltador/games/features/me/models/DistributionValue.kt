/*
 * Distribution value holding either a count or a duration, each with a progress number; isEmpty is
 * true only when progress is exactly 0.
 */
package com.peltador.games.features.me.models

import java.time.Duration

sealed interface DistributionValue {
    fun isEmpty() = progress == 0.0f
    val progress: Float

    data class NumericDistributionValue(
        val value: Int?,
        override val progress: Float
    ) : DistributionValue

    data class TimeDistributionValue(
        val duration: Duration,
        override val progress: Float
    ) : DistributionValue
}
