/*
 * Declares a puzzle pack as an Immutables value: its name, icon URL, pack id, contained game
 * results, and the dates and ids of free puzzles, with Gson key names.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface Pack {

    String name();

    @SerializedName("free_puzzle_dates")
    List<String> freePuzzleDates();

    List<GameResults> puzzles();

    @SerializedName("free_puzzle_ids")
    List<Integer> freePuzzleIds();

    @SerializedName("pack_id")
    int packId();

    @SerializedName("icon_url")
    String iconURL();

}
