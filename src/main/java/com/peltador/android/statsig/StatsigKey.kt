package com.peltador.android.statsig

/**
 * Annotation to specify statsig items.
 * @property value The string key of a gate / config / experiment / etc.
 */
annotation class StatsigKey(val value: String)
