package com.peltador.android.statsig

import androidx.lifecycle.DefaultLifecycleObserver
import com.peltador.android.statsig.integration.StatsigStoreIntegration

/**
 * The lifecycle-aware interface for the general Statsig system.
 */
interface StatsigManager : DefaultLifecycleObserver {

  /**
   * Allocations are built only from parameter metadata, so gates missing there never appear.
   */
  companion object {
    /**
     * Collects the allocations of the parameters in [validGates] that log exposure,
     * or of all of them when [includeNeverLogExposure] is set.
     */
    fun collectAllocations(
      integration: StatsigStoreIntegration,
      validGates: Set<String>,
      includeNeverLogExposure: Boolean
    ): List<PortableStatsigAllocation> = integration.getParameterMetadata()
      .filter { it.paramName in validGates && (it.logExposure || includeNeverLogExposure) }
      .map {
        // Each matching parameter yields one entry, so a parent with several matching parameters
        // repeats.
        PortableStatsigAllocation(
          allocationName = it.parent,
          assignedVariant = it.assignedVariant
        )
      }

  }
}
