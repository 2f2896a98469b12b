/*
 * Featured content payload mapping snake_case JSON keys to latest puzzles, featured packs,
 * expansion games and alternate puzzles; only expansion games is declared nullable.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedResults(
    @SerializedName("latest_puzzles")
    val latestPuzzles: FeaturedLatestPuzzles,
    @SerializedName("featured_packs")
    val featuredPacks: List<FeaturedPack>,
    @SerializedName("expansion_games")
    val expansionGames: ExpansionGamesDisplayWrapper?,
    @SerializedName("alternate_puzzles")
    val alternatePuzzles: List<AlternatePuzzle>
)
