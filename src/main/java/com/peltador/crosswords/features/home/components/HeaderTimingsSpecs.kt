/*
 * Private holder pairing two integer timing values with a header offset in sp; EMPTY sets all
 * three to zero.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

private data class HeaderTimingsSpecs(
    val enterTimeMillis: Int,
    val exitTimeMillis: Int,
    val headerOffset: TextUnit
) {
    companion object {
        val EMPTY = HeaderTimingsSpecs(
            0,
            0,
            0.sp
        )
    }
}
