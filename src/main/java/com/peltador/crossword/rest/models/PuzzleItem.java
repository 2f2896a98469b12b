/*
 * Immutables value for one puzzle listing entry: date, author, editor, publish and format types,
 * version and id. Fill percentage, star and solved state are Guava Optionals that may be absent.
 */
package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public interface PuzzleItem {

    @SerializedName("percent_filled")
    Optional<Integer> percentFilled();

    @SerializedName("print_date")
    String printDate();

    String author();

    Optional<String> star();

    @SerializedName("publish_type")
    String publishType();

    Optional<Boolean> solved();

    int version();

    @SerializedName("puzzle_id")
    int puzzleId();

    String editor();

    @SerializedName("format_type")
    String formatType();

}
