/*
 * Turns a FeaturedGamesResponse into display-ready lists, all set once in init from its
 * featuredResults. Dailies and minis are wrapped as GameDataModel and packs as PuzzlePackModel,
 * while alternates and expansion games pass through unchanged.
 */
package com.peltador.crossword.data.library.repositories.models

import com.peltador.crossword.data.library.networking.models.featured.FeaturedGamesResponse
import com.peltador.crossword.data.library.networking.models.featured.FeaturedPuzzle
import com.peltador.crossword.data.library.networking.models.games.AlternatePuzzle
import com.peltador.crossword.data.library.networking.models.games.ExpansionGameDisplay

class FeaturedGamesModel(response: FeaturedGamesResponse) {

    val alternates: List<AlternatePuzzle>
    val dailies: List<GameDataModel>
    val lastFourMinis: List<GameDataModel>
    /**
     * Nullable unlike the other lists: null when the response has no results or no packs, and
     * empty only when the packs list itself is empty.
     */
    val featuredPacks: List<PuzzlePackModel>?
    val expansionGames: List<ExpansionGameDisplay>


    init {
        val results = response.featuredResults
        this.alternates = results?.alternatePuzzles ?: listOf()
        this.dailies = convertNetToModels(results?.latestPuzzles?.dailies ?: listOf())
        this.lastFourMinis = convertNetToModels(results?.latestPuzzles?.minis ?: listOf())
        this.featuredPacks = results?.featuredPacks?.map { PuzzlePackModel(it) }
        this.expansionGames = results?.expansionGames?.games ?: listOf()

    }

    /**
     * Maps each FeaturedPuzzle to a GameDataModel in the same order; an empty input gives an empty
     * list.
     */
    private fun convertNetToModels(featured: List<FeaturedPuzzle>): List<GameDataModel> {
        val converted = mutableListOf<GameDataModel>()
        for (model in featured) {
            converted.add(GameDataModel(model))
        }
        return converted
    }

    companion object {
        fun barcodeName(): String {
            return "FeaturedGamesModel"
        }
    }
}
