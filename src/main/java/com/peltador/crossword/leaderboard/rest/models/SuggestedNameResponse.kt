/*
 * Gson model holding the single "name" field of a suggested-name response.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class SuggestedNameResponse(
        @SerializedName("name") val name: String
)
