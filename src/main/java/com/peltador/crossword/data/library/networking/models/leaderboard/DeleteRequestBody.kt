/*
 * Wraps one name string under the JSON key name, the same shape as CreateRequestBody.
 */
package com.peltador.crossword.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class DeleteRequestBody(
    @SerializedName("name")
    val name: String,
)
