/*
 * Immutable per-puzzle progress record from JSON: modification time, percent filled, print date,
 * publish type, id, solved flag and star.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public interface PercentCompletedPuzzle {
	@SerializedName("last_modified")
  String lastModified();

  @SerializedName("percent_filled")
  int percentFilled();

  @SerializedName("print_date")
  String printDate();

  @SerializedName("publish_type")
  String publishType();

  @SerializedName("puzzle_id")
  int puzzleId();

  boolean solved();

  /**
   * Absent when no star value is given, while every other field is required.
   */
  Optional<String> star();
}
