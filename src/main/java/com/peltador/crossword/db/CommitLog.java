/*
 * Holds one row of the CommitLog table as a plain mutable bean. CommitLog_Adapter reads and writes
 * each field through these getters and setters when it saves, loads or matches rows, and toString
 * prints every field for logging. Each row is tied to a puzzle by puzzleId, and DeleteDAO removes
 * rows by that value.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CommitLog extends BaseModel {

    private String commitId;

    private boolean committed;

    /**
     * Primary key. It stays 0 until the adapter's updateAutoIncrement copies in the key SQLite
     * assigned, and CommitLog_Adapter.exists treats 0 or less as not yet stored.
     */
    private int id;

    private boolean resetTimer;

    private long timestamp;

    /**
     * Held as an int but bound with bindLong, so it widens without loss when written.
     */
    private int timerDiff;

    private String board;

    private int puzzleId;

    public String getCommitId() {
        return commitId;
    }

    public void setCommitId(String commitId) {
        this.commitId = commitId;
    }

    public boolean getCommitted() {
        return committed;
    }

    public void setCommitted(boolean committed) {
        this.committed = committed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getResetTimer() {
        return resetTimer;
    }

    public void setResetTimer(boolean resetTimer) {
        this.resetTimer = resetTimer;
    }

    public int getTimerDiff() {
        return timerDiff;
    }

    public void setTimerDiff(int timerDiff) {
        this.timerDiff = timerDiff;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public int getPuzzleId() {
        return puzzleId;
    }

    public void setPuzzleId(int puzzleId) {
        this.puzzleId = puzzleId;
    }

    @Override
    public String toString() {
        return "CommitLog{" +
                "board='" + board + '\'' +
                ", id=" + id +
                ", puzzleId=" + puzzleId +
                ", committed=" + committed +
                ", commitId='" + commitId + '\'' +
                ", resetTimer=" + resetTimer +
                ", timestamp=" + timestamp +
                ", timerDiff=" + timerDiff +
                '}';
    }
}
