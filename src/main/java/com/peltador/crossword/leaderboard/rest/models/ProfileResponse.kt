/*
 * Gson model mapping a profile's JSON "name" and "URL" fields.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("name") val name: String,
    @SerializedName("URL") val url: String
)
