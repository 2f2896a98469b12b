/*
 * Gson model for a note's text, its spoiler flag and its supported platforms.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName
import com.peltador.crossword.data.library.networking.models.SupportedPlatforms

/**
 * The short keys "txt" and "spoiler" map to text and isSpoiler, and isSpoiler defaults to false
 * when omitted in Kotlin calls.
 */
data class Note(@SerializedName("spoiler") val isSpoiler: Boolean = false, @SerializedName("platforms") val supportedPlatforms: SupportedPlatforms, @SerializedName("txt") val text: String)
