/*
 * Publishes Statsig parameter allocations for StatsigGamesParameterStore as RUM attributes, with
 * each key prefixed by "statsig.".
 */
package com.peltador.games.integrations.performance.di

import com.datadog.android.rum.RumMonitor
import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.StatsigDataFreshness
import com.peltador.android.statsig.StatsigManager
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import kotlinx.coroutines.flow.first

class StatsigAttributeSync {
    // Waits for non-bundled Statsig data, then reports the allocations as RUM attributes
    suspend fun setupRum(statsigManager: StatsigManager, datadogModule: DatadogModule, rumMonitor: RumMonitor) {
        // Suspends until the freshness flow emits a non-bundled state, so bundled values are never
        // reported; if that never happens, setup never finishes.
        statsigManager.freshness.first { it !is StatsigDataFreshness.Bundled }
        statsigManager
            .collectAllocations(
                parameterStore = StatsigGamesParameterStore,
                tags = setOf(ParameterMetadata.DEFAULT_VALUE_TYPE, ParameterMetadata.ValueType.Object),
                false,
            ).fold(mutableMapOf<String, Any?>()) { map, allocation ->
                map[allocation.name] = allocation.value
                // Folding into a map means a later allocation with a repeated name overwrites an
                // earlier one, so each attribute key is added only once.
                map
            }.forEach { (key, value) ->
                rumMonitor.addAttribute("statsig.$key", value)
            }
    }
}
