package com.peltador.android.statsig

/** One allocation that Statsig made: its name and the variant assigned. */
data class PortableStatsigAllocation(
  val allocationName: String,
  val assignedVariant: String?,
)
