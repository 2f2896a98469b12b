/*
 * Immutable lists of the newest puzzles, split into dailies and minis from the JSON keys "daily"
 * and "mini".
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface FeaturedLatestPuzzles {
    @SerializedName("daily")
    List<FeaturedPuzzle> dailies();

    @SerializedName("mini")
    List<FeaturedPuzzle> minis();
}
