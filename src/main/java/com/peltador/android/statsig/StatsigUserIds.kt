package com.peltador.android.statsig

/** The ids a Statsig user carries as its custom ids. */
data class StatsigUserIds(
  val regiId: String,
  val agentId: String,
  val experimentationId: String,
)
