/*
 * Top-level body of the featured response, which Gson maps into latest puzzles, a list of
 * FeaturedPack entries, optional expansion games and alternate puzzles.
 */
package com.peltador.crossword.data.library.networking.models.featured

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.peltador.crossword.data.library.networking.models.games.AlternatePuzzle
import com.peltador.crossword.data.library.networking.models.games.ExpansionGamesDisplayWrapper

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
