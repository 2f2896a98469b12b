/*
 * Holds one crossword cell: its accepted answers, the current guess and a bitmask mode that
 * records check, confirm, reveal and pencil status. Guesses that go through emitGuess, clear or
 * reset are published to two shared subjects as (index, flag) pairs so observers track correctness
 * and fill; setGuess changes the guess silently. check and reveal update the mode bits and
 * timestamp, and once a cell is confirmed and correct emitGuess ignores new guesses. Clues
 * crossing the cell are stored per direction key.
 */
package com.peltador.crossword.models;

import android.util.Pair;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subjects.PublishSubject;

public class Square {
	/**
	 * Bit flags OR-ed together in mode; for example a revealed cell that was wrong holds CONFIRMED
	 * | REVEALED_WHILE_INCORRECT_MODE = 9.
	 */
	public static final Integer PENCIL_MODE = 16;
	public static final Integer REVEALED_WHILE_INCORRECT_MODE = 8;
	public static final Integer MODIFIED_WHILE_INCORRECT = 4;
	public static final Integer CHECKED = 2;
	public static final Integer CONFIRMED = 1;
	public static final Integer STANDARD_MODE = 0;

	/**
	 * Keyed by the direction string passed to setClueInDirection, so each direction holds at most
	 * one clue.
	 */
	private Map<String, ClueModel> clueModelMap = new HashMap<>();
	private List<String> answer;
	private Integer clueNumber;
	private String guess;
	private long timestamp;
	private int index;
	private Integer layoutType;

	/**
	 * A bitmask of the flags above; STANDARD_MODE (0) means no flag is set.
	 */
	private Integer mode = STANDARD_MODE;
	/**
	 * Set by every guess emitGuess accepts; no method here sets it back to false.
	 */
	private boolean dirty = false;

	/**
	 * Both subjects must be set before emitGuess runs with a non-null guess or reveal runs, since
	 * both call onNext on them without a null check.
	 */
	private PublishSubject<Pair<Integer, Boolean>> cellCorrect;
	private PublishSubject<Pair<Integer, Boolean>> cellFilled;


	public Square() {
	}


	public final Map<String, ClueModel> getClues() {
		return clueModelMap;
	}

	public void setAnswer(List<String> answer) {
		this.answer = answer;
	}

	public void setClueNumber(Integer clueNumber) {
		this.clueNumber = clueNumber;
	}

	public boolean isConfirmed() {
		return (Square.CONFIRMED & mode) == Square.CONFIRMED;
	}

	public String getGuess() {
		return guess;
	}

	public void setGuess(String guess) {
		this.guess = guess;
	}

	public void emitGuess(String guess) {

		// True when the guess before this change was wrong.
		boolean correctBefore = !isCorrect();

		// Rejects the new guess only when the cell is confirmed and its current guess is correct.
		if(!isConfirmed() || (isConfirmed() && !isCorrect())) {

			this.guess = guess;

			this.dirty = true;

			if (this.guess != null) {
				cellCorrect.onNext(new Pair<>(index, isCorrect()));
				// Whitespace-only guesses are published as not filled here, though isEmpty counts
				// them as filled because it does not trim.
				cellFilled.onNext(new Pair<>(index, !this.guess.trim().isEmpty()));
			}

			// A cell checked while wrong then edited is flagged so checkedIncorrect stops
			// reporting it.
			if (isChecked() && correctBefore) {
				mode |= MODIFIED_WHILE_INCORRECT;
			}
		}


	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}


	public void setLayoutType(Integer layoutType) {
		this.layoutType = layoutType;
	}

	public Integer getLayoutType() {
		return layoutType;
	}

	/**
	 * layoutType must be set first: unboxing a null Integer for the comparison throws a
	 * NullPointerException.
	 */
	public boolean isUnplayable() {
		return layoutType == 0;
	}

	public boolean isChecked() {
		return (Square.CHECKED & mode) == Square.CHECKED;
	}

	public boolean isRevealed() {
		return (Square.REVEALED_WHILE_INCORRECT_MODE & mode) == Square.REVEALED_WHILE_INCORRECT_MODE;
	}

	/**
	 * Mode, dirty, the clue map and the subjects are left out, so cells that differ only in status
	 * compare equal; hashCode uses the same six fields.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Square square = (Square) o;

		if (timestamp != square.timestamp) return false;
		if (index != square.index) return false;
		if (clueNumber != null ? !clueNumber.equals(square.clueNumber) : square.clueNumber != null)
			return false;
		if (answer != null ? !answer.equals(square.answer) : square.answer != null) return false;
		if (guess != null ? !guess.equals(square.guess) : square.guess != null) return false;
		return layoutType != null ? layoutType.equals(square.layoutType) : square.layoutType == null;

	}

	@Override
	public int hashCode() {
		int result = (int) (timestamp ^ (timestamp >>> 32));
		result = 31 * result + index;
		result = 31 * result + (clueNumber != null ? clueNumber.hashCode() : 0);
		result = 31 * result + (answer != null ? answer.hashCode() : 0);
		result = 31 * result + (guess != null ? guess.hashCode() : 0);
		result = 31 * result + (layoutType != null ? layoutType.hashCode() : 0);
		return result;
	}

	public ClueModel getClueInDirection(String clueDirection) {
		return clueModelMap.get(clueDirection);
	}

	public void setClueInDirection(ClueModel model, String clueDirection) {
		this.clueModelMap.put(clueDirection, model);
	}

	public boolean isFilled() {
		return !isEmpty();
	}

	public boolean isEmpty() {
		return guess == null || guess.isEmpty();
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public Integer getMode() {
		return mode;
	}

	public void setCellCorrect(PublishSubject<Pair<Integer, Boolean>> cellCorrect) {
		this.cellCorrect = cellCorrect;
	}

	public void setCellFilled(PublishSubject<Pair<Integer, Boolean>> cellFilled) {
		this.cellFilled = cellFilled;
	}

	/**
	 * Case-insensitive match against any accepted answer; with answers ["A", "AE"] a guess of "ae"
	 * is correct, and a null answer list or guess is never correct.
	 */
	public boolean isCorrect() {
		boolean ret = false;

		if (answer != null && guess != null) {
			for (String acceptedAnswer : answer) {
				if (acceptedAnswer.equalsIgnoreCase(guess)) {
					ret = true;
					break;
				}
			}

		}
		return ret;
	}

	public void check() {
		if(mode == null) {
			mode = 0;
		}
		// Clears the modified flag so a fresh check starts a new incorrect/edited cycle.
		mode &= ~MODIFIED_WHILE_INCORRECT;
		timestamp = new Date().getTime();
		if (isCorrect()) {
			mode |= Square.CONFIRMED;
			// A confirmed correct cell drops pencil status, e.g. mode 16 becomes 16 | 1 with bit
			// 16 removed, giving 1.
			mode &= ~PENCIL_MODE;
		} else {
			mode |= CHECKED;
		}

	}

	/**
	 * Trace for a checked wrong cell: mode 2 becomes 2 | 1 | 8 = 11, then clearing CHECKED leaves
	 * 9.
	 */
	public void reveal() {
		mode |= Square.CONFIRMED;
		timestamp = new Date().getTime();
		if (!isCorrect()) {
			mode |= Square.REVEALED_WHILE_INCORRECT_MODE;
		}
		mode &= ~CHECKED;
		// The answer list must be non-null and non-empty; the first accepted answer becomes the
		// guess.
		guess = answer.get(0);
		cellCorrect.onNext(new Pair<>(index, true));
		cellFilled.onNext(new Pair<>(index, true));


	}


	public boolean isPencilMode() {
		return (PENCIL_MODE & mode) == PENCIL_MODE;
	}

	public void setPencilMode() {
		mode |= PENCIL_MODE;
	}


	public boolean isModified() {
		return (MODIFIED_WHILE_INCORRECT & mode) == MODIFIED_WHILE_INCORRECT;
	}


	public void removePencilMode() {
		mode &= ~PENCIL_MODE;
	}


	/**
	 * Confirmed, revealed or already empty cells are left alone; because the cell is not
	 * confirmed, emitGuess accepts the empty guess and publishes it.
	 */
	public void clear() {

		if (!isConfirmed() && !isRevealed() && !isEmpty()) {
			timestamp = new Date().getTime();
			emitGuess("");
		}
	}

	/**
	 * True only for a cell checked as wrong and not edited since.
	 */
	public boolean checkedIncorrect() {
		return isChecked() && !isModified() && !isCorrect();
	}

	public void reset(long timestamp) {
		this.timestamp = timestamp;
		// Mode is reset before emitGuess so its confirmed guard cannot block clearing, and because
		// CHECKED is gone the modified flag is not set.
		mode = STANDARD_MODE;
		emitGuess("");

	}

	public boolean isDirty() {
		return dirty;
	}
}
