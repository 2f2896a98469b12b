/*
 * Holds a badge's background color, text color and label, each mapped from a snake_case JSON key
 * by Gson.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("string_color")
    val stringColor: String,
    @SerializedName("string")
    val badgeName: String
)
