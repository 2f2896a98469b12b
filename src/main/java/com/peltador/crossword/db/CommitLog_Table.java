/*
 * Declares one typed column reference for each CommitLog column, named as in the table. Queries
 * such as DeleteDAO's puzzleId delete and CommitLog_Adapter's id clause use them to build
 * conditions without raw column strings.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CommitLog_Table {
  public static final IntProperty id = new IntProperty(CommitLog.class, "id");

  public static final IntProperty puzzleId = new IntProperty(CommitLog.class, "puzzleId");

  /**
   * The adapter stores this as the integer 1 or 0, even though it is typed as Boolean here.
   */
  public static final Property<Boolean> committed = new Property<Boolean>(CommitLog.class, "committed");

  public static final Property<String> commitId = new Property<String>(CommitLog.class, "commitId");

  public static final Property<Boolean> resetTimer = new Property<Boolean>(CommitLog.class, "resetTimer");

  public static final LongProperty timestamp = new LongProperty(CommitLog.class, "timestamp");

  public static final Property<String> board = new Property<String>(CommitLog.class, "board");

  public static final IntProperty timerDiff = new IntProperty(CommitLog.class, "timerDiff");
}
