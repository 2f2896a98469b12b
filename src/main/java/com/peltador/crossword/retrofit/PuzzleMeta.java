package com.peltador.crossword.retrofit;

import java.util.List;

import org.immutables.value.Value;

/**
 * Value type for puzzle metadata; only getPrintDotw is a boxed Integer.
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

	Integer getPrintDotw();

	String getPublishType();

	String getTitle();

	int getWidth();
}
