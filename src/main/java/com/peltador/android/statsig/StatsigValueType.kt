package com.peltador.android.statsig

/**
 * Annotation to mark a Statsig value type.
 */
annotation class StatsigValueType
