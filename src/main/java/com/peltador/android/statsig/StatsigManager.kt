package com.peltador.android.statsig

import androidx.lifecycle.DefaultLifecycleObserver
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.isParameterAllocated
import com.peltador.android.statsig.integration.parameterValue
import kotlinx.coroutines.flow.StateFlow

/**
 * The lifecycle-aware interface for the general Statsig system.
 */
interface StatsigManager : DefaultLifecycleObserver {

  /** How fresh the values are that the SDK serves. */
  val freshness: StateFlow<StatsigDataFreshness>

  /**
   * The parameters of [integration] of a type in [valueTypes] that the store holds a value for,
   * each with that value as a string. The served SDK tells no exposure setting of a parameter, so
   * [includeNeverLogExposure] changes nothing.
   */
  fun getAllocations(
    integration: StatsigStoreIntegration,
    valueTypes: Set<ParameterMetadata.ValueType>,
    includeNeverLogExposure: Boolean
  ): List<ParameterMetadata> = integration.parameterMetadata
    .filter { it.valueType in valueTypes }
    .mapNotNull { meta ->
      parameterValue(integration.storeName, meta.name, meta.valueType)
        ?.let { meta.copy(value = it.toString(), allocated = true) }
    }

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
