package com.peltador.android.statsig

/**
 * Details about how fresh the Statsig data is.
 */
sealed interface StatsigDataFreshness {

  /**
   * Data shipped with the app, with no fetch timing attached.
   */
  data object Bundled : StatsigDataFreshness

  /**
   * A successful fetch; elapsedMs is how long the fetch took.
   */
  data class Fresh(
    val elapsedMs: Long,

    /**
     * The time of the data.
     */
    val timestamp: Long,

    /**
     * True if any values contained in this changed since the last fetch.
     */
    val hasValuesChanged: Boolean,
  ) : StatsigDataFreshness

  /**
   * The fetch failed with cause; elapsedMs is measured until the failure.
   */
  data class FreshFetchFailed(
    val cause: Exception,
    val elapsedMs: Long,
  ) : StatsigDataFreshness

}
