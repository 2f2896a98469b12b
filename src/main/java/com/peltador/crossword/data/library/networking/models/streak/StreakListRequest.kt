/*
 * Request body naming a user and a start date for a streak list.
 */
package com.peltador.crossword.data.library.networking.models.streak

import androidx.annotation.Keep

@Keep
data class StreakListRequest(
    val userId: String,
    val dateStart: String
)
