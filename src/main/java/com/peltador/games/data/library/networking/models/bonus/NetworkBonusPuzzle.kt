/*
 * Holds one bonus puzzle entry as Gson reads it from JSON, each property bound to its snake_case
 * key by @SerializedName.
 */
package com.peltador.games.data.library.networking.models.bonus

import com.google.gson.annotations.SerializedName

/**
 * Both starter sets and weekly drops list puzzles of this type; editors, card byline and completed
 * subtitle are nullable, so a JSON entry without them can still be read.
 */
data class NetworkBonusPuzzle(
    @SerializedName("game")
    val game: String,
    @SerializedName("variant")
    val variant: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("editors")
    val editors: List<String>? = null,
    @SerializedName("card_byline")
    val cardByline: String? = null,
    @SerializedName("subtitle_completed")
    val completedSubtitle: String? = null,
    @SerializedName("id")
    val id: Long,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("web_url")
    val webUrl: String,
    @SerializedName("make_free")
    val makeFree: Boolean,
)
