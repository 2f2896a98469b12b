/*
 * Immutable summary of one featured puzzle, the element type of both FeaturedLatestPuzzles lists,
 * with snake_case JSON keys mapped to accessors through @SerializedName.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public interface FeaturedPuzzle {
    Badge getBadge();

    Boolean solved();

    @SerializedName("format_type") String getFormatType();

    String getTitle();

    Float percentage();

    String getEditor();

    String star();

    @SerializedName("print_date") String getPrintDate();

    String getAuthor();

    @SerializedName("puzzle_id") Integer getPuzzleId();

    @SerializedName("publish_type") String getPublishType();

}
