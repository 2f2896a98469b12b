/*
 * Declares an Immutables value for one puzzle record, with Gson key names for its print date,
 * publish instant, id and time delta.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import java.time.Instant;

import org.immutables.value.Value;

@Value.Immutable
public interface OraclePuzzle {

    @SerializedName("print_date")
    String printDate();

    @SerializedName("published")
    Instant published();

    @SerializedName("puzzle_id")
    Integer puzzleId();

    @SerializedName("time_delta")
    Long timeDelta();
}
