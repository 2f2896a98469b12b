/*
 * Room entity holding one puzzle's metadata in a row keyed by puzzleId. The companion builds rows
 * two ways: from a downloaded Game, which also stores the whole game serialized to JSON, or from a
 * PuzzleItem, which fills metadata only.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.PuzzleItem
import com.peltador.games.data.library.utils.gson.GsonUtil

@Entity
data class GameData(
        @PrimaryKey
        @ColumnInfo
        var puzzleId: Int = 0,
        @ColumnInfo
        var puzzlePackIap: String? = null,
        @ColumnInfo
        var formatType: String? = null,
        @ColumnInfo
        var publishType: String? = null,
        @ColumnInfo
        var printDate: String? = null,
        @ColumnInfo
        var jsonData: String? = null,
        @ColumnInfo
        var author: String? = null,
        @ColumnInfo
        var editor: String? = null,
        @ColumnInfo
        var title: String? = null
) {
    companion object {
        const val DAILY_TYPE = "Daily"
        const val MINI_TYPE = "Mini"

        fun fromGame(game: Game, puzzlePackIap: String?): GameData {
            val gson = GsonUtil.getGson()
            // Only the first result is read; the !! and [0] throw when results is null or empty.
            return with(game.results!![0]) {
                // puzzleId comes from the result's first component and every metadata field from
                // its third, while jsonData serializes the entire game rather than just this
                // result.
                GameData(puzzleId = component1(), puzzlePackIap = puzzlePackIap, formatType = component3().formatType,
                        publishType = component3().publishType, printDate = component3().printDate, jsonData = gson.toJson(game),
                        author = component3().author, editor = component3().editor)
            }
        }

        /**
         * jsonData, puzzlePackIap and title stay null here, so such rows carry no playable puzzle
         * data.
         */
        fun fromPuzzleItem(puzzleItem: PuzzleItem): GameData {
            return with(puzzleItem) {
                GameData(puzzleId = puzzleId, formatType = formatType, publishType = publishType,
                        printDate = printDate, author = author, editor = editor)
            }
        }
    }
}
