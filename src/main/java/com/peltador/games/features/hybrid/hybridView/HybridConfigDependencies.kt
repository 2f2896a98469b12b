/*
 * Bundles the four values a hybrid config builder reads besides user, game and application data:
 * app config, network status, hybrid preferences and the Purr info provider.
 */
package com.peltador.games.features.hybrid.hybridView

import com.peltador.xwords.hybrid.AppConfig
import com.peltador.xwords.hybrid.HybridPreferences
import com.peltador.xwords.hybrid.HybridPurrInfoProvider
import com.peltador.xwords.hybrid.utils.NetworkStatus

data class HybridConfigDependencies(
    val appConfig: AppConfig,
    val networkStatus: NetworkStatus,
    val hybridPrefs: HybridPreferences,
    val hybridPurrInfoProvider: HybridPurrInfoProvider,
)
