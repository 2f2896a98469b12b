/*
 * Wraps the list of expansion game displays read from the JSON key "games".
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpansionGamesDisplayWrapper(
    @SerializedName("games")
    val games: List<ExpansionGameDisplay>
)
