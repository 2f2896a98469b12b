/*
 * Describes a text note read from JSON, where txt holds the text, spoiler flags it, and platforms
 * is read as a SupportedPlatforms value.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName
import com.peltador.games.data.library.networking.SupportedPlatforms

data class Note(
    @SerializedName("spoiler") val isSpoiler: Boolean = false,
    @SerializedName("platforms") val supportedPlatforms: SupportedPlatforms,
    @SerializedName("txt") val text: String
)
