/*
 * Data for one cell: a mode, its index and a nullable value.
 */
package com.peltador.crosswordlib.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CellData(
    val mode: Int,
    val cellIndex: Int,
    val value: String?
)
