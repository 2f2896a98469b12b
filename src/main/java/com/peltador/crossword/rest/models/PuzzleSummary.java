/*
 * Immutable puzzle summary with author, editor, title, numeric id and print data; three getters
 * read snake_case JSON keys named by SerializedName.
 */
package com.peltador.crossword.rest.models;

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
