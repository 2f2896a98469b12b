/*
 * Wraps one name string, which Gson serializes under the JSON key name.
 */
package com.peltador.crossword.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class CreateRequestBody(
    @SerializedName("name")
    val name: String,
)
