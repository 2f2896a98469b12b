/*
 * Groups enter and exit durations in milliseconds with a header offset in sp.
 */
package com.peltador.games.features.home.components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class HeaderTimingsSpecs(
    val enterTimeMillis: Int,
    val exitTimeMillis: Int,
    val headerOffset: TextUnit
) {
    companion object {
        /**
         * A spec with no durations and no offset.
         */
        val zero = HeaderTimingsSpecs(
            enterTimeMillis = 0,
            exitTimeMillis = 0,
            headerOffset = 0.sp
        )
    }
}
