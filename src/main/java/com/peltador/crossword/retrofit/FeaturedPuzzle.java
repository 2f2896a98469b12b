/*
 * Immutable summary of one featured puzzle: id, author, editor and title, plus format, print date
 * and publish type read from snake_case JSON keys, with the print date kept as a string.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public interface FeaturedPuzzle {
    @SerializedName(value = "puzzle_id")
    Integer getPuzzleId();

    String getAuthor();

    String getEditor();

    String getTitle();

    @SerializedName(value = "format_type")
    String getFormatType();

    @SerializedName(value = "print_date")
    String getPrintDate();

    @SerializedName(value = "publish_type")
    String getPublishType();

}
