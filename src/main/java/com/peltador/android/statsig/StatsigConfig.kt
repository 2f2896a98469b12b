/*
 * Groups a Statsig client key with optional values, user settings and overrides.
 */
package com.peltador.android.statsig

data class StatsigConfig(
  val clientKey: String,
  val statsigValues: String?,
  val userSettings: StatsigUserSettings?,
  val overrides: Map<String, Any?>?,
) {
}
