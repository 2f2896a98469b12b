/*
 * A DBFlow model holding an id, a puzzle ID, a cell index, a string value, a mode and a timestamp.
 * Every field except id is a nullable wrapper type, and setters store values as given.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class LegacyGameProgress extends BaseModel{

    /**
     * Has no accessor, so only code in this package reads or sets it.
     */
    int id;

    /**
     * Has a setter only; reading it needs package access.
     */
    Integer puzzleId;

    private String value;

    private Long timestamp;

    private Integer mode;

    private Integer cellIndex;

    public Integer getCellIndex(){
        return cellIndex;
    }

    public void setCellIndex(Integer cellIndex){
        this.cellIndex = cellIndex;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setPuzzleId(Integer puzzleId){
        this.puzzleId = puzzleId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the value unchanged, with no unit conversion.
     */
    public void setTimestamp(Long timestampInSeconds) {
        this.timestamp = timestampInSeconds;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    @Override
    public String toString() {
        return "LegacyGameProgress{" +
                "cellIndex=" + cellIndex +
                ", id=" + id +
                ", puzzleId=" + puzzleId +
                ", value='" + value + '\'' +
                ", timestamp=" + timestamp +
                ", mode=" + mode +
                '}';
    }
}
