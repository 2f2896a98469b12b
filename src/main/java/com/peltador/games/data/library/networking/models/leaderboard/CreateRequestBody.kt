/*
 * Body for createProfile, serialized by Gson as a single name field.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class CreateRequestBody(
        @SerializedName("name")
        val name: String
)
