/*
 * Two large card layouts, each tagged with an integer: NORMAL 0, EXPANDED 1.
 */
package com.peltador.games.features.home.components

enum class LargeCardLayoutType(val value: Int) {
    NORMAL(0),

    EXPANDED(1)
}
