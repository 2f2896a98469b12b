/*
 * Bundles app config, network status, preferences and the privacy info provider into one holder
 * that compares by value.
 */
package com.peltador.games.integrations.hybrid

import com.peltador.games.integrations.hybrid.utils.NetworkStatus

data class HybridConfigDependencies(
  val appConfig: AppConfig,
  val networkStatus: NetworkStatus,
  val hybridPrefs: HybridPreferences,
  val hybridPurrInfoProvider: HybridPurrInfoProvider
)
