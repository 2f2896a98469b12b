/*
 * Immutable body of a featured-games reply: the featured packs from "featured_packs" and the
 * newest puzzles from "latest_puzzles".
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface FeaturedResults {

    @SerializedName("featured_packs")
    List<FeaturedPack> getFeaturedPacks();

    @SerializedName("latest_puzzles")
    FeaturedLatestPuzzles getLatestPuzzles();

}
