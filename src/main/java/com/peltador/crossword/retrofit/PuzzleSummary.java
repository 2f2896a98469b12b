/*
 * Immutable short puzzle summary from JSON: author, editor, format type, print date, publish type,
 * id and title, with snake_case fields mapped through SerializedName.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public interface PuzzleSummary {
	String getAuthor();

	String getEditor();

  @SerializedName("format_type")
	String getFormatType();

  @SerializedName("print_date")
	String getPrintDate();

  @SerializedName("publish_type")
	String getPublishType();

	int getPuzzleId();

	String getTitle();
}
