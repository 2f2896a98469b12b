/*
 * Streak request naming a user and a start date kept as String.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep

@Keep
data class StreakListRequest(val userId: String, val dateStart: String)
