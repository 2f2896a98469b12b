/*
 * Builds a crossword board from the first game result: one Square per layout cell with its answer,
 * cell overrides applied on top, and one ClueList per clue direction whose clue models are linked
 * to those squares. Two maps keyed by square index track which playable squares are still
 * incorrect and which are still unfilled. They are seeded at construction, rebuilt from saved
 * progress or by resetMaps, and kept current by subscribers to the cellCorrect and cellFilled
 * subjects handed to every square. The set methods store caller subjects and register those
 * subscribers, which turn map changes into completion, completion-tier, filled-but-incorrect and
 * overlay events; destroy disposes the subscribers. The remaining members answer layout, size and
 * clue-navigation queries, with clue walks crossing from one direction's list to the next.
 */
package com.peltador.games.data.library.xwdgame

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.PotentialRebusType
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.GameResults
import com.peltador.games.data.library.networking.models.games.Overlay
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The init block reads game!!.results!![0] at once, so construction needs a non-null game with at
 * least one result.
 */
open class GameHelper(private val game: Game?) {
    companion object {
        /**
         * Scale for percentageComplete, and the value setOverlayDisplay treats as fully filled.
         */
        private const val PERCENTAGE_COMPLETE = 100
    }

    /**
     * Handed to every square in init; the setPuzzleCompleted subscriber reads (square index, is
     * correct) pairs from it.
     */
    private val cellCorrect = PublishSubject.create<Pair<Int, Boolean>>()
    /**
     * Handed to every square in init; the subscribers from setPuzzleCompletionState and
     * setPuzzleFilledButIncorrect read (square index, is filled) pairs from it.
     */
    private val cellFilled = PublishSubject.create<Pair<Int, Boolean>>()
    val clueLists: List<String>
    open val squares = mutableListOf<Square>()
    /**
     * Keys are indices of playable squares not yet filled; only key presence is read.
     */
    private val unfilledSquares = ConcurrentHashMap<Int, Boolean>()
    private val clueListMap = HashMap<String, ClueList>()
    /**
     * Highest tier sent so far, used to keep tier events from repeating or going down.
     */
    private var highestGameCompletion: PuzzleCompletion? = null
    /**
     * Keys are indices of squares not yet correct; values are never read, so an entry set to false
     * still counts as incorrect.
     */
    var incorrectSquares: MutableMap<Int, Boolean> = ConcurrentHashMap()
    /**
     * Caller-supplied subjects, null until the matching setter runs; each emit site dereferences
     * them with !!.
     */
    private var overlayDisplay: PublishSubject<String>? = null
    private var puzzleCompleted: PublishSubject<Boolean>? = null
    private var puzzleCompletionState: PublishSubject<PuzzleCompletion>? = null
    private var puzzleFilledButIncorrect: PublishSubject<Boolean>? = null
    /**
     * Holds every subscriber registered by the set methods so destroy can dispose them together.
     */
    private val subscriptions = CompositeDisposable()

    init {
        val results = gameResults

        // Falls back to the two standard directions when the puzzle gives no order.
        clueLists = results.puzzleData?.clueListOrder ?: listOf("Across", "Down")

        // Squares and clue lists are built only when both layout and answers exist; otherwise
        // squares and clueListMap stay empty.
        results.puzzleData?.let { puzzleData ->
            if (puzzleData.layout != null && puzzleData.answers != null) {
                val layout = getLayout()
                for (i in layout.indices) {
                    val square = Square()
                    square.cellCorrect = cellCorrect
                    square.cellFilled = cellFilled
                    square.index = i
                    square.layoutType = layout[i]
                    // Layout type 0 squares get no answer and are never seeded into the maps.
                    if (square.layoutType != 0) {
                        square.answer =
                            puzzleData.answers!![i].get()
                        // Seeds both maps unless the square already reports itself correct.
                        addIncorrectSquareToMaps(square)
                    }
                    squares.add(square)
                }

                // Apply CellOverrides on existing squares
                puzzleData.cellOverrides?.let { overrides ->
                    overrides.keys.forEach { key ->
                        val override = overrides[key]!!
                        val correctAnswer =
                            PotentialRebusType(override.answer).get()
                        // Override keys are string indices into squares; the override replaces
                        // type and answer, and the re-check can only add map entries, never remove
                        // them.
                        val square = squares[key.toInt()]
                        square.layoutType = override.type
                        square.answer = correctAnswer
                        addIncorrectSquareToMaps(square)
                    }
                }

                clueLists.forEach { direction ->
                    val clues = ClueList(game!!, direction)
                    for (i in clues.indices) {
                        (clues[i] as ClueModel).apply {
                            addSquares(this@GameHelper.squares)
                            index = i
                        }
                    }

                    clueListMap[direction] = clues
                }
            }
        }
    }

    /**
     * Applies stored progress to the squares: each guess with the flags of the index lists.
     * Unplayable squares (layout 0) are skipped.
     */
    fun updateFromCrosswordPuzzleProgress(progress: CrosswordPuzzleProgress, layout: List<Int>?) {
        for (square in squares) {
            // An index beyond the given layout yields null, not 0, so such squares are still
            // updated.
            if (square.isUnplayable || layout?.getOrNull(square.index) == 0) {
                continue
            }
            val index = square.index
            square.guess = progress.guesses[index] ?: ""
            // Mode is a bit set: an index listed as both penciled and checked ends up
            // STANDARD_MODE or PENCIL_MODE or CHECKED.
            var mode = Square.STANDARD_MODE
            if (index in progress.penciledCellsIndices) mode = mode or Square.PENCIL_MODE
            if (index in progress.checkedCellsIndices) mode = mode or Square.CHECKED
            if (index in progress.revealedCellsIndices) mode = mode or Square.REVEALED_WHILE_INCORRECT_MODE
            if (index in progress.modifiedCellsIndices) mode = mode or Square.MODIFIED_WHILE_INCORRECT
            if (index in progress.confirmedCellsIndices) mode = mode or Square.CONFIRMED
            square.mode = mode
            // Both maps are set from the square's state here, so they match the loaded progress
            // without any cell events.
            if (square.isCorrect) {
                incorrectSquares.remove(index)
            } else {
                incorrectSquares[index] = true
            }
            if (square.isFilled) {
                unfilledSquares.remove(index)
            } else {
                unfilledSquares[index] = true
            }
        }
    }

    // Track a square that isn't correct as incorrect and unfilled
    private fun addIncorrectSquareToMaps(square: Square) {
        if (!square.isCorrect) {
            incorrectSquares[square.index] = true
            unfilledSquares[square.index] = true
        }
    }

    private fun emitGameCompletionState(puzzleCompletion: PuzzleCompletion) {
        // Only a tier strictly above the highest one sent goes out; the first call always emits.
        highestGameCompletion?.let {
            if (puzzleCompletion.isMoreThan(it).not()) return
        }
        // Throws unless setPuzzleCompletionState has run first.
        puzzleCompletionState!!.onNext(puzzleCompletion)
        highestGameCompletion = puzzleCompletion
    }

    private val currentPuzzleCompletion: PuzzleCompletion
        get() {
            // Example: 50 playable squares with 10 in unfilledSquares gives 40 / 50 = 0.8; tiers
            // are tested from highest down, so the first threshold met wins. With no playable
            // squares the float division is 0/0, NaN, every comparison fails and the result is
            // PERCENT_0.
            val playable = squares.count { !it.isUnplayable }
            val percentFilled =
                (playable - unfilledSquares.size).toFloat() / playable.toFloat()

            return when {
                percentFilled >= PuzzleCompletion.PERCENT_100.threshold -> PuzzleCompletion.PERCENT_100
                percentFilled >= PuzzleCompletion.PERCENT_80.threshold -> PuzzleCompletion.PERCENT_80
                percentFilled >= PuzzleCompletion.PERCENT_60.threshold -> PuzzleCompletion.PERCENT_60
                percentFilled >= PuzzleCompletion.PERCENT_40.threshold -> PuzzleCompletion.PERCENT_40
                percentFilled >= PuzzleCompletion.PERCENT_20.threshold -> PuzzleCompletion.PERCENT_20
                else -> PuzzleCompletion.PERCENT_0
            }
        }

    private val gameResults: GameResults
        get() {
            // Always the first result; throws when game or its results are null or results is
            // empty.
            return game!!.results!![0]
        }

    private val overlay: Overlay?
        get() {
            return gameResults.puzzleData?.overlayImage
        }

    private fun hasGameResults(): Boolean {
        // False when game is null or its results are null or empty.
        return game?.results.isNullOrEmpty().not()
    }

    private fun puzzleMetaDataPopulated(): Boolean {
        return hasGameResults() && gameResults.puzzleMeta != null
    }

    private fun showCompletionOverlay() {
        showOverlay(completionOverlay)
    }

    private fun showOverlay(overlay: String?) {
        // Null or empty overlays are skipped; otherwise overlayDisplay must already be set.
        if (!overlay.isNullOrEmpty()) {
            overlayDisplay!!.onNext(overlay)
        }
    }

    private fun showStartOverlay() {
        overlay?.let { showOverlay(it.onStart) }
    }

    fun destroy() {
        // CompositeDisposable.clear disposes every registered subscriber but leaves the container
        // usable, so the set methods can register again.
        subscriptions.clear()
    }

    val acrossQuestions: List<Clue>
        get() = if (isPuzzleDataLoaded) gameResults.puzzleData!!.clues.across else emptyList()

    /**
     * Sums list sizes over all directions; nextClue and previousClue use it as the walk length
     * when skipping filled clues.
     */
    fun getClueCount(): Int {
        var count = 0
        for (key in clueListMap.keys) {
            val clues = clueListMap[key]
            count += clues!!.size
        }
        return count
    }

    fun getCluesForDirection(across: String?): ClueList {
        // Throws for a direction that init did not build.
        return clueListMap[across]!!
    }

    val completionOverlay: String?
        get() {
            val overlay = overlay ?: return null
            return overlay.onSolve
        }

    fun getDirectionClueModels(direction: String?): ClueList {
        return getCluesForDirection(direction)
    }

    val downQuestions: List<Clue>
        get() = if (isPuzzleDataLoaded) gameResults.puzzleData!!.clues.down else emptyList()

    open fun getGameId(): Int {
        // -1 when there are no results.
        return if (hasGameResults()) gameResults.puzzleId else -1
    }

    fun getHeight(): Int {
        // 0 unless the puzzle metadata is present; getWidth follows the same rule.
        return if (puzzleMetaDataPopulated()) gameResults.puzzleMeta!!.height else 0
    }

    fun getLayout(): List<Int> {
        // Empty when the puzzle data or its layout is missing.
        return gameResults.puzzleData?.layout ?: emptyList()
    }

    fun getNextClueDirection(currentDirection: String?): String? {
        // Null for a direction not in clueListMap.
        return clueListMap[currentDirection]?.nextDirection
    }

    fun getPreviousClueDirection(currentDirection: String?): String? {
        return clueListMap[currentDirection]?.previousDirection
    }

    val startOverlay: String?
        get() = overlay?.onStart

    fun getWidth(): Int {
        return if (puzzleMetaDataPopulated()) gameResults.puzzleMeta!!.width else 0
    }

    fun hasCompletionOverlay(): Boolean {
        // True only for a non-null, non-empty string.
        val completionOverlay = completionOverlay
        return completionOverlay?.isNotEmpty() ?: false
    }

    fun hasStartOverlay(): Boolean {
        val startOverlay = startOverlay
        return startOverlay?.isNotEmpty() ?: false
    }

    val isPuzzleDataLoaded: Boolean
        get() = hasGameResults() && gameResults.puzzleData != null

    val isPuzzleMetaLoaded: Boolean
        get() = hasGameResults() && gameResults.puzzleMeta != null

    val isPuzzleSolved: Boolean
        get() {
            // An empty board is never solved; otherwise every square in the list, whatever its
            // layout type, must report correct.
            if (squares.isEmpty()) return false
            for (square in squares) {
                if (square.isCorrect.not()) {
                    return false
                }
            }

            return true
        }

    fun nextClue(
        squareIndex: Int,
        clueDirection: String,
        skipFilled: Boolean = false
    ): ClueModel {
        // If we're at the end of a clue, or we're on a black square, return the next clue.
        var index = squareIndex
        var foundIncompleteClue = false
        var nextClueModel: ClueModel? = null
        var nextCompletionClue: ClueModel? = null
        var nextDirection: String = clueDirection

        // Look one clue ahead, or through every clue when skipping filled ones.
        var lateness: Int = 1
        if (skipFilled) {
            lateness = getClueCount()
        }
        var currentClue = squares[index].getClueInDirection(clueDirection)
        // The current square has no clue in this direction, so the square-by-square search below
        // returns a clue directly instead of walking clue lists.
        if (currentClue == null) {
            // The current square has no clue, so search forward for a square that has one
            for (i in squares.indices) {
                index++
                if (index >= squares.size) {
                    index = 0
                }
                val square: Square = squares[index]
                val nextClue = square.getClueInDirection(clueDirection)
                // A null layout type counts as playable here.
                if ((square.layoutType == null || square.layoutType != 0) && nextClue != null) {
                    return nextClue
                }
            }
        }
        var clueIndex: Int = currentClue!!.index
        // After the decrement the inclusive range 0..lateness runs the original count of times:
        // one step normally, or getClueCount steps when skipping filled, a full lap that ends back
        // on the starting clue.
        lateness--
        for (x in 0..lateness) {
            var clue = clueListMap[nextDirection]
            // Example: at index 9 of a 10-clue list the walk moves to index 0 of nextDirection's
            // list; every list reached must have a non-null nextDirection.
            if (clueIndex == clue!!.size - 1) {
                nextDirection = clueListMap[nextDirection]!!.nextDirection!!
                clue = clueListMap[nextDirection]
                clueIndex = 0
            } else {
                clueIndex++
            }
            nextClueModel = clue!![clueIndex] as ClueModel
            // Remembers the first clue stepped to, returned when no clue in the walk has empty or
            // incorrect squares.
            if (nextCompletionClue == null) {
                nextCompletionClue = nextClueModel
            }

            // If we've found an incorrect clue, just break because we don't need to search more.
            if (nextClueModel!!.hasEmptyOrIncorrectSquares()) {
                foundIncompleteClue = true
                break
            }
        }

        // Return the clue with empty or incorrect squares, otherwise the first clue searched
        val nextClue = if (foundIncompleteClue) nextClueModel else nextCompletionClue
        return nextClue!!
    }

    /**
     * The share of playable squares filled, 0.0 to 1.0; 0.0 on a board with none.
     */
    val completionFraction: Double
        get() {
            // Reads each square's isFilled rather than unfilledSquares; 7 filled of 9 playable
            // gives about 0.778.
            val playable = squares.count { !it.isUnplayable }
            return if (playable == 0) 0.0 else squares.count { !it.isUnplayable && it.isFilled }.toDouble() / playable
        }

    fun percentageComplete(): Int {
        var filledInSquares = 0
        var playableSquares = 0
        for (square in squares) {
            if (square.isUnplayable) {
                continue
            }
            playableSquares++
            if (square.isFilled) {
                filledInSquares++
            }
        }
        // Counts only playable squares; a board with none is 0 complete.
        if (playableSquares == 0) return 0
        // Integer division truncates: 7 of 9 gives 700 / 9 = 77, so 100 comes back only when every
        // playable square is filled.
        return PERCENTAGE_COMPLETE * filledInSquares / playableSquares
    }

    fun previousClue(
        squareIndex: Int,
        clueDirection: String,
        skipFilled: Boolean = false
    ): ClueModel {
        // If we're at the start of a clue, or we're on a black square, return the previous clue.
        var index = squareIndex
        var foundIncompleteClue = false
        var nextClueModel: ClueModel? = null
        var nextCompletionClue: ClueModel? = null
        var nextDirection = clueDirection
        var clue: ClueList?

        // Look one clue back, or through every clue when skipping filled ones.
        var lateness = 1
        if (skipFilled) {
            lateness = getClueCount()
        }
        var currentClue = squares[index].getClueInDirection(clueDirection)
        if (currentClue == null) {
            // The current square has no clue, so search backward for a square that has one
            for (i in squares.indices) {
                // Steps back before checking, wrapping from 0 to the last square, so the starting
                // square is checked only at the end of the lap.
                if (--index < 0) {
                    index = squares.size - 1
                }
                val square: Square = squares[index]
                val previousClue = square.getClueInDirection(clueDirection)
                if ((square.layoutType == null || square.layoutType != 0) && previousClue != null) {
                    return previousClue
                }
            }
        }
        var clueIndex: Int = currentClue!!.index
        lateness--
        for (i in 0..lateness) {
            clue = clueListMap[nextDirection]
            // At the first clue of a list the walk moves to the last clue of previousDirection's
            // list; every list reached must have a non-null previousDirection.
            if (clueIndex == 0) {
                nextDirection = clueListMap[nextDirection]!!.previousDirection!!
                clue = clueListMap[nextDirection]
                clueIndex = clue!!.size - 1
            } else {
                clueIndex--
            }
            nextClueModel = clue!![clueIndex] as ClueModel
            if (nextCompletionClue == null) {
                nextCompletionClue = nextClueModel
            }

            // If we've found an incorrect clue, just break because we don't need to search more.
            if (nextClueModel!!.hasEmptyOrIncorrectSquares()) {
                foundIncompleteClue = true
                break
            }
        }

        // Return the clue with empty or incorrect squares, otherwise the first clue searched
        val nextClue = if (foundIncompleteClue) nextClueModel else nextCompletionClue
        return nextClue!!
    }

    /**
     * Marks every playable square incorrect and unfilled regardless of guesses;
     * highestGameCompletion is untouched, so lower tiers are not sent again.
     */
    fun resetMaps() {
        for (square in squares) {

            // Don't add unplayable squares to maps
            if (square.isUnplayable) {
                continue
            }
            incorrectSquares[square.index] = true
            unfilledSquares[square.index] = true
        }
    }

    fun setOverlayDisplay(overlayDisplay: PublishSubject<String>) {
        // Stored before any overlay is shown, since showOverlay dereferences it.
        this.overlayDisplay = overlayDisplay
        if (hasGameResults()) {
            // The completion overlay needs every playable square filled and every square correct;
            // otherwise the start overlay is shown if one exists.
            if (percentageComplete() >= PERCENTAGE_COMPLETE && isPuzzleSolved) {
                showCompletionOverlay()
            } else {
                showStartOverlay()
            }
        }
    }

    fun setPuzzleCompleted(puzzleCompletedSubject: PublishSubject<Boolean>) {
        puzzleCompleted = puzzleCompletedSubject
        // Each (index, correct) pair updates incorrectSquares; errors from the stream are logged.
        subscriptions.add(cellCorrect.subscribe({ (first, second) ->
            val index = first
            if (second) {
                incorrectSquares.remove(index)
            } else {
                incorrectSquares[index] = false
            }
            // Fires on every correct-cell event that leaves the map empty, so true can be sent
            // more than once; the 100 percent tier goes out once through emitGameCompletionState.
            if (incorrectSquares.keys.isEmpty()) {
                puzzleCompleted!!.onNext(true)
                emitGameCompletionState(PuzzleCompletion.PERCENT_100)
            }
        }, { throwable: Throwable ->
            NYTLogger.error(
                throwable
            )
        }))
    }

    fun setPuzzleCompletionState(puzzleCompletionStateSubject: PublishSubject<PuzzleCompletion>) {
        puzzleCompletionState = puzzleCompletionStateSubject
        subscriptions.add(cellFilled.subscribe({
            // Any fill change recomputes the tier from unfilledSquares; 100 percent is left to the
            // correctness subscriber. The setPuzzleFilledButIncorrect subscriber updates
            // unfilledSquares on the same event, so the tier seen depends on which subscriber
            // handles it first.
            currentPuzzleCompletion.let { pc ->
                if (PuzzleCompletion.PERCENT_100 != pc) emitGameCompletionState(pc)
            }
        }, { throwable: Throwable ->
            NYTLogger.error(
                throwable
            )
        }))
    }

    fun setPuzzleFilledButIncorrect(puzzleFilledButIncorrect: PublishSubject<Boolean>?) {
        this.puzzleFilledButIncorrect = puzzleFilledButIncorrect
        subscriptions.add(cellFilled.subscribe({ (first, second) ->
            val index = first
            val isFilled = second
            // Captured before the update so an event goes out only on the change from some
            // unfilled squares to none.
            val wasEmpty = unfilledSquares.keys.isEmpty()
            if (isFilled) {
                unfilledSquares.remove(index)
            } else {
                unfilledSquares[index] = true
            }
            // True when some squares are still incorrect: filling the last empty square with 2
            // wrong squares left sends true, a fully correct board sends false.
            val isCorrect = incorrectSquares.keys.isEmpty().not()
            if (unfilledSquares.keys.isEmpty() && !wasEmpty) {
                this.puzzleFilledButIncorrect!!.onNext(isCorrect)
            }
        }, { throwable: Throwable ->
            NYTLogger.error(
                throwable
            )
        }))
    }
}
