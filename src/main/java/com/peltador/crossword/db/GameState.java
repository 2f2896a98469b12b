/*
 * A DBFlow model for per-puzzle state: completion percentage, status text, several
 * first-occurrence timestamps, time spent in the puzzle, and last update time. Each field has a
 * plain getter and setter with no checks. puzzleId is a primitive int, so it defaults to 0 and can
 * never be null, while the Long and String fields stay null until set.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class GameState extends BaseModel {

    /**
     * Package-private as well as settable, so code in this package can write it directly or
     * through setPuzzleId.
     */
    int puzzleId;

    /**
     * Stored as a Long, and no range is enforced here.
     */
    private Long percentComplete;

    /**
     * Free-form text that this class does not validate.
     */
    private String status;

    private Long firstOpened;

    private Long firstSolved;

    private Long firstTimerReset;

    private Long firstCleared;

    private Long firstRevealed;

    /**
     * No unit is fixed by this class.
     */
    private Long timeSpentInPuzzle;

    /**
     * Set only through the setter, and nothing here updates it automatically when other fields
     * change.
     */
    private Long lastUpdateTime;

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Long getTimeSpentInPuzzle() {
        return timeSpentInPuzzle;
    }

    public void setTimeSpentInPuzzle(Long timeSpentInPuzzle) {
        this.timeSpentInPuzzle = timeSpentInPuzzle;
    }

    public Long getFirstRevealed() {
        return firstRevealed;
    }

    public void setFirstRevealed(Long firstRevealed) {
        this.firstRevealed = firstRevealed;
    }

    public Long getFirstCleared() {
        return firstCleared;
    }

    public void setFirstCleared(Long firstCleared) {
        this.firstCleared = firstCleared;
    }

    public Long getFirstTimerReset() {
        return firstTimerReset;
    }

    public void setFirstTimerReset(Long firstTimerReset) {
        this.firstTimerReset = firstTimerReset;
    }

    public Long getFirstSolved() {
        return firstSolved;
    }

    public void setFirstSolved(Long firstSolved) {
        this.firstSolved = firstSolved;
    }

    public Long getFirstOpened() {
        return firstOpened;
    }

    public void setFirstOpened(Long firstOpened) {
        this.firstOpened = firstOpened;
    }

    public int getPuzzleId() {
        return puzzleId;
    }

    public void setPuzzleId(int puzzleId) {
        this.puzzleId = puzzleId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(Long percentComplete) {
        this.percentComplete = percentComplete;
    }
}
