/*
 * Holds a badge label and its two colour strings as Gson reads them; the label comes from the JSON
 * key string.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Badge(
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("string_color") val stringColor: String,
    @SerializedName("string") val badgeName: String
)
