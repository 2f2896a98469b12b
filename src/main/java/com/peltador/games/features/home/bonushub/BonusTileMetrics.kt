/*
 * Holds the corner shape shared by every bonus hub tile.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val tileShape = RoundedCornerShape(10.dp)
