package com.peltador.crosswords.features.home.components

import androidx.compose.ui.unit.DpSize

/**
 * Pairs a card's size with the layout chosen for it.
 */
private data class LargeCardSpec(
    val size: DpSize,
    val layoutType: LargeCardLayoutType
)
