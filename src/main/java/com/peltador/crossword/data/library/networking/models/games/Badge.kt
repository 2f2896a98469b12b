/*
 * Carries a badge's background colour, text colour and label text, with the label read from the
 * JSON key "string".
 */
package com.peltador.crossword.data.library.networking.models.games

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Badge(
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("string_color") val stringColor: String,
    @SerializedName("string") val badgeName: String
)
