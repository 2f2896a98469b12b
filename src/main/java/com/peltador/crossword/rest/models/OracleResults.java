/*
 * Mutable holder, kept from shrinking by @Keep, for the same puzzle fields as plain values. The
 * publish time stays a string, and the id and delta are primitive longs, so they read as 0 when
 * never set.
 */
package com.peltador.crossword.rest.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OracleResults {
    /**
     * When reading, either print_date or printDate fills this field; when writing, Gson uses
     * print_date.
     */
    @SerializedName(value = "print_date", alternate = {"printDate"})
    private String printDate;
    /**
     * Has no annotation, so its JSON key is the field name, published.
     */
    private String published;
    @SerializedName("puzzle_id")
    private long puzzleId;
    @SerializedName("time_delta")
    private long timeDelta;

    public final String getPrintDate() {
        return this.printDate;
    }

    public final String getPublished() {
        return this.published;
    }

    public final long getPuzzleId() {
        return this.puzzleId;
    }

    public final long getTimeDelta() {
        return this.timeDelta;
    }

    public final void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public final void setPublished(String published) {
        this.published = published;
    }

    public final void setPuzzleId(long puzzleId) {
        this.puzzleId = puzzleId;
    }

    public final void setTimeDelta(long timeDelta) {
        this.timeDelta = timeDelta;
    }
}
