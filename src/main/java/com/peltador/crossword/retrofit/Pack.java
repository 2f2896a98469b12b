/*
 * Immutable pack description read from JSON, with its snake_case fields bound through
 * SerializedName: free puzzle dates and ids, icon URL, name, id and puzzle results.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface Pack {
    @SerializedName("free_puzzle_dates")
    List<String> freePuzzleDates();
    @SerializedName("free_puzzle_ids")
    List<Integer> freePuzzleIds();
    @SerializedName("icon_url")
    String iconURL();
    String name();
    @SerializedName("pack_id")
    int packId();
    List<GameResults> puzzles();
}
