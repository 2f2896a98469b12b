/*
 * Private data pair tying a DpSize to a LargeCardLayoutType from the games package.
 */
package com.peltador.crosswords.features.home.components

import com.peltador.games.features.home.components.LargeCardLayoutType

import androidx.compose.ui.unit.DpSize

private data class LargeCardSpec(
    val size: DpSize,
    val layoutType: LargeCardLayoutType
)
