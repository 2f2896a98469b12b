/*
 * Pairs a large card's size with the layout type it uses.
 */
package com.peltador.games.features.home.components

import androidx.compose.ui.unit.DpSize

data class LargeCardSpec(
    val size: DpSize,
    val layoutType: LargeCardLayoutType
)
