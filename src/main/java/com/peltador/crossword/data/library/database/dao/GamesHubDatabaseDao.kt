/*
 * Stores and reads GamesHubData rows through Room. updateGamesHubResponse turns a games hub
 * network response into rows by calling insertGamesHub once per PuzzleSummary, while the two
 * queries read back every row or the single row with the highest id.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.peltador.crossword.data.library.database.entities.GamesHubData
import com.peltador.crossword.data.library.networking.models.games.GamesHubPuzzlesResponse
import com.peltador.games.data.library.networking.models.games.PuzzleSummary

/**
 * Provide a way to select [GamesHubData] using Room
 */
@Dao
interface GamesHubDatabaseDao {

    /**
     * Room generates the body; updateGamesHubResponse calls it once for each summary it converts.
     */
    @Insert
    fun insertGamesHub(gamesHubData: GamesHubData)

    /**
     * Update the [GamesHubData] with items coming in from the [GamesHubPuzzlesResponse]
     */
    fun updateGamesHubResponse(response: GamesHubPuzzlesResponse) {
        fun convertPuzzleSummary(summaryList: List<PuzzleSummary>?) {
            // A null list inserts nothing; an empty one loops zero times.
            summaryList?.let {
                for (summary in summaryList) {
                    insertGamesHub(
                        GamesHubData(
                            puzzleId = summary.puzzleId,
                            title = summary.title,
                            author = summary.author,
                            editor = summary.editor,
                            formatType = summary.formatType,
                            publishType = summary.publishType,
                            printDate = summary.printDate
                        )
                    )
                }
            }
        }

        // Mini puzzles are inserted before daily ones, so with two minis and one daily the daily
        // row is written third.
        convertPuzzleSummary(response.results.miniPuzzles)
        convertPuzzleSummary(response.results.dailyPuzzles)
    }

    /**
     * Selects all games hub data
     */
    @Query("SELECT * FROM GamesHubData")
    fun getAllGamesHubData(): List<GamesHubData>

    /**
     * Returns the newest entry in [GamesHubData]
     */
    @Query("SELECT * FROM GamesHubData ORDER BY id DESC LIMIT 1")
    fun getNewestGamesHubData(): GamesHubData?
}
