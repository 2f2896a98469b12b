/*
 * Immutables value for a progress reply: a status, the per-puzzle progress entries, and an
 * optional query time read from query_time.
 */
package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface ProgressResponse {

    String status();

    List<PercentCompletedPuzzle> results();

    @SerializedName("query_time")
    Optional<String> queryTime();

}
