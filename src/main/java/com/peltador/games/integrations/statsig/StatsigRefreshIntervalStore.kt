package com.peltador.games.integrations.statsig

import android.content.SharedPreferences

/**
 * Keeps the SharedPreferences passed in at construction.
 */
class StatsigRefreshIntervalStore(
    val preferences: SharedPreferences,
)
