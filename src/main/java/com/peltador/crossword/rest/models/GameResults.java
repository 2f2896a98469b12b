/*
 * Immutable result pairing a puzzle id with its data and metadata, read from puzzle_id,
 * puzzle_data and puzzle_meta.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
abstract public class GameResults {
    /**
     * version is 0 unless set.
     */
    @Value.Default public int getVersion() { return 0; }
    @SerializedName("puzzle_id") public abstract int getPuzzleId();
    @SerializedName("puzzle_data") public abstract PuzzleData getPuzzleData();
    @SerializedName("puzzle_meta") public abstract PuzzleMeta getPuzzleMeta();
}
