/*
 * Immutable value for one crossword clue, read from JSON through Gson; getClueNum and getIndex
 * default to 0 when unset, and every other attribute is required.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public abstract class Clue {
    public abstract String getType();

    @Value.Default
    public int getClueNum() {
        return 0;
    }

    @Value.Default
    public int getIndex() {
        return 0;
    }

    public abstract String formatted();

    public abstract int getClueStart();

    public abstract int getClueEnd();

    /**
     * The text is read from the JSON key "value", or from "clueText" when that key appears
     * instead.
     */
    @SerializedName(value = "value", alternate = {"clueText"})
    public abstract String getClueText();

    public abstract RelatedClueData getRelated();

    public abstract List<Integer> getSquares();
}
