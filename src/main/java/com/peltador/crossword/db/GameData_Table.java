/*
 * Declares one typed column reference for each GameData column, named as in the table, so query
 * builders can form conditions without raw strings. DeleteDAO uses puzzleId to remove one puzzle,
 * and GameData_Adapter uses it as the row key.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class GameData_Table {
  public static final IntProperty puzzleId = new IntProperty(GameData.class, "puzzleId");

  public static final Property<String> puzzlePackIap = new Property<String>(GameData.class, "puzzlePackIap");

  public static final Property<String> formatType = new Property<String>(GameData.class, "formatType");

  public static final Property<String> publishType = new Property<String>(GameData.class, "publishType");

  public static final Property<String> printDate = new Property<String>(GameData.class, "printDate");

  /**
   * Refers to the column that holds the full puzzle as Gson JSON text.
   */
  public static final Property<String> jsonData = new Property<String>(GameData.class, "jsonData");

  public static final Property<String> author = new Property<String>(GameData.class, "author");

  public static final Property<String> editor = new Property<String>(GameData.class, "editor");

  public static final Property<String> title = new Property<String>(GameData.class, "title");
}
