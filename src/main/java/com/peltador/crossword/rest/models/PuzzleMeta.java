package com.peltador.crossword.rest.models;

import java.util.List;

import org.immutables.value.Value;

/**
 * Immutable puzzle metadata; unlike PuzzleSummary, no field carries a SerializedName, so JSON keys
 * must match the generated names.
 */
@Value.Immutable
public interface PuzzleMeta {

  String getAuthor();

  String getCopyright();

  String getEditor();

  String getFormatType();

  int getHeight();

  List<String> getLayoutExtra();

  List<String> getLinks();

  List<Note> getNotes();

  String getPrintDate();

  /**
   * Boxed Integer rather than int, unlike width and height.
   */
  Integer getPrintDotw();

  String getPublishType();

  String getTitle();

  int getWidth();
}
