/*
 * Abstract clue value from which ImmutableClue is generated, holding the clue's number, start and
 * end, text, squares and related-clue data.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
abstract public class Clue {
    public abstract ClueNumType getClueNum();
    public abstract int getClueStart();
    /**
     * Gson writes this under "value" and accepts either "value" or "clueText" when reading.
     */
    @SerializedName(value = "value", alternate = "clueText") public abstract String getClueText();
    public abstract int getClueEnd();
    /**
     * Left unset in a builder, index comes out as 0.
     */
    @Value.Default
    public int getIndex() { return 0; };
    abstract public List<Integer> getSquares();
    public abstract String formatted();
    public abstract RelatedClueData getRelated();
    public abstract String getType();
}
