/*
 * One distribution entry: a stat category paired with its value and progress.
 */
package com.peltador.games.features.me.models

data class StatDistributionItem(
    val type: StatType,
    val value: DistributionValue
)
