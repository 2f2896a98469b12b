/*
 * A DBFlow model for one row of the GameProgress table: a string value tied to a puzzle id and a
 * cell index, plus a mode and three timestamps. GameProgress_Adapter copies these fields between
 * the object and the database. Every column field is boxed so that it can hold SQL NULL.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class GameProgress extends BaseModel  {
    /**
     * The primary key. It stays 0 until the adapter writes back the id the database assigns on
     * insert, and the adapter's exists() treats 0 as not stored.
     */
    int id;

    /**
     * Package-private with no accessor, so the adapter reads and writes it directly.
     */
    Integer puzzleId;

    private String value;

    private Long timestamp;

    private Integer cellIndex;

    private Integer mode;

    private Long puzzleOpenedTimestamp;

    private Long puzzleSolvedTimestamp;

    public Integer getCellIndex() {
        return cellIndex;
    }

    public void setCellIndex(Integer cellIndex) {
        this.cellIndex = cellIndex;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Long getPuzzleOpenedTimestamp() {
        return puzzleOpenedTimestamp;
    }

    public void setPuzzleOpenedTimestamp(Long puzzleOpenedTimestamp) {
        this.puzzleOpenedTimestamp = puzzleOpenedTimestamp;
    }

    public Long getPuzzleSolvedTimestamp() {
        return puzzleSolvedTimestamp;
    }

    public void setPuzzleSolvedTimestamp(Long puzzleSolvedTimestamp) {
        this.puzzleSolvedTimestamp = puzzleSolvedTimestamp;
    }

    public Long getTimestamp() {

        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Lists every field, including the package-private id and puzzleId.
     */
    @Override
    public String toString() {
        return "GameProgress{"
                + "cellIndex=" + cellIndex
                + ", id=" + id
                + ", puzzleId=" + puzzleId
                + ", value='" + value + '\''
                + ", timestamp=" + timestamp
                + ", mode=" + mode
                + ", puzzleOpenedTimestamp=" + puzzleOpenedTimestamp
                + ", puzzleSolvedTimestamp=" + puzzleSolvedTimestamp
                + '}';
    }
}
