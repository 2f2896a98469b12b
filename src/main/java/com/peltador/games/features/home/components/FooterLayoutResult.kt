package com.peltador.games.features.home.components

import androidx.compose.ui.unit.Dp

/**
 * Result of measuring a large card footer to determine which layout to use.
 */
internal data class FooterLayoutResult(
    val layoutType: LargeCardLayoutType,
    val measuredContentHeight: Dp,
)
