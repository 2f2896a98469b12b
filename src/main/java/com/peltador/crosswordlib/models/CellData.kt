package com.peltador.crosswordlib.models

import androidx.compose.runtime.internal.StabilityInferred

/**
 * value may be null; no range is enforced on mode or cellIndex.
 */
@StabilityInferred
data class CellData(
    val mode: Int,
    val cellIndex: Int,
    val value: String?
)
