/*
 * Drives XwdOnStateCrosswordManager through typing, selection, checking, revealing and saving on a
 * nine-square puzzle built in memory. Each test builds a manager over an in-memory Room database
 * and preferences reset to defaults. It then opens a game: load the Game, hand over the
 * completion, fill, state and animation subjects, and finally init, which restores saved progress.
 * Progress saved by one manager goes into the shared database, so a second manager built in the
 * same test reads it back on opening. Collaborators the tests expect to stay untouched are
 * interface proxies that fail on any call.
 */
package com.peltador.games.core.models

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.common.SolvedState
import com.peltador.games.core.view.CrosswordClueItemAdapter.HeaderClueViewItem
import com.peltador.games.core.view.CrosswordClueItemAdapter.InternalClueInfoItem
import com.peltador.games.core.view.buildClueItems
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.networking.PotentialRebusType
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.games.data.library.networking.models.clue.ClueNumType
import com.peltador.games.data.library.networking.models.clue.RelatedClueData
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.GameResults
import com.peltador.games.data.library.networking.models.games.PuzzleData
import com.peltador.games.data.library.networking.models.games.PuzzleMeta
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepositoryImpl
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.sync.CrosswordProgressSyncLauncher
import com.peltador.games.data.library.utils.UUIDGenerator
import com.peltador.games.data.library.xwdgame.DefaultClueTextParser
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Playing a crossword on a 3x3 board with a black centre square:
 *   C A T
 *   O # O
 *   W E B
 */
@RunWith(RobolectricTestRunner::class)
class CrosswordManagerTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One in-memory database per test instance, shared by every manager a test builds so that a
     * reopened manager reads what the first one saved. allowMainThreadQueries lifts Room's
     * main-thread check for calls made on the test thread, and closeDb closes the database after
     * each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(application, CrosswordDatabase::class.java)
        .allowMainThreadQueries().build()
    private val preferences = CrosswordPuzzlePreferences(
        AppPreferences(application),
        application,
        DeviceConfig("app", "1", "14", "phone", "model", "release", null, "header") { "" },
        UUIDGenerator(),
    ).apply { restoreDefaults() }

    /** Collaborators the board's rules never call. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected call ${method.name}")
        } as T

    /**
     * A signed-out non-subscriber: empty identifiers, a single false subscription value, and an
     * interceptor that passes each request on unchanged.
     */
    private val signedOut = object : SubauthDataProvider {
        override fun regiID() = ""
        override val isSubscriber = flowOf(false)
        override fun nytSCookieHeaderInterceptor() = Interceptor { it.proceed(it.request()) }
        override suspend fun nytSCookieForRetrofit() = ""
    }

    /**
     * Each call makes a fresh manager, but all of them share db and preferences. unused() fills
     * the collaborator slots the tested paths must not call. Dispatchers.Unconfined runs the
     * repository's coroutine work on the calling thread until its first suspension.
     */
    private fun manager() = XwdOnStateCrosswordManager(
        unused(), db.gameDataBaseDao(), preferences, unused(),
        CrosswordPuzzleProgressRepositoryImpl(
            unused(), db.crosswordProgressDao(), db.crosswordProgressQueueDao(),
            CrosswordProgressSyncLauncher(application), signedOut, unused(),
            NetworkStatus(application), Dispatchers.Unconfined
        )
    )

    /**
     * The clue text is "clue" plus the number. start and end are the first and last cell indexes
     * of the answer in the row-major 3x3 grid; for example, 1-Down runs from 0 to 6 through 3.
     */
    private fun clue(num: String, start: Int, end: Int, related: RelatedClueData? = null) =
        Clue(null, related, null, ClueNumType(num), start, end, "clue $num", 0, null)

    private fun game(publishType: String, printDate: String = "2026-12-14", related: RelatedClueData? = null): Game {
        val data = PuzzleData().apply {
            // Row-major order: 1 marks a white square and 0 marks the black centre at index 4.
            layout = listOf(1, 1, 1, 1, 0, 1, 1, 1, 1)
            // One answer per cell, with the '.' at index 4 for the black square, so cell 8 holds B
            // and cell 3 holds O.
            answers = "CATO.OWEB".map { PotentialRebusType(it.toString()) }
            // Across 1 spans 0-2 and Across 4 spans 6-8; Down 1 spans 0-6 and Down 3 spans 2-8.
            // Only 1-Across carries the optional related-clue data.
            cluesMap = mapOf(
                "A" to listOf(clue("1", 0, 2, related), clue("4", 6, 8)),
                "D" to listOf(clue("1", 0, 6), clue("3", 2, 8))
            )
        }
        // Width and height of 3 match the nine-cell layout. publishType and printDate decide the
        // solved-state outcome in the star tests, where a Daily dated today reaches Gold.
        val meta = PuzzleMeta(null, publishType, null, printDate, null, null, null, 3, 3, null, null, null, null)
        // The result's first argument matches the 7 that open passes to init and that the tests
        // pass to saveProgress and getCachedTimeSpentInPuzzleMillis.
        return Game("OK", null, listOf(GameResults(7, 0, meta, data)))
    }

    /** Opens the puzzle as the game screen does: load, wire completion, restore progress. */
    private fun open(
        manager: XwdOnStateCrosswordManager,
        game: Game = game("Mini"),
        completed: PublishSubject<Boolean> = PublishSubject.create()
    ): PublishSubject<Boolean> {
        manager.loadGame(game)
        manager.setPuzzleCompletedSubject(completed)
        manager.setPuzzleFilledSubject(PublishSubject.create())
        manager.setPuzzleCompletionStateSubject(PublishSubject.create())
        manager.setAnimationSubject(PublishSubject.create())
        // init comes last because restoring a finished puzzle reports completion on the subject
        // set above, which the reopening test expects to see.
        runBlocking { manager.init(false, 7) }
        return completed
    }

    /**
     * Types each character as its own one-letter string, so the manager advances the selection
     * after every letter.
     */
    private fun XwdOnStateCrosswordManager.type(letters: String) = letters.forEach { typeText(it.toString()) }

    @After
    fun closeDb() = db.close()

    @Test
    fun typingEveryAnswerSolvesThePuzzleAndTheProgressIsRestoredOnReopening() {
        val manager = manager()
        // test() subscribes before anything is typed, so a completion sent during typing is
        // recorded.
        val completed = open(manager).test()
        assertEquals(0, manager.selectedCellIndex)

        // Across to the end of 1-Across, on to 4-Across, then into the Down words with blanks.
        manager.type("CATWEB")
        // C, A and T fill 1-Across. W, E and B fill 4-Across from cell 6. The cursor then goes to
        // 3, the blank middle of 1-Down, with the direction turned to Down.
        assertEquals(3, manager.selectedCellIndex)
        assertTrue(manager.isDownDirection)
        // The first O fills 3; the cursor moves to 5, the blank in 3-Down, and the second O fills
        // the last empty square.
        manager.type("OO")
        completed.assertValue(true)
        assertTrue(manager.isPuzzleCorrect())

        // Saves 90,000 ms spent on puzzle 7; the reopened manager must read back both the guesses
        // and this time.
        assertTrue(runBlocking { manager.saveProgress(7, 90_000) }.isSuccess)

        val reopened = manager()
        val completedOnOpening = PublishSubject.create<Boolean>()
        // Subscribed before open, since init reports the restored completion while the puzzle is
        // being opened.
        val completedAgain = completedOnOpening.test()
        open(reopened, completed = completedOnOpening)
        // Cell 8 holds the B typed earlier, read back from the database.
        assertEquals("B", reopened.gameHelper!!.squares[8].guess)
        completedAgain.assertValue(true)
        assertEquals(90_000L, reopened.getCachedTimeSpentInPuzzleMillis(7))
    }

    @Test
    fun aClueRelatedInOneDirectionOnlyLeavesLaterSelectionsWorking() {
        // The server names 1-Across's related clues for Across only, so Gson leaves down null.
        val acrossOnly = Gson().fromJson("""{"across":[4]}""", RelatedClueData::class.java)
        val manager = manager()
        open(manager, game("Mini", related = acrossOnly))
        manager.selectCell(1, "Across")
        // Related to 4-Across, whose cells 6, 7 and 8 become the related indexes while 1-Across is
        // selected.
        assertEquals(listOf(6, 7, 8), manager.relatedIndexes)

        // The null down list must not break later selections: cell 8 lies in 4-Across, so the
        // answer is 6 to 8.
        manager.selectCell(8, "Across")
        assertEquals(8, manager.selectedCellIndex)
        assertEquals(listOf(6, 7, 8), manager.answerIndexes)
    }

    @Test
    fun clickingTheSelectedSquareTurnsTheWordAndCluesStepAcrossDirections() {
        val manager = manager()
        open(manager)
        // A freshly opened puzzle starts at cell 0 going Across, so the word is 1-Across.
        assertEquals(listOf(0, 1, 2), manager.answerIndexes)

        // A click on cell 0, which is already selected, flips the direction, making 1-Down (cells
        // 0, 3 and 6) the word.
        manager.getClickedCellSubject().onNext(0)
        assertTrue(manager.isDownDirection)
        assertEquals(listOf(0, 3, 6), manager.answerIndexes)

        // From 1-Down the next clue is 3-Down, which starts at cell 2.
        manager.moveToNextClue(false)
        assertEquals(2, manager.selectedCellIndex)
        assertEquals("3", manager.getCurrentClue()!!.clueNum)

        // Back from 1-Down wraps to the last Across clue.
        manager.moveToPreviousClue(false)
        manager.moveToPreviousClue(false)
        assertEquals(6, manager.selectedCellIndex)
        assertFalse(manager.isDownDirection)
    }

    @Test
    fun deletingAtTheStartOfAWordClearsTheLastSquareOfThePreviousWord() {
        val manager = manager()
        open(manager)
        manager.type("CAT")
        // Finishing 1-Across moves the cursor to 6, the start of 4-Across.
        assertEquals(6, manager.selectedCellIndex)
        // The empty string acts as delete. At cell 6, the start of a word, it steps back to 2, the
        // end of 1-Across, and clears the T there.
        manager.typeText("")
        assertEquals(2, manager.selectedCellIndex)
        assertEquals("", manager.gameHelper!!.squares[2].guess)
    }

    @Test
    fun checkingMarksAWrongLetterAndRevealingGivesTheAnswersButNoGoldStar() {
        // Today's date in this fixed zone makes the Daily the current one.
        val today = LocalDate.now(ZoneId.of("America/New_York")).toString()
        val manager = manager()
        open(manager, game("Daily", today))
        // X goes into cell 0, whose answer is C. Typing moved the cursor on, so cell 0 is selected
        // again before the check.
        manager.typeText("X")
        manager.selectCell(0, "Across")
        manager.checkCurrentSquare()
        assertTrue(manager.gameHelper!!.squares[0].checkedIncorrect())
        // A square marked wrong leaves the puzzle Unsolved.
        assertEquals(SolvedState.Unsolved, manager.getSolvedStatusForCurrentPuzzle())

        // Revealing the clue writes CAT into 1-Across, and revealing the puzzle fills the rest.
        // The help used leaves Blue rather than Gold.
        manager.revealCurrentClue()
        assertEquals("CAT", (0..2).joinToString("") { manager.gameHelper!!.squares[it].guess })
        manager.revealPuzzle()
        assertTrue(manager.isPuzzleCorrect())
        assertEquals(SolvedState.Blue, manager.getSolvedStatusForCurrentPuzzle())
    }

    @Test
    fun aCurrentDailySolvedWithoutHelpEarnsTheGoldStar() {
        val today = LocalDate.now(ZoneId.of("America/New_York")).toString()
        val manager = manager()
        open(manager, game("Daily", today))
        // The whole grid is typed in the same order as in the first test, with no check or reveal.
        manager.type("CATWEBOO")
        assertEquals(SolvedState.Gold, manager.getSolvedStatusForCurrentPuzzle())
    }

    @Test
    fun theClueListShowsEachDirectionsHeaderFollowedByItsClues() {
        val manager = manager()
        open(manager)
        // buildClueItems turns the per-direction lists into a header followed by its clues. The
        // when below has no else and is used as a value, so these two classes are all the item
        // types.
        val items = manager.getDirectionClueLists().buildClueItems(DefaultClueTextParser())
        assertEquals(
            listOf("Across", "1", "4", "Down", "1", "3"),
            items.map {
                when (it) {
                    is HeaderClueViewItem -> it.headerText
                    is InternalClueInfoItem -> it.getClueModel().clueNum
                }
            }
        )
    }

    @Test
    fun choosingAClueFromTheListSelectsItsFirstSquare() {
        val manager = manager()
        open(manager)
        // 3-Down starts at cell 2, and selecting it turns the direction to Down.
        manager.selectClue(3, "Down")
        assertEquals(2, manager.selectedCellIndex)
        assertTrue(manager.isDownDirection)

        // A number the direction lacks leaves the selection as it is.
        manager.selectClue(3, "Across")
        assertEquals(2, manager.selectedCellIndex)
        assertTrue(manager.isDownDirection)
    }
}
