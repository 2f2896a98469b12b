package com.peltador.games.features.hybrid.utils

import com.peltador.android.hybrid.HybridStatsigConfig
import com.peltador.android.hybrid.HybridStatsigUser
import com.peltador.android.statsig.StatsigConfig

/** The Statsig client's config as the hybrid config hands it to the page; no user gives an empty one. */
fun StatsigConfig.toHybridStatsigConfig(): HybridStatsigConfig =
    HybridStatsigConfig(
        clientKey,
        statsigValues,
        userSettings?.let {
            HybridStatsigUser(
                it.userID, it.email, it.ip, it.country, it.userAgent, it.locale, it.appVersion,
                it.custom, it.customIDs, it.privateAttributes, it.statsigEnvironment,
            )
        } ?: HybridStatsigUser(),
        overrides,
    )
