package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface FeaturedPack {
    String name();

    // getter for "free_puzzle_dates"
    @SerializedName("free_puzzle_dates") List<String> freePuzzleDates();

    String status();

    // getter for "icon_url"
    @SerializedName("icon_url") String getIconUrl();

    String created();

    @SerializedName("last_modified") String lastModified();

    /**
     * Boxed type, so a missing key reads as null rather than false.
     */
    Boolean premium();

    String platform();

    // getter for "iap_product_id"
    @SerializedName("iap_product_id") String getIapProductId();

    // getter for "product_id"
    @SerializedName("product_id") Integer getProductId();

    // getter for "num_puzzles"
    @SerializedName("num_puzzles") Integer numberOfPuzzles();

    // getter for "live_date_start"
    @SerializedName("live_date_start") String getLiveStartDate();

    // getter for "free_puzzle_ids"
    @SerializedName("free_puzzle_ids") List<Integer> freePuzzleIds();

    // getter for "product_type"
    @SerializedName("product_type") String productType();

}
