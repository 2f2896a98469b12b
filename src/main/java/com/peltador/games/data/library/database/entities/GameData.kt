/*
 * Flattens puzzle data into one record with nine mutable fields, built either from a full Game
 * response or from a PuzzleItem listing. fromGame copies metadata from the first result and stores
 * the whole Game as JSON in jsonData. fromPuzzleItem copies the same metadata but leaves jsonData
 * and puzzlePackIap null, so readers must handle records that lack the serialized puzzle.
 */
package com.peltador.games.data.library.database.entities

import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.PuzzleItem
import com.peltador.games.data.library.utils.gson.GsonUtil

data class GameData(
    var puzzleId: Int = 0,
    var puzzlePackIap: String? = null,
    var formatType: String? = null,
    var publishType: String? = null,
    var printDate: String? = null,
    var jsonData: String? = null,
    var author: String? = null,
    var editor: String? = null,
    var title: String? = null
) {
    companion object {
        const val DAILY_TYPE = "Daily"
        const val MINI_TYPE = "Mini"
        const val MIDI_TYPE = "Midi"

        fun fromGame(game: Game, puzzlePackIap: String?): GameData {
            val gson = GsonUtil.getGson()
            // The !! and [0] throw if results is null or empty. Destructuring takes the first
            // component as puzzleId and the third as meta, and skips the second.
            val (puzzleId, _, meta) = game.results!![0]
            val formatType = meta.formatType
            val publishType = meta.publishType
            val printDate = meta.printDate

            // Serializes the entire Game, so jsonData keeps every result and not only the first.
            val data = gson.toJson(game)

            return GameData(
                puzzleId = puzzleId,
                puzzlePackIap = puzzlePackIap,
                formatType = formatType,
                publishType = publishType,
                printDate = printDate,
                author = meta.author,
                editor = meta.editor,
                title = meta.title,
                jsonData = data
            )
        }

        fun fromPuzzleItem(puzzleItem: PuzzleItem): GameData {
            return GameData(
                puzzleId = puzzleItem.puzzleId,
                formatType = puzzleItem.formatType,
                publishType = puzzleItem.publishType,
                printDate = puzzleItem.printDate,
                author = puzzleItem.author,
                editor = puzzleItem.editor,
                title = puzzleItem.title,
                puzzlePackIap = null,
                jsonData = null
            )
        }
    }
}
