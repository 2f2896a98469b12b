/*
 * Holds the Statsig local overrides object for callers that need it.
 */
package com.peltador.games.integrations.statsig

import com.peltador.android.statsig.override.StatsigLocalOverrides

class StatsigOverrideManager(
    val localOverrides: StatsigLocalOverrides,
)
