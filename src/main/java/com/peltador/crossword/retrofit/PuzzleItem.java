/*
 * Immutable puzzle list entry from JSON with author, editor, format, print date, publish type, id
 * and version.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public interface PuzzleItem {
	String author();

	String editor();

	@SerializedName("format_type")
	String formatType();

	/**
	 * Absent when the JSON gives no value, like solved and star, while the int id and version are
	 * required.
	 */
	@SerializedName("percent_filled")
	Optional<Integer> percentFilled();

	@SerializedName("print_date")
	String printDate();

	@SerializedName("publish_type")
	String publishType();

	@SerializedName("puzzle_id")
	int puzzleId();

	Optional<Boolean> solved();

	Optional<String> star();

  int version();
}
