package com.peltador.android.statsig

/** The Statsig environment tier; the dev settings store its name under "statsig_env_tier". */
enum class StatsigEnvironmentTier { Production, Development }
