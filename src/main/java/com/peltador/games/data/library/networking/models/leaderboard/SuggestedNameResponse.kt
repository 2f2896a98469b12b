/*
 * Holds the single name string parsed from a suggested-name reply.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class SuggestedNameResponse(
    @SerializedName("name") val name: String
)
