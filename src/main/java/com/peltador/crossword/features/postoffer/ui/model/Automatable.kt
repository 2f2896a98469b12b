/*
 * Common start and end interval pair for automated offer items.
 */
package com.peltador.crossword.features.postoffer.ui.model

interface Automatable {
    val endTimeInterval: Int
    val startTimeInterval: Int
}
