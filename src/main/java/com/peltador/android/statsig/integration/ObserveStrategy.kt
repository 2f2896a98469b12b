package com.peltador.android.statsig.integration

import kotlin.time.Duration

/**
 * Controls how [ObservableStatsigParam] should wait for Statsig values before emitting.
 *
 * Statsig parameters may have three kinds of values:
 * - bundled local values
 * - previously cached server values
 * - fresh server values from the current SDK initialization
 *
 * These options describe which values are eligible to be part of the returned flow.
 */
sealed interface ObserveStrategy {
    /**
     * Accepts whichever value is resolved first.
     */
    data object AnyData : ObserveStrategy

    /**
     * Waits only for a fresh value from the current SDK initialization.
     */
    data object FreshOnly : ObserveStrategy

    /**
     * Accepts the bundled or cached start value only after [timeout].
     *
     * @property timeout the delay before bundled or cached data becomes eligible.
     */
    data class CachedOnTimeout(val timeout: Duration) : ObserveStrategy
}
