/*
 * Holds a SharedPreferences instance supplied through constructor injection.
 */
package com.peltador.games.integrations.statsig

import android.content.SharedPreferences
import javax.inject.Inject

class StatsigRefreshIntervalStore @Inject constructor(
    val preferences: SharedPreferences,
)
