/*
 * Immutables value for one puzzle's progress: fill percentage, solved flag, last-modified and
 * print dates, publish type and id. Star is a Guava Optional, so it may be absent.
 */
package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public interface PercentCompletedPuzzle {

    Optional<String> star();

    @SerializedName("last_modified")
    String lastModified();

    @SerializedName("percent_filled")
    int percentFilled();

    @SerializedName("print_date")
    String printDate();

    @SerializedName("publish_type")
    String publishType();

    boolean solved();

    @SerializedName("puzzle_id")
    int puzzleId();

}
