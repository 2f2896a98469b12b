/*
 * Immutable description of a featured puzzle pack, mapped from snake_case JSON keys such as
 * product_id and num_puzzles. Every attribute is required. Dates, including created and
 * lastModified, stay raw strings, and free puzzles are listed both by id and by date.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface FeaturedPack {
	@SerializedName("product_id")
	Integer getProductId();

	String name();

	@SerializedName("num_puzzles")
	Integer numberOfPuzzles();

	String created();

	@SerializedName("iap_product_id")
	String getIapProductId();

	@SerializedName("live_date_start")
	String getLiveStartDate();

    @SerializedName("live_date_end")
    String getLiveEndDate();

	Boolean premium();

	String status();

	@SerializedName("icon_url")
	String getIconUrl();

    @SerializedName("free_puzzle_ids")
    List<Integer> freePuzzleIds();

	@SerializedName("last_modified")
	String lastModified();

    @SerializedName("free_puzzle_dates")
    List<String> freePuzzleDates();

    @SerializedName("product_type")
    String productType();

    String platform();
}
