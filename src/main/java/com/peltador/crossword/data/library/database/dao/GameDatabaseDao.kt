/*
 * Room access to gameData rows, each holding a puzzle's JSON along with lookup columns for ID,
 * publish date, crossword type and pack ID. Abstract query methods read and write rows. Concrete
 * wrappers build date keys, parse jsonData into Game with a Gson built lazily from GsonUtil, and
 * adapt results to RxJava Observables. Most reads block the caller, and only downloadedPacks and
 * loadPuzzlesByPackId defer their query until subscription.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.google.gson.Gson
import com.peltador.crossword.data.library.database.entities.GameData
import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.PuzzleItem
import com.peltador.games.data.library.utils.dates.DateSanitizer
import com.peltador.games.data.library.utils.gson.GsonUtil
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxObservable
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.Locale

@Dao
abstract class GameDatabaseDao {

    /**
     * LIMIT 1 returns a single row even if several share the ID; the result is null when none
     * match.
     */
    @Query(
        """
        SELECT *
        FROM gameData 
        WHERE puzzleId = :id 
        ORDER BY puzzleId DESC LIMIT 1"""
    )
    abstract fun loadGameDataById(id: Int): GameData?

    @Query(
        """
        SELECT * FROM gameData
        WHERE publishDate = :date AND crosswordType = :publishType
        """
    )
    /**
     * Matches publishDate as exact text, so the date must be in the stored format;
     * loadGameDataByDate builds it with zero padding.
     */
    abstract fun getPuzzleByDate(date: String, publishType: String): GameData?

    fun loadGameDataByDate(year: Int, month: Int, day: Int, publishType: String): GameData? {
        // Locale.US keeps ASCII digits whatever the device locale; month 3 and day 7 become 03 and
        // 07.
        val date = "%d-%02d-%02d".format(Locale.US, year, month, day)

        return getPuzzleByDate(date, publishType)
    }

    /**
     * Returns null when no row exists or the JSON parses to null. Otherwise it returns a copy of
     * the Game with each result's printDate replaced by DateSanitizer's sanitize value. Null
     * results stay null.
     */
    fun loadPuzzleById(id: Int): Game? {
        val gameData = loadGameDataById(id) ?: return null
        val game = gson.fromJson(gameData.jsonData, Game::class.java) ?: return null
        return game.copy(results = game.results?.map {
            it.copy(
                puzzleMeta = it.puzzleMeta.copy(
                    printDate = DateSanitizer(it.puzzleMeta.printDate).sanitize
                )
            )
        })
    }

    /**
     * Uses =, so a null pack ID matches no rows, because NULL = NULL is not true in SQL.
     */
    @Query("SELECT * FROM gameData WHERE puzzlePackId = :puzzlePackIap")
    abstract fun loadGameDataByPackId(puzzlePackIap: String?): List<GameData>

    /**
     * Null entries in the list match nothing; the Flow re-emits when the table changes.
     */
    @Query("SELECT * FROM gameData WHERE puzzlePackId IN (:puzzlePackIaps)")
    abstract fun observeGameDataByPackIds(puzzlePackIaps: List<String?>): Flow<List<GameData>>

    @Query("SELECT * FROM gameData WHERE puzzlePackId = :puzzlePackIap")
    abstract fun observeGameDataByPackId(puzzlePackIap: String?): Flow<List<GameData?>>

    /**
     * DISTINCT lists each pack ID once.
     */
    @Query("SELECT DISTINCT puzzlePackId FROM gameData")
    abstract fun getPuzzlePuckIds(): List<String>

    @Query("SELECT DISTINCT puzzlePackId FROM gameData")
    abstract fun observePuzzlePuckIds(): Flow<List<String>>

    /**
     * Cold: each subscription runs the query on Dispatchers.IO, emits one list, then completes.
     */
    fun downloadedPacks(): Observable<List<String>> = rxObservable(Dispatchers.IO) {
        send(getPuzzlePuckIds())
    }

    /**
     * fromCallable runs the query and parses every row on the subscribing thread at subscription
     * time, not when this method is called.
     */
    fun loadPuzzlesByPackId(puzzlePackIap: String?): Observable<List<Game>> {
        return Observable.fromCallable {
            loadGameDataByPackId(puzzlePackIap)
                .map { gameData: GameData ->
                    gson.fromJson(
                        gameData.jsonData,
                        Game::class.java
                    )
                }
        }
    }

    @Query("SELECT * FROM gameData WHERE publishDate LIKE :date AND crosswordType = :publishType")
    abstract fun loadGameDataByYearAndMonth(
        date: String,
        publishType: String?
    ): List<GameData>

    fun loadGameDataByYearAndMonth(yearMonth: YearMonth, publishType: String?): List<GameData> {
        // %% writes a literal %, giving % + year + "-" + two-digit month + %. LIKE therefore
        // matches any publishDate that contains that year-month; a null publishType matches
        // nothing.
        val dateRegex = "%%%d-%02d%%".format(
            Locale.US,
            yearMonth.year,
            yearMonth.monthValue
        )
        return loadGameDataByYearAndMonth(dateRegex, publishType)
    }

    /**
     * DESC on printDate picks the greatest stored value. The result is null if no row has the
     * type.
     */
    @Query("SELECT * from gameData WHERE crosswordType = :publishType ORDER BY printDate DESC LIMIT 1")
    abstract fun getNewestPuzzle(publishType: String): GameData?

    fun getNewestDaily(): Game? {
        val gameData = getNewestPuzzle("Daily") ?: return null
        return gson.fromJson(gameData.jsonData, Game::class.java)
    }

    /**
     * Reads the row synchronously at call time, using the device's local date and the literal type
     * "Mini". A missing row or null jsonData gives an empty Observable instead of an error.
     */
    fun getTodaysMini(): Observable<Game> {
        val now = LocalDateTime.now()
        val data = loadGameDataByDate(now.year, now.monthValue, now.dayOfMonth, "Mini")
        return if (data?.jsonData == null) {
            Observable.empty()
        } else {
            Observable.just(gson.fromJson(data.jsonData, Game::class.java))
        }
    }

    /**
     * The default conflict strategy aborts, so inserting an existing primary key throws.
     */
    @Insert
    abstract fun insertGameData(gameData: GameData)

    @Query("DELETE FROM gameData WHERE puzzleId = :puzzleId")
    abstract fun deleteGameDataByPuzzleId(puzzleId: Int)

    @Query("DELETE FROM gameData")
    abstract fun dropAllData()

    /**
     * A null item throws NullPointerException; the row is inserted before it is returned.
     */
    fun newGameDataFromPuzzleItem(item: PuzzleItem?): GameData {
        val gameData = GameData.fromPuzzleItem(item!!)
        insertGameData(gameData)
        return gameData
    }

    /**
     * puzzlePackIap defaults to an empty string, not null, so those rows can match a "" pack-ID
     * query.
     */
    fun insertGame(
        game: Game,
        puzzlePackIap: String? = ""
    ) {
        insertGameData(GameData.fromGame(game, puzzlePackIap))
    }

    /**
     * Loads the whole row only to test whether it exists.
     */
    fun isGamePresentOnDisk(id: Int): Boolean {
        return loadGameDataById(id) != null
    }

    /**
     * Built on first use and synchronized by Kotlin's default lazy mode.
     */
    private val gson: Gson by lazy { GsonUtil.getGson() }
}
