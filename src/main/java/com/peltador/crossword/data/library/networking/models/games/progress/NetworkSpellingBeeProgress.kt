/*
 * Gson model for one spelling bee record, keeping the JSON rank as a raw string.
 */
package com.peltador.crossword.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName
import com.peltador.games.common.SpellingBeeRank
import com.peltador.crossword.parseRank

data class NetworkSpellingBeeProgress(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("last_modified") val lastModified: String,
    @SerializedName("rank") val rawRank: String,
    @SerializedName("is_revealed") val isRevealed: Boolean
) {
    /**
     * Typed view of rawRank, recomputed through parseRank on every read and never cached.
     */
    val rank: SpellingBeeRank
        get() = parseRank(rawRank)
}
