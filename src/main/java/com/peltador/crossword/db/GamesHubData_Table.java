/*
 * Declares a typed DBFlow property for each GamesHubData column, named exactly as the column, for
 * building query conditions; id and puzzleId are IntProperty to match their INTEGER columns, and
 * the rest are String properties over TEXT columns.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class GamesHubData_Table {
  /**
   * The adapter's primary-key clause uses this property.
   */
  public static final IntProperty id = new IntProperty(GamesHubData.class, "id");

  public static final IntProperty puzzleId = new IntProperty(GamesHubData.class, "puzzleId");

  public static final Property<String> title = new Property<String>(GamesHubData.class, "title");

  public static final Property<String> author = new Property<String>(GamesHubData.class, "author");

  public static final Property<String> editor = new Property<String>(GamesHubData.class, "editor");

  public static final Property<String> formatType = new Property<String>(GamesHubData.class, "formatType");

  public static final Property<String> publishType = new Property<String>(GamesHubData.class, "publishType");

  public static final Property<String> printDate = new Property<String>(GamesHubData.class, "printDate");
}
