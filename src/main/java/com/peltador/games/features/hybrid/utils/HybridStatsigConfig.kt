@file:JvmName("HybridStatsigConfigKt")

package com.peltador.games.features.hybrid.utils

import com.peltador.android.hybrid.HybridStatsigConfig
import com.peltador.android.hybrid.HybridStatsigUser
import com.peltador.android.statsig.StatsigConfig

/**
 * The Statsig state in the form the hybrid config hands to the page; without user settings the
 * page gets a user with no values.
 */
fun StatsigConfig.toHybridStatsigConfig(): HybridStatsigConfig =
    HybridStatsigConfig(
        clientKey = clientKey,
        statsigValues = statsigValues,
        statsigUser = userSettings?.let {
            HybridStatsigUser(
                userID = it.userID,
                email = it.email,
                ip = it.ip,
                country = it.country,
                userAgent = it.userAgent,
                locale = it.locale,
                appVersion = it.appVersion,
                custom = it.custom,
                customIDs = it.customIDs,
                privateAttributes = it.privateAttributes,
                statsigEnvironment = it.statsigEnvironment,
            )
        } ?: HybridStatsigUser(),
        overrides = overrides,
    )
