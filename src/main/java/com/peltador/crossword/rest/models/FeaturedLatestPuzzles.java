/*
 * Immutable pair of featured puzzle lists, read from the JSON keys "daily" and "mini".
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface FeaturedLatestPuzzles {

    @SerializedName("daily") List<FeaturedPuzzle> dailies();

    @SerializedName("mini") List<FeaturedPuzzle> minis();
}
