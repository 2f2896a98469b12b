/*
 * Holds one featured puzzle from a JSON response, mapped by Gson through the snake_case keys in
 * each @SerializedName, with badge typed from the games model package.
 */
package com.peltador.crossword.data.library.networking.models.featured

import com.google.gson.annotations.SerializedName
import com.peltador.games.data.library.networking.models.games.Badge

/**
 * badge, percentage, solved and star are nullable, so a puzzle may arrive without badge or
 * progress data. The other fields are declared non-null.
 */
data class FeaturedPuzzle(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("print_date") val printDate: String,
    @SerializedName("format_type") val formatType: String,
    @SerializedName("publish_type") val publishType: String,
    @SerializedName("badge") val badge: Badge?,
    @SerializedName("author") val author: String,
    @SerializedName("editor") val editor: String,
    @SerializedName("title") val title: String,
    @SerializedName("percentage") val percentage: Float?,
    @SerializedName("solved") val solved: Boolean?,
    @SerializedName("star") val star: String?
)
