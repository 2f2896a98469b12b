/*
 * Reports whether a time lies inside an Automatable's inclusive start-to-end window.
 */
package com.peltador.crossword.features.postoffer.ui.model

fun Automatable.isActiveAt(currentTime: Long): Boolean =
    startTimeInterval <= currentTime && currentTime <= endTimeInterval
