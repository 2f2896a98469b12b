package com.peltador.android.statsig

import androidx.lifecycle.DefaultLifecycleObserver
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.isParameterAllocated
import kotlinx.coroutines.flow.StateFlow

/**
 * The lifecycle-aware interface for the general Statsig system.
 */
interface StatsigManager : DefaultLifecycleObserver {

  /** How fresh the values are that the SDK serves. */
  val freshness: StateFlow<StatsigDataFreshness>

  /**
   * Allocations are built only from parameter metadata, so gates missing there never appear.
   */
  companion object {
    /**
     * Collects the allocations of the parameters in [validGates] that the store holds a value
     * for. The served SDK tells no exposure setting of a parameter, so [includeNeverLogExposure]
     * changes nothing.
     */
    fun collectAllocations(
      integration: StatsigStoreIntegration,
      validGates: Set<String>,
      includeNeverLogExposure: Boolean
    ): List<PortableStatsigAllocation> = integration.parameterMetadata
      .filter { it.name in validGates && isParameterAllocated(integration.storeName, it.name, it.valueType) }
      .map {
        // Each matching parameter yields one entry, under the name of its store.
        PortableStatsigAllocation(
          allocationName = integration.storeName,
          assignedVariant = it.name
        )
      }

  }
}
