/*
 * Immutable progress response with an optional query time, per-puzzle completion results and a
 * status string.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface ProgressResponse {
  @SerializedName("query_time")
  Optional<String> queryTime();

  List<PercentCompletedPuzzle> results();

  String status();
}
