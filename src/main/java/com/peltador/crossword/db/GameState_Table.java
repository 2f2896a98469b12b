/*
 * Declares one typed DBFlow property for each GameState column, named exactly as the column, for
 * building conditions and SET clauses such as GameStateDao's puzzleId filters and time-column
 * updates.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class GameState_Table {
  /**
   * An IntProperty, matching the INTEGER primary key; the time and counter columns below are typed
   * Long and status is typed String, the same types the adapter's getters use.
   */
  public static final IntProperty puzzleId = new IntProperty(GameState.class, "puzzleId");

  public static final Property<String> status = new Property<String>(GameState.class, "status");

  public static final Property<Long> firstOpened = new Property<Long>(GameState.class, "firstOpened");

  public static final Property<Long> firstSolved = new Property<Long>(GameState.class, "firstSolved");

  public static final Property<Long> firstCleared = new Property<Long>(GameState.class, "firstCleared");

  public static final Property<Long> firstRevealed = new Property<Long>(GameState.class, "firstRevealed");

  public static final Property<Long> firstTimerReset = new Property<Long>(GameState.class, "firstTimerReset");

  public static final Property<Long> timeSpentInPuzzle = new Property<Long>(GameState.class, "timeSpentInPuzzle");

  public static final Property<Long> percentComplete = new Property<Long>(GameState.class, "percentComplete");

  public static final Property<Long> lastUpdateTime = new Property<Long>(GameState.class, "lastUpdateTime");
}
