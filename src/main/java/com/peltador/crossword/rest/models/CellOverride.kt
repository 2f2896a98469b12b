/*
 * Holds a replacement answer for a cell; type is 0 unless given.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep

@Keep
data class CellOverride(val answer: String, val type: Int = 0)
