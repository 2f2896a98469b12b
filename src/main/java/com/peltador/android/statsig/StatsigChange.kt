package com.peltador.android.statsig

/**
 * Gives you details about changes that have occurred in the Statsig state.
 * Use the `is` keyword to react to the specific changes you care about.
 *
 * You don't have to handle every case, you can simply ignore ones that don't matter.
 */
sealed interface StatsigChange {

  /**
   * This "event" is published whenever a Statsig configuration value is updated.
   *
   * The [freshness] tells whether the data is newly downloaded, bundled with the app,
   * or whether fetching fresh data failed.
   */
  data class ConfigUpdated(val freshness: StatsigDataFreshness) : StatsigChange

  /**
   * This event is published whenever an override changes.
   * You can get the key for gatekeeper or firstpartyconfig override in the key variable.
   * You should re-read your configs/flags/experiments that may be affected.
   */
  data class OverrideChanged(val key: String) : StatsigChange

  /**
   * Published when the user data, such as the agent id override, changes.
   */
  data object UserDataChanged : StatsigChange

}
