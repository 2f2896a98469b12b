/*
 * Groups user ids, targeting data, targeting JSON and a free-month flag.
 */
package com.peltador.android.statsig

data class StatsigUserUpdates(
  val userIds: StatsigUserIds,
  val customTargetingData: Map<String, String>,
  val targetingApiJson: String,
  val hasFreeMonth: Boolean = false
)
