/*
 * Immutable pack metadata from JSON: two purchase flags, an optional purchase flag, free puzzle
 * lists, icon URL, name, puzzle count and product id.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public abstract class PackMeta {

    /**
     * Falls back to true when no value is set, so a pack is premium unless told otherwise.
     */
    public @Value.Default boolean premium() {
        return true;
    }

    /**
     * Falls back to false when no value is set.
     */
    public @Value.Default boolean isAvailableForPurchase() {
        return false;
    }

    /**
     * Absent when unset, unlike the two flags above, which have defaults.
     */
    public abstract Optional<Boolean> forPurchase();

    @SerializedName("free_puzzle_dates")
    public abstract List<String> freePuzzleDates();

    @SerializedName("free_puzzle_ids")
    public abstract List<Integer> freePuzzleIds();

    @SerializedName("icon_url")
    public abstract String iconURL();

    public abstract String name();

    @SerializedName("num_puzzles")
    public abstract int numPuzzles();

    @SerializedName("iap_product_id")
    public abstract String productId();
}
