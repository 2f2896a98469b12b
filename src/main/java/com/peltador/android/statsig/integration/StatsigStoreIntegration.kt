package com.peltador.android.statsig.integration

import com.peltador.android.statsig.ParameterMetadata

/**
 * Declare a dynamic-config store in Statsig and derive parameter accessors from a single identifier.
 * Implement this interface on an `object` to get a delegate-based API with type safety.
 *
 * Example usage:
 *
 * ```
 * object PurrConfigStore : StatsigStoreIntegration {
 *     override val storeName: String = "purr_config"
 *
 *     private val _hasSeenAppShortcut by statsigParameter(
 *         "has_seen_shortcut",
 *         false
 *     )
 *     val hasSeenAppShortcut: Boolean
 *         get() = _hasSeenAppShortcut
 * }
 * ```
 */
@Suppress("UNUSED")
public interface StatsigStoreIntegration {
    /**
     * The Statsig dynamic-config key that backs this store.
     */
    public val storeName: String

    /**
     * Metadata describing this store's parameters; empty by default.
     */
    public val parameterMetadata: List<ParameterMetadata>
        get() = emptyList()
}
