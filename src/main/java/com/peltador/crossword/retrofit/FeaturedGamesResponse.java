/*
 * Immutable featured-games reply holding a status string and the payload read from the JSON key
 * "results".
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public interface FeaturedGamesResponse {
    String getStatus();

    @SerializedName("results")
    FeaturedResults getFeaturedResults();
}
