/*
 * Room data-access object for the puzzle table, where each row carries a game's JSON payload in
 * jsonData. Room implements the abstract query methods. The open helpers build the key strings
 * those queries compare against, such as zero-padded dates or LIKE patterns, and turn jsonData
 * back into Game objects with one lazily created Gson. Inserts overwrite conflicting rows.
 * Blocking lookups are also offered wrapped in RxJava Observables, and some queries return Room
 * Flows that emit again when the table changes.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.google.gson.Gson
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.PuzzleItem
import com.peltador.games.data.library.utils.dates.DateSanitizer
import com.peltador.games.data.library.utils.gson.GsonUtil
import io.reactivex.Observable
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxObservable

@Dao
abstract class GameDatabaseDao {

    /**
     * Built on first use and shared by every JSON parse in this class.
     */
    private val gson: Gson by lazy { GsonUtil.getGson() }

    /**
     * With REPLACE, a row that conflicts with an existing one overwrites it instead of raising an
     * error, so saving the same puzzle again updates it.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGameData(gameData: GameData)

    @Transaction
    @Query("SELECT * FROM puzzle WHERE puzzleId = :id")
    abstract fun loadGameDataById(id: Int): GameData?

    open fun loadGameDataByDate(year: Int, month: Int, day: Int, publishType: String): GameData? {
        // The date string must match the stored text exactly; month and day are zero-padded to two
        // digits under US locale, so month 3 and day 7 become "03" and "07", while the year is
        // printed unpadded.
        return getPuzzleByDate(String.format(Locale.US, "%d-%02d-%02d", year, month, day), publishType)
    }

    /**
     * True only when loadGameDataById finds a row for this id.
     */
    open fun isGamePresentOnDisk(id: Int) = loadGameDataById(id) != null

    @Transaction
    @Query("SELECT * FROM puzzle WHERE date = :date AND publishType = :publishType")
    abstract fun getPuzzleByDate(date: String, publishType: String): GameData?


    @Transaction
    @Query("SELECT * FROM puzzle WHERE publishType = :publishType ORDER BY date DESC LIMIT 1")
    abstract fun getNewestPuzzle(publishType: String): GameData?

    open fun getNewestDaily(): Game? {
        // Returns null when no "Daily" row exists, because Gson returns null for null JSON input.
        return gson.fromJson(getNewestPuzzle("Daily")?.jsonData, Game::class.java)
    }

    /**
     * puzzlePackIap defaults to an empty string, which is the value stored for games that are not
     * tied to a pack.
     */
    open fun insertGame(game: Game, puzzlePackIap: String = "") {
        val gameData = GameData.fromGame(game, puzzlePackIap)
        insertGameData(gameData)
    }

    @Transaction
    @Query("SELECT EXISTS(SELECT 1 FROM puzzle WHERE puzzleId = :puzzleId)")
    abstract fun hasGameData(puzzleId: Int): Boolean

    @Transaction
    @Query("SELECT EXISTS(SELECT 1 FROM puzzle WHERE date = :date AND publishType = :publishType)")
    abstract fun hasGameData(date: String, publishType: String): Boolean

    @Transaction
    @Query("SELECT DISTINCT puzzlePackIap FROM puzzle")
    abstract fun getPuzzlePuckIds(): List<String>

    @Query("SELECT DISTINCT puzzlePackIap FROM puzzle")
    abstract fun observePuzzlePuckIds(): Flow<List<String>>

    @Transaction
    @Query("SELECT * FROM puzzle WHERE puzzlePackIap = :puzzlePackIap")
    abstract fun observeGameDataByPackId(puzzlePackIap: String?) : Flow<List<GameData>>

    @Transaction
    @Query("SELECT * FROM puzzle WHERE puzzlePackIap IN (:puzzlePackIaps)")
    abstract fun observeGameDataByPackIds(puzzlePackIaps: List<String>) : Flow<List<GameData>>

    @Transaction
    @Query("SELECT * FROM puzzle WHERE puzzlePackIap = :puzzlePackIap")
    abstract fun loadGameDataByPackId(puzzlePackIap: String?) : List<GameData>

    /**
     * Null when the row or its jsonData is missing; otherwise each result is copied with its
     * printDate passed through DateSanitizer.
     */
    open fun loadPuzzleById(id: Int) = loadGameDataById(id)?.jsonData?.let {
        gson.fromJson(it, Game::class.java)
    }?.let {
        it.copy(results = it.results?.map { eachResults ->
            eachResults.copy(puzzleMeta = eachResults.puzzleMeta.copy(printDate = DateSanitizer(eachResults.puzzleMeta.printDate).sanitize))
        })
    }

    /**
     * The query only runs when the Observable is subscribed, on the subscriber's thread, and emits
     * one list.
     */
    open fun loadPuzzlesByPackId(puzzlePackIap: String): Observable<List<Game>> = Observable.fromCallable {
        loadGameDataByPackId(puzzlePackIap)
            .map { gson.fromJson(it.jsonData, Game::class.java) }
    }

    @Transaction
    @Query("SELECT * FROM puzzle WHERE date LIKE :date AND publishType = :publishType")
    abstract fun loadGameDataByYearAndMonth(date: String, publishType: String?): List<GameData>

    open fun loadGameDataByYearAndMonth(yearMonth: YearMonth, publishType: String): List<GameData> {
        // The format "%%%d-%02d%%" wraps year and padded month in SQL wildcards, so month 4 gives
        // a pattern ending "-04%" that matches any stored date containing that year-month text.
        return loadGameDataByYearAndMonth(String.format(Locale.US, "%%%d-%02d%%", yearMonth.year, yearMonth.monthValue), publishType)
    }

    /**
     * Builds the row, stores it with replace-on-conflict, and returns that same row.
     */
    open fun newGameDataFromPuzzleItem(item: PuzzleItem) = GameData.fromPuzzleItem(item)
        .also {
            insertGameData(it)
        }

    @Transaction
    @Query("DELETE FROM puzzle WHERE puzzleId = :puzzleId")
    abstract fun deleteGameDataByPuzzleId(puzzleId: Int)

    /**
     * Runs the distinct pack query on the IO dispatcher, sends one list, then completes.
     */
    open fun downloadedPacks(): Observable<List<String>> = rxObservable(Dispatchers.IO) {
        send(getPuzzlePuckIds())
    }

    /**
     * Uses the device's current local date, so the result changes at local midnight; completes
     * empty when no Mini is stored for today.
     */
    open fun getTodaysMini(): Observable<Game> {
        val ld = LocalDateTime.now()
        return loadGameDataByDate(ld.year, ld.monthValue, ld.dayOfMonth, "Mini")?.jsonData?.let {
            Observable.just(gson.fromJson(it, Game::class.java))
        } ?: Observable.empty()
    }

    @Query("DELETE FROM puzzle")
    abstract fun dropAllData()

}
