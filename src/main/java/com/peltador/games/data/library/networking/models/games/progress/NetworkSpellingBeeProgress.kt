/*
 * Gson model of one Spelling Bee puzzle's progress; the rank arrives as a label string and is
 * turned into a SpellingBeeRank when read.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.common.findByLabel

data class NetworkSpellingBeeProgress(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("last_modified") val lastModified: String,
    @SerializedName("rank") val rawRank: String,
    @SerializedName("is_revealed") val isRevealed: Boolean
) {
    /**
     * This has no backing field, so findByLabel runs again on each access and only rawRank comes
     * from the JSON.
     */
    val rank: SpellingBeeRank
        get() = findByLabel(rawRank)
}
