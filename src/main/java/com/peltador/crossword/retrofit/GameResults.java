/*
 * Immutable entry for one puzzle, pairing its id with metadata and data read from puzzle_meta,
 * puzzle_id and puzzle_data; version defaults to 0 when not supplied.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public abstract class GameResults {
    @SerializedName(value = "puzzle_meta")
    public abstract PuzzleMeta getPuzzleMeta();

    @SerializedName(value = "puzzle_id")
    public abstract int getPuzzleId();

    @SerializedName(value = "puzzle_data")
    public abstract PuzzleData getPuzzleData();

    @Value.Default
    public int getVersion() {
        return 0;
    }
}
