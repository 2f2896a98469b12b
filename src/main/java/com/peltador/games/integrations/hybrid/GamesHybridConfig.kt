package com.peltador.games.integrations.hybrid

import com.peltador.android.hybrid.HybridStatsigConfig

/**
 * The app-side config handed to the hybrid games: the ad targeting (null when the caller has
 * none), the Abra test allocations by test name, and the Statsig config (null unless enabled).
 */
data class GamesHybridConfig(
    val adTargeting: Map<String, String>?,
    val abraAllocationsMap: Map<String, String>,
    val statsigBuildConfig: HybridStatsigConfig?,
)
