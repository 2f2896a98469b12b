/*
 * Runs the crossword board for one loaded game: selection, direction, typing, deletion, check,
 * reveal, overlays and progress-milestone animations, while a subclass stores progress through the
 * abstract hooks at the end. Cell clicks, key strings and delete events each end as an index
 * pushed into selectedCellSubject. This class's subscription to that subject stores
 * selectedSquareIndex and recomputes the highlighted answer and related-clue indexes. Square
 * changes go out as CellData on cellUpdateSubject and through recordSquareState. loadGame or
 * loadPuzzle must run before most calls, since many methods dereference gameHelper with !!, and
 * the overlay, completion and animation subjects must be set before anything emits on them.
 */
package com.peltador.games.core.models

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.api.RestConstants
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.PuzzleMeta
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.xwdgame.ClueList
import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.games.data.library.xwdgame.GameHelper
import com.peltador.games.data.library.xwdgame.PuzzleCompletion
import com.peltador.games.data.library.xwdgame.Square
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.core.activity.AnimationType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * The board's rules: selection, direction, typing, check and reveal. Where the progress is kept is
 * the subclass's (XwdOnStateCrosswordManager): it loads and saves it through the hooks below.
 */
abstract class CrosswordManager(
    private val networkAPI: GameNetworkAPI,
    private val databaseDAO: GameDatabaseDao,
    protected val preferences: CrosswordPuzzlePreferences,
    private val appEntitlements: AppEntitlements
) {

    /**
     * Null until setViewUpdatedListener hands in its subject, which serves both as the
     * overlay-visible signal and as the trigger that re-clicks the selected cell.
     */
    private var overlayVisibleSubject: PublishSubject<Boolean>? = null
    /**
     * Null until showOverlayListener; showStartOverlay and showCompletionOverlay dereference it
     * with !! whenever the puzzle has that overlay.
     */
    private var overlayTextSubject: PublishSubject<String>? = null
    /**
     * Receives (selected index, milestone type) from showProgressMilestone and must be set before
     * a daily puzzle crosses 50 percent while milestones are enabled.
     */
    private var animationSubject: PublishSubject<Pair<Int, AnimationType>>? = null

    protected var game: Game? = null
    /**
     * Renamed for the JVM so the backing getter doesn't clash with getCurrentDirection(), which
     * fills in a default when this is null.
     */
    @get:JvmName("currentDirectionOrNull")
    protected var currentDirection: String? = null
    open var gameHelper: GameHelper? = null
    /**
     * Stored only; nothing in this class emits on it.
     */
    private var timeUpdatedSubject: PublishSubject<Pair<Long, Boolean>>? = null
    /**
     * Must be set through setPuzzleCompletedSubject before showOverlayListener runs with a helper
     * loaded, since that method subscribes to it with !!.
     */
    protected var completionSubject: PublishSubject<Boolean>? = null
    private var puzzleFilledSubject: PublishSubject<Boolean>? = null
    private var puzzleCompletionStateSubject: PublishSubject<PuzzleCompletion>? = null

    /**
     * Flipped only by togglePencilMode; enterCharacter reads it to mark or unmark each typed
     * square as pencilled.
     */
    var pencilMode = false
        private set
    /**
     * While true, cell clicks are filtered out in subscribeToClickedCell; typing and programmatic
     * selection are not blocked here.
     */
    var isLocked = false
        set(mode) {
            field = mode
        }

    /**
     * Every selection change goes through this subject; its subscription in this class is what
     * actually moves selectedSquareIndex.
     */
    open val selectedCellSubject: PublishSubject<Int> = PublishSubject.create<Int>()
    /**
     * Raw taps from the view; filtered for the lock and turned into selections by
     * subscribeToClickedCell.
     */
    private val cellClickSubject = PublishSubject.create<Int>()
    open val cellUpdateSubject: PublishSubject<CellData> = PublishSubject.create<CellData>()

    /**
     * -1 means nothing is selected yet; getCurrentSquare then returns null through getOrNull.
     */
    protected var selectedSquareIndex = -1

    /**
     * Each flag is true while its milestone animation (50 and 75 percent) has not been shown for
     * the current fill; showProgressMilestone clears them and deletes or resets re-arm them.
     */
    private var halfwayPending = true
    private var threeQuartersPending = true

    /**
     * Square indexes of the highlighted answer, with the previous set kept so the view can clear
     * the old highlight; refreshClues swaps them on each selection.
     */
    val answerIndexes = mutableListOf<Int>()
    val previousAnswerIndexes = mutableListOf<Int>()
    /**
     * Squares of clues referenced by the current clue's related list, swapped with
     * previousRelatedIndexes in updateRelatedClues.
     */
    val relatedIndexes = mutableListOf<Int>()
    val previousRelatedIndexes = mutableListOf<Int>()

    /**
     * Holds only the subscription tied to the current view; loadGame clears it, while disposables
     * lives until destroy.
     */
    private val viewDisposables = CompositeDisposable()
    private val disposables = CompositeDisposable()

    /**
     * Both subscriptions are made at construction, so selection handling works before any game is
     * loaded.
     */
    init {
        subscribeToClickedCell()
        subscribeToSelectedCell()
    }

    private fun getSelectedSquare(): Square? {
        val helper = gameHelper!!

        return helper.squares
            .takeIf { it.size >= selectedSquareIndex }
            ?.get(selectedSquareIndex)
    }

    /**
     * Unlike getSelectedSquare this tolerates a missing helper and an out-of-range or -1 index,
     * returning null in each case.
     */
    fun getCurrentSquare(): Square? {
        val helper = gameHelper ?: return null
        val squares = helper.squares
        return squares.getOrNull(selectedSquareIndex)
    }

    /**
     * Without a helper this returns "Across" without storing it; with one, the first clue list's
     * name becomes the stored default on first call.
     */
    fun getCurrentDirection(): String {
        if (gameHelper == null) {
            return ACROSS
        }
        if (currentDirection == null) {
            currentDirection = gameHelper!!.clueLists[0]
        }
        return currentDirection!!
    }

    fun getCurrentClue(): ClueModel? {
        return getClueInDirection(getCurrentDirection())
    }

    private fun resetMilestones() {
        halfwayPending = true
        threeQuartersPending = true
    }

    /**
     * Also assigns selectedSquareIndex. If every playable square is filled, this falls back to the first
     * layout square. Without puzzle data it returns the current index unchanged.
     */
    fun getFirstEmptyIndex(): Int = when {
        // Walks squares in list order, skipping unplayable and filled ones; squares 0 unplayable,
        // 1 and 2 filled, 3 empty gives 3, and a fully filled grid gives firstLayoutSquareIndex.
        gameHelper!!.isPuzzleDataLoaded -> {
            selectedSquareIndex = firstLayoutSquareIndex
            for (square in gameHelper!!.squares) {
                if (square.isUnplayable || !square.isEmpty) {
                    continue
                }
                selectedSquareIndex = square.index
                break
            }
            selectedSquareIndex
        }
        else -> selectedSquareIndex
    }

    fun getDirectionClueLists() = gameHelper!!.clueLists.map {
        getDirectionClues(it)
    }

    fun getClueLists() = gameHelper!!.clueLists

    open fun getLayout() = gameHelper!!.getLayout()

    /**
     * Unplayable squares have no cell data, which is why callers that first skip unplayable
     * squares can use !! on the result.
     */
    private fun getCellData(square: Square): CellData? = when {
        square.isUnplayable -> null
        else -> CellData(square.mode, square.index, square.guess)
    }

    /**
     * The index of the first square whose layoutType is above zero, or 0 when none is; layoutType
     * must be non-null on every square visited.
     */
    private val firstLayoutSquareIndex: Int
        get() {
            for (square in gameHelper!!.squares) {
                if (square.layoutType!! > 0) {
                    return square.index
                }
            }
            return 0
        }

    fun getClueInDirection(currentDirection: String): ClueModel? {
        val selectedSquare = getSelectedSquare() ?: return null
        return selectedSquare.getClueInDirection(currentDirection)
    }

    /**
     * Clearing first drops the view subscription bound to the previous game; the direction and
     * selected index are left as they were.
     */
    fun loadGame(game: Game) {
        // Clear any potential game-related resources before we continue.
        viewDisposables.clear()
        this.game = game
        gameHelper = GameHelper(game)
    }

    /**
     * Reads the puzzle from the local database only; a missing row throws rather than fetching it.
     */
    @Throws(GameNotFoundException::class)
    fun loadPuzzle(puzzleId: Int) {
        val game: Game = databaseDAO.loadPuzzleById(puzzleId) ?: throw GameNotFoundException()

        loadGame(game)
    }

    // Returns the pencil mode that was active before the toggle.
    fun togglePencilMode(): Boolean = pencilMode.also { pencilMode = !it }

    /**
     * The start overlay is shown first, so a solved puzzle emits its start text and then its
     * completion text on the same overlay subjects.
     */
    fun showOverlaysOnLoad() {
        if (gameHelper == null) return

        showStartOverlay()
        val isPuzzleCompleted =
            gameHelper!!.isPuzzleSolved && gameHelper!!.percentageComplete() >= 100

        if (isPuzzleCompleted) {
            showCompletionOverlay()
        }
    }

    /**
     * Only a filled, playable square is checked; an empty one produces no check and no cell
     * update.
     */
    fun checkCurrentSquare() = checkAndEmitSquare(getSelectedSquare())

    fun checkAllSquares() = gameHelper!!.squares.forEach {
        checkAndEmitSquare(it)
    }

    /**
     * When the square has no clue in the current direction, only that square is checked.
     */
    fun checkCurrentClue() {
        val selectedSquare = getSelectedSquare() ?: return
        val clue = selectedSquare.getClueInDirection(getCurrentDirection())
        if (clue == null) {
            checkAndEmitSquare(selectedSquare)
        } else {
            for (square in clue.squares) {
                checkAndEmitSquare(square)
            }
        }
    }

    fun revealCurrentSquare() {
        val square = getSelectedSquare()
        if (square != null) {
            revealIndividualSquare(square)
        }
    }

    /**
     * Falls back to the single selected square when it has no clue in the current direction.
     */
    fun revealCurrentClue() {
        val selectedSquare = getSelectedSquare() ?: return
        val clue = selectedSquare.getClueInDirection(getCurrentDirection())
        if (clue == null) {
            revealIndividualSquare(selectedSquare)
        } else {
            for (square in clue.squares) {
                revealIndividualSquare(square)
            }
        }
    }

    /**
     * With leaveUnrevealed N, the first N empty playable squares ordered by layoutType then index
     * stay hidden; 10 empty squares and N = 3 reveal 7 of them plus every already filled square.
     * cheating false writes answers without marking squares revealed.
     */
    fun revealPuzzle(leaveUnrevealed: Int = 0, cheating: Boolean = true) {
        // Clearing both flags before revealing keeps showProgressMilestone from animating as the
        // fill jumps past 50 and 75 percent.
        halfwayPending = false
        threeQuartersPending = false
        var toReveal: List<Square> = gameHelper!!.squares

        if (leaveUnrevealed > 0) {
            val viewableSquares = toReveal.filter { !it.isUnplayable && it.isEmpty }
                .sortedWith(compareBy<Square>({ it.layoutType }, { it.index }))
                .drop(leaveUnrevealed)

            // Already filled squares are included so wrong guesses among them are also replaced by
            // answers.
            val hiddenSquares = toReveal.filter { !it.isEmpty }
            toReveal = viewableSquares + hiddenSquares
        }
        // The helper's maps are reset before revealing, so each revealed square is tracked afresh.
        gameHelper!!.resetMaps()

        for (square in toReveal) {
            halfwayPending = false
            threeQuartersPending = false
            revealIndividualSquare(square, cheating)
        }
    }

    private fun checkAndEmitSquare(square: Square?) {
        if (square == null) {
            return
        }

        if (square.isUnplayable) {
            return
        }

        // Empty squares are left untouched, so checking never marks a blank as wrong.
        if (square.isFilled) {
            square.check()
            recordSquareState(square)
            getCellData(square)!!.let {
                cellUpdateSubject.onNext(it)
            }
        }
    }

    /**
     * Wipes every playable square, pushes the blank cell to the view, then re-arms both milestones
     * since the fill is back to zero.
     */
    fun clearPuzzle() {
        for (square in gameHelper!!.squares) {
            if (square.isUnplayable) {
                continue
            }
            square.clear()
            cellUpdateSubject.onNext(getCellData(square)!!)
        }
        gameHelper!!.resetMaps()
        resetMilestones()
    }

    /**
     * Like clearPuzzle, but each square gets this single shared timestamp and the start overlay is
     * shown again; it does nothing without a helper.
     */
    fun resetPuzzle() {
        val now = Instant.now().toEpochMilli()

        if (gameHelper == null) {
            return
        }
        for (square in gameHelper!!.squares) {
            if (square.isUnplayable) {
                continue
            }
            square.reset(now)
            cellUpdateSubject.onNext(getCellData(square)!!)
        }
        showStartOverlay()
        gameHelper!!.resetMaps()
        resetMilestones()
    }

    private fun subscribeToClickedCell() {
        cellClickSubject.filter { isNotLocked() }
            .subscribe({ selectedSquareIndex ->
                if (selectedSquareIndex == this.selectedSquareIndex) {
                    advanceDirection()
                }
                selectedCellSubject.onNext(selectedSquareIndex)
            }) { _ -> }
            .let { disposables.add(it) }
    }

    /**
     * Each string is typed through enterText on the main thread; several keyboards can be added
     * and all stay subscribed until destroy.
     */
    fun addKeyboardObservable(clicks: Observable<String>) {
        clicks.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ s -> enterText(s) }) { _ -> }
            .let { disposables.add(it) }
    }

    /**
     * Each emission is a delete: it is typed as the empty string.
     */
    fun setDeleteKeyObservable(deletes: Observable<Any>) = addKeyboardObservable(deletes.map { "" })

    /**
     * Asks the helper for the clue after the selected square in the current direction and lands on
     * its first empty or wrongly checked square.
     */
    fun moveToNextClue(skipFilledClues: Boolean) {
        val currentDirection = getCurrentDirection()
        selectFirstEmptySquare(
            currentDirection,
            gameHelper!!.nextClue(selectedSquareIndex, currentDirection, skipFilledClues)
        )
    }

    fun moveToPreviousClue(skipFilledClues: Boolean) {
        val currentDirection = getCurrentDirection()
        selectFirstEmptySquare(
            currentDirection,
            gameHelper!!.previousClue(selectedSquareIndex, currentDirection, skipFilledClues)
        )
    }

    /**
     * Takes the first square that is empty or checked incorrect, else the clue's first square; a
     * clue in another direction turns the direction one step before selecting.
     */
    private fun selectFirstEmptySquare(currentDirection: String, clue: ClueModel) {
        var startingIndex = 0
        for (i in clue.squares.indices) {
            val square = clue.squares[i]
            if (square.isEmpty || square.checkedIncorrect()) {
                startingIndex = i
                break
            }
        }
        val selectedSquare = clue.squares[startingIndex]
        if (currentDirection != clue.direction) {
            advanceDirection()
        }

        selectedCellSubject.onNext(selectedSquare.index)
    }

    /**
     * position is 1-based within clueSquares: 3 clears clueSquares[2], and clueSquares.size clears
     * the last square.
     */
    private fun clearSquareInClue(clueSquares: List<Square>, index: Int): Square {
        val currentSquare = clueSquares[index - 1]

        // With autoCheck on, check flags are cleared unless the square is confirmed; a confirmed
        // square keeps its flags while its guess is emptied.
        if (preferences.autoCheck(gameHelper!!.getGameId()) && !currentSquare.isConfirmed) {
            currentSquare.removeFlags()
        }
        currentSquare.emitGuess("")
        // Mode 0 and an empty guess are sent directly rather than read back from the square.
        cellUpdateSubject.onNext(CellData(0, currentSquare.index, ""))

        return currentSquare
    }

    fun isPuzzleMetaLoaded(): Boolean {
        return gameHelper?.isPuzzleMetaLoaded ?: false
    }

    /**
     * Only a third clue list counts; a puzzle with two lists has none.
     */
    val thirdDirection: String?
        get() {
            if (gameHelper != null && gameHelper!!.clueLists.size > 2) {
                return gameHelper!!.clueLists[2]
            }
            return null
        }

    fun hasThirdDirection(): Boolean {
        return thirdDirection != null
    }

    /**
     * Joins the first character of each square's answer, so squares with answers "C", "AT" and "S"
     * give "CAS"; squares with a null or empty answer add nothing.
     */
    fun getCurrentAnswer(): String {
        val clue = getCurrentClue() ?: return ""
        var answer = ""
        for (square in clue.squares) {
            val squareAnswer = square.answer
            if (squareAnswer != null && squareAnswer.isNotEmpty()) {
                answer += squareAnswer[0]
            }
        }
        return answer
    }

    /**
     * An empty grid is never correct; unplayable squares are skipped, so any other square that
     * isn't correct fails the whole grid.
     */
    fun isPuzzleCorrect(): Boolean {
        val squares = gameHelper!!.squares
        if (squares.isEmpty()) {
            return false
        }
        for (s in squares) {
            if (s.isUnplayable) {
                continue
            }
            if (!s.isCorrect) {
                return false
            }
        }
        return true
    }

    /**
     * Returns wouldCheat() as is.
     */
    fun puzzleIsCheatFree() = wouldCheat()

    fun getDirectionClues(direction: String): ClueList {
        return gameHelper!!.getDirectionClueModels(direction)
    }

    /**
     * Reads the stored direction only, so it is false before any direction has been set.
     */
    val isDownDirection: Boolean
        get() = DOWN.equals(currentDirection, ignoreCase = true)

    val selectedCellIndex: Int
        get() = selectedSquareIndex

    val selectedGuess: String
        get() {
            val currentSquare = getSelectedSquare() ?: return ""

            // Uppercased with Locale.US so the result doesn't depend on the device language.
            return currentSquare.guess.uppercase(Locale.US)
        }

    /**
     * The helper picks the next direction from the current one, and the result may be null when
     * currentDirection was null.
     */
    fun advanceDirection() {
        if (gameHelper == null) return
        val nextClueDirection = gameHelper!!.getNextClueDirection(currentDirection)
        this.currentDirection = nextClueDirection
    }

    fun getNextClueDirection(): String? {
        if (gameHelper == null) {
            return null
        }
        return gameHelper!!.getNextClueDirection(currentDirection)
    }

    private fun isNotLocked(): Boolean {
        return !isLocked
    }

    private fun subscribeToSelectedCell() {
        // Every selection lands here: the index is stored first, because refreshClues and
        // updateRelatedClues read it through getSelectedSquare.
        selectedCellSubject.subscribe({ selectedSquareIndex ->
            this@CrosswordManager.selectedSquareIndex = selectedSquareIndex
            refreshClues()
            updateRelatedClues()
        }) { error ->
            NYTLogger.e(error, "unable to update the selected cell")
            // An error in the handler ends the subscription, so it is logged and a fresh
            // subscription replaces it; the ended one stays in disposables.
            subscribeToSelectedCell()
        }
            .let { disposables.add(it) }
    }

    /**
     * The old highlight is moved to previousAnswerIndexes first, so the view can clear it even
     * when no square is selected and the method returns early.
     */
    protected fun refreshClues() {
        previousAnswerIndexes.clear()
        previousAnswerIndexes.addAll(answerIndexes)
        answerIndexes.clear()
        val selectedSquare = getSelectedSquare() ?: return
        var clue = selectedSquare.getClueInDirection(getCurrentDirection())
        // A square with no clue in the current direction turns the direction once and retries, so
        // the highlight follows the square's other word.
        if (clue == null) {
            advanceDirection()
            clue = selectedSquare.getClueInDirection(getCurrentDirection())
        }
        if (clue == null) {
            // A square without a clue in either direction tried highlights only itself, and the
            // direction is turned again.
            answerIndexes.add(selectedSquareIndex)
            advanceDirection()
        } else {
            answerIndexes.addAll(clue.squareIndexes.toList())
        }
    }

    /**
     * Only the Across and Down lists are cleared; any third list keeps its related indexes.
     */
    private fun clearRelatedClueIndexes() {
        gameHelper!!.getCluesForDirection(ACROSS).setRelatedClueIndexes(ArrayList())
        gameHelper!!.getCluesForDirection(DOWN).setRelatedClueIndexes(ArrayList())
    }

    /**
     * Stores positions within the clue list, not clue numbers: with Across clue numbers 1, 4 and 5
     * and related [5], the list gets [2]; a null list stores an empty one.
     */
    private fun addRelatedClues(related: List<Number>?, direction: String) {
        val relatedClueIndexes: MutableList<Int> = ArrayList()
        val clueList = gameHelper!!.getCluesForDirection(direction)
        val max = clueList.size
        for (i in 0 until max) {
            val clueModel = clueList[i]
            val isRelated = { relatedClue: Number -> relatedClue.toInt() == clueModel.clueNum.toInt() }
            if (related != null && related.any { isRelated(it) }) {
                relatedClueIndexes.add(i)
            }
        }
        clueList.setRelatedClueIndexes(relatedClueIndexes)
    }

    /**
     * Adds the squares of the first clue matching each related number in the given direction;
     * numbers with no matching clue add nothing.
     */
    private fun markRelatedClueSquares(relatedAcross: List<Number>?, direction: String) {
        if (relatedAcross != null && relatedAcross.isNotEmpty()) {
            val clueList = gameHelper!!.getDirectionClueModels(direction)
            for (relatedAcrossClue in relatedAcross) {
                val acrossClue = relatedAcrossClue.toInt()
                for (clueModel in clueList) {
                    if (clueModel.clueNum.toInt() == acrossClue) {
                        relatedIndexes.addAll(clueModel.squareIndexes.toList())
                        break
                    }
                }
            }
        }
    }

    /**
     * Runs after refreshClues, so the current clue is read with the direction that method may have
     * turned.
     */
    private fun updateRelatedClues() {
        previousRelatedIndexes.clear()
        previousRelatedIndexes.addAll(relatedIndexes)
        relatedIndexes.clear()
        clearRelatedClueIndexes()
        // A selection without a clue leaves related indexes empty, with both lists' related
        // indexes already cleared.
        val clue = getClueInDirection(getCurrentDirection()) ?: return

        val related = clue.clue.related

        if (related != null) {
            markRelatedClueSquares(related.across, ACROSS)
            addRelatedClues(related.across, ACROSS)
            markRelatedClueSquares(related.down, DOWN)
            addRelatedClues(related.down, DOWN)
        }
    }

    fun selectCell(cellIndex: Int, newDirection: String) {
        selectCellInDirection(cellIndex, newDirection, false)
    }

    /**
     * Nothing happens when the square has no clue in clueDirection: neither the direction nor the
     * selection changes.
     */
    private fun selectCellInDirection(index: Int, clueDirection: String, findFirstEmpty: Boolean) {
        val selectedSquare = gameHelper!!.squares[index]
        val selectedDirectionClue = selectedSquare.getClueInDirection(clueDirection) ?: return

        if (getCurrentDirection() != clueDirection) {
            currentDirection = clueDirection
        }
        // Picks the first empty square of that clue, or its first square when all are filled.
        if (findFirstEmpty) {
            val clueSquares = selectedDirectionClue.squares
            for (s in clueSquares) {
                if (s.isEmpty) {
                    selectedCellSubject.onNext(s.index)
                    return
                }
            }
            if (clueSquares.isNotEmpty()) {
                selectedCellSubject.onNext(clueSquares[0].index)
            }
        } else {
            selectedCellSubject.onNext(index)
        }
    }

    fun selectCellAndGoToEmpty(cellIndex: Int, newDirection: String) {
        selectCellInDirection(cellIndex, newDirection, true)
    }

    /**
     * Sets the flags from the current fill alone: at 60 percent the halfway animation counts as
     * shown and three-quarters stays pending; below 50 both are pending again.
     */
    private fun updateMilestoneFlags() {
        if (gameHelper == null) {
            return
        }

        val percentage = gameHelper!!.percentageComplete()
        if (percentage >= 75) {
            threeQuartersPending = false
            halfwayPending = false
        } else if (percentage >= 50) {
            threeQuartersPending = true
            halfwayPending = false
        } else {
            resetMilestones()
        }
    }

    /**
     * Throws through !! when puzzle data isn't loaded, since getPuzzleMeta returns null then.
     */
    val isMiniPuzzle: Boolean
        get() = "Mini".equals(getPuzzleMeta()!!.publishType, ignoreCase = true)

    /**
     * False without a helper; otherwise true only when the helper's incorrectSquares is empty.
     */
    fun hasNoIncorrectSquares(): Boolean {
        if (gameHelper == null) {
            return false
        }

        return gameHelper!!.incorrectSquares.isEmpty()
    }

    fun typeText(newText: String) {
        enterText(newText)
    }

    /**
     * Emits the stored mini first, then the network copy, which is written to the database as it
     * arrives.
     */
    fun getTodaysMini(): Observable<Game> {
        return networkAPI.getTodaysMini()
            .doOnNext { game -> databaseDAO.insertGame(game) }
            .startWith(databaseDAO.getTodaysMini())
    }

    private fun showStartOverlay() {
        // Requires overlayVisibleSubject and overlayTextSubject to be set whenever the puzzle has
        // a start overlay, or the !! throws.
        if (gameHelper!!.hasStartOverlay()) {
            overlayVisibleSubject!!.onNext(true)
            overlayTextSubject!!.onNext(gameHelper!!.startOverlay!!)
        }
    }

    private fun showCompletionOverlay() {
        if (gameHelper == null) {
            return
        }

        if (gameHelper!!.hasCompletionOverlay()) {
            overlayVisibleSubject!!.onNext(true)
            overlayTextSubject!!.onNext(gameHelper!!.completionOverlay!!)
        }
    }

    val isPuzzleDataLoaded: Boolean
        get() {
            if (gameHelper == null) {
                return false
            }
            return gameHelper!!.isPuzzleDataLoaded
        }

    open fun getWidth() = gameHelper!!.getWidth()

    open fun getHeight() = gameHelper!!.getHeight()

    fun setTimeUpdatedSubject(timeUpdated: PublishSubject<Pair<Long, Boolean>>?) {
        timeUpdatedSubject = timeUpdated
    }

    /**
     * Input is dropped while hasNoIncorrectSquares is true; without a helper that check is false
     * and typing goes ahead.
     */
    private fun enterText(newText: String) {
        if (hasNoIncorrectSquares()) {
            return
        }
        val targetIndex = enterCharacter(newText)
        // When the target is the square already selected, the direction is turned before
        // re-emitting, since a repeated index would otherwise change nothing.
        if (targetIndex == selectedSquareIndex) {
            advanceDirection()
        }
        selectedCellSubject.onNext(targetIndex)
    }

    /**
     * Null when the subclass has no cached time for this game id.
     */
    fun getTimeSpentInPuzzle(): Duration? =
        getCachedTimeSpentInPuzzleMillis(gameHelper!!.getGameId())
            ?.let { Duration.ofMillis(it) }

    fun setViewUpdatedListener(viewUpdated: PublishSubject<Boolean>) {
        overlayVisibleSubject = viewUpdated
        // Each emission re-clicks the selected cell once per clue list; since a repeat click turns
        // the direction, two lists mean two turns, and emissions from showStartOverlay trigger
        // this too.
        viewUpdated.subscribe({
            for (i in 0 until gameHelper!!.clueLists.size) {
                getClickedCellSubject().onNext(this@CrosswordManager.selectedCellIndex)
            }
        }, { _ -> })
            .let { viewDisposables.add(it) }
    }

    /**
     * A delete never counts as a daily entry, so only typed characters can trigger milestones.
     */
    private fun isDailyEntry(isDelete: Boolean): Boolean {
        return isDailyPublishType() && !isDelete
    }

    /**
     * Animates only for a daily puzzle with milestones enabled and not yet complete; at 80 percent
     * with both flags pending, halfway and then three-quarters fire in the same call.
     */
    private fun showProgressMilestone() {
        if (gameHelper == null) {
            return
        }

        if (!preferences.showProgressMilestones()) {
            return
        }

        if (!isDailyPublishType()) {
            return
        }

        val percentageComplete = gameHelper!!.percentageComplete()
        if (percentageComplete >= 100) {
            return
        }

        if (percentageComplete >= 50 && halfwayPending) {
            halfwayPending = false
            animationSubject!!.onNext(Pair(selectedSquareIndex, AnimationType.HALFWAY))
        }

        if (threeQuartersPending && percentageComplete >= 75) {
            threeQuartersPending = false
            animationSubject!!.onNext(Pair(selectedSquareIndex, AnimationType.THREE_QUARTERS))
        }
    }

    private fun isDailyPublishType(): Boolean {
        if (getPuzzleMeta() == null) {
            return false
        }
        return "Daily".equals(getPuzzleMeta()!!.publishType, ignoreCase = true)
    }

    // True while the puzzle's print date has not yet passed its end-of-day cutoff in New York time.
    private val isDailyPuzzle: Boolean
        get() {
            // Missing meta, an empty print date or one not in yyyy-MM-dd form count as not daily.
            val meta: PuzzleMeta = getPuzzleMeta() ?: return false
            val printDate = meta.printDate
            when {
                printDate.isEmpty() -> return false
            }
            val nyNow = ZonedDateTime.now(RestConstants.NY_TZ)
            val parsedDate = try {
                LocalDate.parse(
                    printDate,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
                        .withZone(RestConstants.EOD_TZ)
                )
            } catch (e: DateTimeParseException) {
                return false
            }
            // A print date of day D stays current until the last instant of day D+1 in
            // RestConstants.NY_TZ.
            val eodNow = parsedDate.atTime(LocalTime.MAX).atZone(RestConstants.NY_TZ).plusDays(1L)
            return nyNow.isBefore(eodNow)
        }

    fun isDailyPuzzleCurrent(): Boolean {
        return isDailyPublishType() && isDailyPuzzle
    }

    /**
     * Meta comes from the first entry of the game's results; results must be non-null and
     * non-empty once data is loaded.
     */
    fun getPuzzleMeta(): PuzzleMeta? {
        if (!isPuzzleDataLoaded) return null
        val results = game!!.results
        return results!![0].puzzleMeta
    }

    /**
     * After dispose both composites dispose anything added later, so the manager can't take new
     * subscriptions afterwards.
     */
    fun destroy() {
        if (gameHelper != null) {
            gameHelper!!.destroy()
        }

        disposables.dispose()
        viewDisposables.dispose()
    }

    /**
     * The subscription to completionSubject is made only when a helper exists, and
     * completionSubject must already be set then or the !! throws.
     */
    fun showOverlayListener(overlayDisplay: PublishSubject<String>) {
        overlayTextSubject = overlayDisplay
        if (gameHelper != null) {
            gameHelper!!.setOverlayDisplay(overlayDisplay)
            completionSubject!!.subscribe({ showCompletionOverlay() }, { _ -> })
        }
    }

    fun setAnimationSubject(animationSubject: PublishSubject<Pair<Int, AnimationType>>?) {
        this.animationSubject = animationSubject
    }

    /**
     * Each of these setters hands the subject to the helper, so each needs loadGame to have run
     * first.
     */
    fun setPuzzleCompletedSubject(puzzleCompleted: PublishSubject<Boolean>) {
        completionSubject = puzzleCompleted
        gameHelper!!.setPuzzleCompleted(puzzleCompleted)
    }

    fun setPuzzleFilledSubject(puzzleFilled: PublishSubject<Boolean>?) {
        puzzleFilledSubject = puzzleFilled
        gameHelper!!.setPuzzleFilledButIncorrect(puzzleFilled)
    }

    fun setPuzzleCompletionStateSubject(puzzleCompletionState: PublishSubject<PuzzleCompletion>) {
        puzzleCompletionStateSubject = puzzleCompletionState
        gameHelper!!.setPuzzleCompletionState(puzzleCompletionState)
    }

    /**
     * True only for a puzzle still inside its daily window that passes wouldCheat and is not yet
     * solved.
     */
    suspend fun cheatWouldForfeitGoldStar(): Boolean =
        isDailyPuzzle && wouldCheat() && getSolvedStatus() == SolvedState.Unsolved

    /**
     * True only when no square was revealed or checked and autoCheck is off for this puzzle.
     */
    private fun wouldCheat(): Boolean {
        // Autocheck counts against the gold-star path even when no square was checked or revealed.
        val cheatRules = CheatRules()

        val autoCheat = preferences.autoCheck(gameHelper!!.getGameId())
        return cheatRules.hasNoRevealedOrCheckedSquares(gameHelper!!) && !autoCheat
    }

    /**
     * Order matters: an incorrect grid is Unsolved before any other check, and a mini is always
     * Blue. Gold needs the daily window and wouldCheat.
     */
    fun getSolvedStatusForCurrentPuzzle(): SolvedState =
        when {
            !isPuzzleCorrect() -> SolvedState.Unsolved
            isMiniPuzzle -> SolvedState.Blue
            isDailyPuzzle && wouldCheat() -> SolvedState.Gold
            else -> SolvedState.Blue
        }

    /**
     * Thrown by loadPuzzle when the database has no puzzle with the requested id.
     */
    class GameNotFoundException : Exception()

    /**
     * Loads the stored progress of the puzzle onto the board (after loadGame), restores the
     * selection and emits completion when the puzzle is solved.
     */
    abstract suspend fun init(forceLoad: Boolean, puzzleId: Int)

    /**
     * Given the puzzle id and a time in milliseconds; failure is returned in the Result rather
     * than thrown.
     */
    abstract suspend fun saveProgress(puzzleId: Int, timeInMillis: Long): Result<Unit>

    /**
     * Called after each change of a square (typed, cleared, checked, revealed).
     */
    abstract fun recordSquareState(square: Square)

    /**
     * Used by cheatWouldForfeitGoldStar, where only Unsolved allows a forfeit.
     */
    abstract suspend fun getSolvedStatus(): SolvedState

    /**
     * True when no progress is stored yet for the puzzle.
     */
    abstract suspend fun getOrCreateGameStateForPuzzle(puzzleId: Int): Boolean

    /**
     * Called with the helper's game id; a null result makes getTimeSpentInPuzzle return null.
     */
    abstract fun getCachedTimeSpentInPuzzleMillis(puzzleId: Int): Long?

    abstract fun getPuzzleSolvedCount(publishType: String): Long

    /**
     * The first empty playable square (selecting it), the square a puzzle opens on.
     */
    protected val defaultSquareIndex: Int
        get() = getFirstEmptyIndex()

    /**
     * After progress is loaded onto the board: milestone flags follow the new fill and each
     * playable square is redrawn.
     */
    protected fun refreshSquares() {
        // Flags are set from the loaded fill first, so a restored puzzle past 50 percent doesn't
        // replay the halfway animation.
        updateMilestoneFlags()
        gameHelper!!.squares.forEach { square -> getCellData(square)?.let { cellUpdateSubject.onNext(it) } }
    }

    /**
     * Chooses where a delete moves: the parameter receives whether the selected square held a
     * letter before the delete, and the returned index is the square cleared or kept.
     */
    private fun retreatCellIndex(puzzleComplete: Boolean, currentSquare: Square): Int {
        val percentageComplete = gameHelper!!.percentageComplete()
        // A delete that drops the fill below a threshold re-arms that milestone, so it can animate
        // again later.
        if (percentageComplete < 50) {
            halfwayPending = true
        } else if (percentageComplete < 75) {
            threeQuartersPending = true
        }

        // The delete only cleared this square; the direction is turned here and enterText turns it
        // once more for an unchanged index, so with two lists it ends where it began.
        if (puzzleComplete && !currentSquare.isConfirmed) {
            advanceDirection()
            return selectedSquareIndex
        }
        val direction = getCurrentDirection()
        // Asserts the square has a clue in the current direction, which refreshClues keeps true
        // for a square with any clue.
        val clue = currentSquare.getClueInDirection(direction)!!
        var squareInClueIndex = 0
        for (i in clue.squares.indices) {
            if (currentSquare == clue.squares[i]) {
                squareInClueIndex = i
                break
            }
        }
        // Not at the clue's start: the square before it in the same clue is cleared and becomes
        // the target.
        if (squareInClueIndex > 0) {
            return clearSquareInClue(clue.squares, squareInClueIndex).index
        }
        var currentDirectionClues = gameHelper!!.getCluesForDirection(direction)

        var startingIndex = clue.index

        // At start of direction, jump to end of previous direction.
        if (startingIndex == 0) {
            val previousDirection = currentDirectionClues.previousDirection
            currentDirectionClues = gameHelper!!.getCluesForDirection(previousDirection)
            startingIndex = currentDirectionClues.size
            advanceDirection()
        }
        // Clears the last square of the previous clue; from the first Down clue that is the last
        // clue of the list before Down.
        val previousClue = currentDirectionClues[startingIndex - 1]
        val clueSquares: List<Square> = previousClue.squares
        return clearSquareInClue(clueSquares, clueSquares.size).index
    }

    /**
     * Returns the index to select next; an empty string is a delete, and without a selected square
     * it returns firstLayoutSquareIndex with nothing written.
     */
    fun enterCharacter(newCharacter: String): Int {
        val selectedSquare = getSelectedSquare() ?: return firstLayoutSquareIndex

        val currentDirection = getCurrentDirection()
        val selectedDirectionClue = selectedSquare.getClueInDirection(currentDirection)
        // Taken before the guess is written, so it tells whether this input overwrote an existing
        // letter.
        val selectedSquareWasComplete = selectedSquare.isFilled

        if (pencilMode) {
            selectedSquare.setPencilMode()
        } else {
            selectedSquare.removePencilMode()
        }
        val autoCheat = preferences.autoCheck(gameHelper!!.getGameId())
        // Whitespace-only input counts as empty for milestones and autocheck, but only a truly
        // empty string moves back as a delete.
        val emptyInput = newCharacter.trim { it <= ' ' }.isEmpty()
        selectedSquare.emitGuess(newCharacter)

        // Read after the guess is written, so typing the last blank of a clue makes it complete.
        val makingClueComplete =
            selectedDirectionClue != null && !selectedDirectionClue.hasEmptySquares()
        if (isDailyEntry(emptyInput) && makingClueComplete) {
            showProgressMilestone()
        }

        // typed text is either correct or incorrect
        if (autoCheat && !selectedSquare.isConfirmed) {
            selectedSquare.removeFlags()
            if (!emptyInput) {
                selectedSquare.check()
            }
        }
        // Mode 0 and the raw input go to the view directly, not the square's state after checking.
        cellUpdateSubject.onNext(CellData(0, selectedSquareIndex, newCharacter))

        selectedSquare.timestamp = Instant.now().toEpochMilli()
        recordSquareState(selectedSquare)

        // Move order: delete, no clue, overwritten letter, next landable square, first blank in
        // the clue, next clue with a blank, else stay with the direction turned.
        var targetIndex = selectedSquareIndex

        if (newCharacter.isEmpty()) {
            return retreatCellIndex(selectedSquareWasComplete, selectedSquare)
        }

        if (selectedDirectionClue == null) {
            return targetIndex
        }

        if (selectedSquareWasComplete) {
            // An overwritten letter moves to the clue's next square from nextSquareIndex; when
            // there is none, the target stays here and the search goes on.
            val nextOverwritableIndex = selectedDirectionClue.nextSquareIndex(selectedSquare) ?: -1
            if (nextOverwritableIndex != -1) {
                return nextOverwritableIndex
            } else {
                targetIndex = selectedSquare.index
            }
        }

        val skipFilledSquares = preferences.shouldSkipFilledSquares()
        if (selectedDirectionClue.hasLandableSquareFollowing(selectedSquare, skipFilledSquares)) {
            // get next empty square in entry direction
            return selectedDirectionClue.nextLandableSquareIndexFollowing(
                selectedSquare,
                skipFilledSquares
            )!!
        }

        // all squares following in current direction filled, jump to blank if enabled
        findJumpTarget(selectedDirectionClue).run {
            if (first) {
                return second
            }
        }

        // jump to next clue if enabled
        if (preferences.shouldJumpToNextClue()) {
            // Searches the clues after this one in the same direction first, then every list in
            // turn from the next direction, turning the direction once when the find is in another
            // list.
            var currentDirectionClues = gameHelper!!.getCluesForDirection(currentDirection)
            for (i in selectedDirectionClue.index + 1 until currentDirectionClues.size) {
                val clueModel = currentDirectionClues[i]
                val emptySquare = clueModel.getFirstEmptyOrModifiedSquare()
                if (emptySquare != null) {
                    return emptySquare.index
                }
            }

            for (i in gameHelper!!.clueLists.indices) {
                val nextDirection = currentDirectionClues.nextDirection
                currentDirectionClues = gameHelper!!.getCluesForDirection(nextDirection)
                for (clueModel in currentDirectionClues) {
                    val emptySquare = clueModel.getFirstEmptyOrModifiedSquare()
                    if (emptySquare != null) {
                        if (clueModel.direction != currentDirection) {
                            advanceDirection()
                        }
                        return emptySquare.index
                    }
                }
            }
        }

        // Staying put turns the direction, and enterText then turns it once more because the index
        // is unchanged.
        if (selectedSquareIndex == targetIndex) {
            advanceDirection()
        }
        return targetIndex
    }

    /**
     * Returns (true, first empty square of the clue) when jumping back to the first blank is
     * enabled and a blank exists, else (false, current index).
     */
    private fun findJumpTarget(selectedClue: ClueModel): Pair<Boolean, Int> {
        var targetIndex = selectedSquareIndex

        if (preferences.shouldJumpBackToFirstBlank()) {
            for (square in selectedClue.squares) {
                if (square.isEmpty) {
                    targetIndex = square.index
                    return Pair(true, targetIndex)
                }
            }
        }

        return Pair(false, targetIndex)
    }

    fun getClickedCellSubject(): PublishSubject<Int> {
        return cellClickSubject
    }

    /**
     * Whether the rebus entry is open; the game screen keeps it across recreation.
     */
    var isRebusMode = false

    /**
     * Selects the first square of the clue with this number in this direction; an unknown
     * number leaves the selection as it is.
     */
    fun selectClue(clueNumber: Int, direction: String) {
        // Clue numbers are compared as strings, so 12 matches only a clueNum of exactly "12".
        val clue = getDirectionClues(direction).firstOrNull { it.clueNum == clueNumber.toString() } ?: return
        selectCell(clue.squares[0].index, direction)
    }

    private fun revealIndividualSquare(square: Square, cheating: Boolean = true) {
        if (square.isUnplayable) {
            return
        }

        // Without cheating the answer's first element is written as an ordinary guess with a fresh
        // timestamp, not marked revealed.
        if (cheating) {
            square.reveal(true)
        } else {
            square.emitGuess(square.answer[0])
            square.timestamp = Instant.now().toEpochMilli()
        }
        // The animation runs before the flags are recomputed from the new fill; revealPuzzle
        // clears the flags first so no animation plays during it.
        showProgressMilestone()
        updateMilestoneFlags()
        recordSquareState(square)
        cellUpdateSubject.onNext(getCellData(square)!!)
    }

    companion object {
        private const val ACROSS = "Across"
        private const val DOWN = "Down"
    }
}
