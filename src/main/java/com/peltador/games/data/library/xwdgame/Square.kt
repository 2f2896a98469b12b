/*
 * Holds one crossword cell: its accepted answers, the current guess, a timestamp and a bitmask of
 * state flags (confirmed, checked, modified while incorrect, revealed, pencil). Guess changes go
 * through emitGuess, which pushes (index, correct) and (index, filled) pairs to two subjects.
 * Those subjects must be assigned before emitGuess, clear, reset or reveal run. check and reveal
 * update the flags and timestamp. toBoardString serializes the guess, mode and elapsed seconds.
 * Clues are stored per direction string.
 */
package com.peltador.games.data.library.xwdgame

import io.reactivex.subjects.PublishSubject
import java.time.Instant
import java.util.Locale
import java.util.Objects

open class Square {
    /**
     * Keyed by direction; setting the same direction again replaces the earlier clue.
     */
    private val clueModelMap: MutableMap<String, ClueModel> = HashMap()
    var index = 0

    // accepted answers; a guess matching any of them (ignoring case) is correct
    var answer: List<String> = emptyList()
    /**
     * A value of 0 marks an unplayable cell, which isCorrect treats as always correct.
     */
    open var layoutType: Int? = null
    var guess = ""

    /**
     * Epoch milliseconds of the last check, reveal or clear, or the value given to reset; 0 makes
     * toBoardString write 0 seconds.
     */
    var timestamp: Long = 0

    var clueNumber: String? = null

    // bit flags
    var mode = STANDARD_MODE

    // set whenever the guess is changed through emitGuess
    var isDirty = false
        private set

    /**
     * Both subjects are dereferenced with !! by emitGuess and reveal, so they must be set first.
     */
    var cellCorrect: PublishSubject<Pair<Int, Boolean>>? = null

    var cellFilled: PublishSubject<Pair<Int, Boolean>>? = null

    fun getClueInDirection(direction: String?): ClueModel? {
        return direction?.let { clueModelMap[it] }
    }

    val clues: Map<String, ClueModel>
        get() = clueModelMap

    val isChecked: Boolean
        get() = mode and CHECKED == CHECKED

    /**
     * Clearing the modified flag first lets checkedIncorrect report a wrong guess again. Example:
     * mode 20 (pencil and modified) with a correct guess becomes 16, then 17, then 1.
     */
    fun check() {
        mode = mode and MODIFIED_WHILE_INCORRECT.inv()  // clear modified-while-incorrect flag
        timestamp = Instant.now().toEpochMilli()
        if (isCorrect) {
            mode = mode or CONFIRMED
            mode = mode and PENCIL_MODE.inv()  // a confirmed square is no longer in pencil mode
        } else {
            mode = mode or CHECKED
        }
    }

    /**
     * True only after check on a wrong guess that has not been edited since.
     */
    fun checkedIncorrect(): Boolean {
        return isChecked && !isModified && !isCorrect
    }

    /**
     * Confirmed, revealed or already empty squares are skipped, so no events fire for them.
     */
    fun clear() {
        if (!isConfirmed && !isRevealed && !isEmpty) {
            timestamp = Instant.now().toEpochMilli()
            emitGuess("")
        }
    }

    // Subject fires whenever a square's guess changes
    fun emitGuess(guess: String) {
        // if the square is already incorrect, and we are changing a letter, it is still incorrect. inShort: once a mistake, always a mistake.
        val alreadyIncorrect = !isCorrect
        // alreadyIncorrect is read from the old guess above; a confirmed square that is still
        // correct ignores new guesses and emits nothing.
        if (isConfirmed && isCorrect) {
            return
        }
        this.guess = guess
        isDirty = true
        cellCorrect!!.onNext(Pair(index, isCorrect))
        // Filled ignores surrounding characters up to space, so a guess of " " reports unfilled
        // even though isEmpty is false.
        cellFilled!!.onNext(Pair(index, guess.trim { it <= ' ' }.isNotEmpty()))
        // Example: a wrong guess is checked (mode 2); editing it sets mode 6, which makes
        // checkedIncorrect false until the next check.
        if (isChecked && alreadyIncorrect) {
            mode = mode or MODIFIED_WHILE_INCORRECT  // once we modify an incorrect square, it must be re-checked
        }
    }

    val isConfirmed: Boolean
        get() = mode and CONFIRMED == CONFIRMED

    val isCorrect: Boolean
        get() {
            if (layoutType == 0) {
                return true
            }
            // The trimmed guess is compared to each answer ignoring case; an empty answer list
            // makes a playable cell never correct.
            for (possibleAnswer in answer) {
                if (possibleAnswer.equals(guess.trim { it <= ' ' }, ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

    val isEmpty: Boolean
        get() = guess == ""

    val isFilled: Boolean
        get() = !isEmpty

    val isModified: Boolean
        get() = mode and MODIFIED_WHILE_INCORRECT == MODIFIED_WHILE_INCORRECT

    private fun isNotRevealedOrConfirmed(): Boolean {
        return !isRevealed && !isConfirmed
    }

    /**
     * The pencil bit is ignored once the square is revealed or confirmed.
     */
    val isPencilMode: Boolean
        get() = isNotRevealedOrConfirmed() && mode and PENCIL_MODE == PENCIL_MODE

    val isRevealed: Boolean
        get() = mode and REVEALED_WHILE_INCORRECT_MODE == REVEALED_WHILE_INCORRECT_MODE

    /**
     * True only when no flag bit is set at all.
     */
    val isStandardMode: Boolean
        get() = mode == STANDARD_MODE

    val isUnplayable: Boolean
        get() = layoutType != null && layoutType == 0

    fun removeFlags() {
        mode = STANDARD_MODE
    }

    fun removePencilMode() {
        mode = mode and PENCIL_MODE.inv()
    }

    /**
     * Flags are cleared before emitGuess so the confirmed early return cannot block the reset.
     */
    fun reset(timestamp: Long) {
        this.timestamp = timestamp
        mode = STANDARD_MODE
        emitGuess("")
    }

    /**
     * Correctness is tested before the guess is replaced, so the revealed flag is set only for a
     * wrong prior guess. The guess is written directly, leaving isDirty and the modified flag
     * untouched.
     */
    fun reveal(cheating: Boolean = true) {
        mode = mode or CONFIRMED
        timestamp = Instant.now().toEpochMilli()
        if (cheating && !isCorrect) {
            mode = mode or REVEALED_WHILE_INCORRECT_MODE
        }
        mode = mode and CHECKED.inv()  // ensure CHECKED mode is off if we have revealed the correct answer
        guess = answer[0]
        cellCorrect!!.onNext(Pair(index, true))
        cellFilled!!.onNext(Pair(index, true))
    }

    fun setClueInDirection(clueModel: ClueModel, direction: String) {
        clueModelMap[direction] = clueModel
    }

    fun setPencilMode() {
        if (isNotRevealedOrConfirmed()) {
            mode = mode or PENCIL_MODE
        }
    }

    /**
     * Produces "guess|mode|seconds". Example: guess "A", mode 1, timestamp 125000 and lowest 5000
     * give "A|1|120". An unplayable cell gives an empty string.
     */
    fun toBoardString(lowestTimestamp: Long): String {
        return if (isUnplayable)
                 ""
             else String.format(Locale.US, "%s|%d|%d", guess, mode,
                     if (timestamp > 0) (timestamp - lowestTimestamp) / 1000 else 0L)
    }

    /**
     * Equality and hashCode use the same fields; mode, isDirty and clues are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val square = other as Square
        return timestamp == square.timestamp &&
            index == square.index &&
            clueNumber == square.clueNumber &&
            answer == square.answer &&
            guess == square.guess &&
            layoutType == square.layoutType
    }

    override fun hashCode(): Int {
        return Objects.hash(timestamp, index, clueNumber, answer, guess, layoutType)
    }

    /**
     * The flags are distinct bits: CONFIRMED 1, CHECKED 2, MODIFIED 4, REVEALED 8 and PENCIL 16.
     * They are set with or and cleared with and inv.
     */
    companion object {
        // bit flags
        const val MODIFIED_WHILE_INCORRECT = 1 shl 2
        const val PENCIL_MODE = 1 shl 4
        const val REVEALED_WHILE_INCORRECT_MODE = 1 shl 3
        const val CONFIRMED = 1 shl 0
        const val CHECKED = 1 shl 1
        const val STANDARD_MODE = 0
    }
}
