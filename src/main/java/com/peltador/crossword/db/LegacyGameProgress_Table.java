/*
 * Static column references for the LegacyGameProgress table, used to build typed conditions and
 * orderings such as the DAO's where and orderBy clauses.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties for {@link LegacyGameProgress}.
 */
public final class LegacyGameProgress_Table {
  /**
   * Primary Key
   */
  public static final IntProperty id = new IntProperty(LegacyGameProgress.class, "id");

  public static final Property<Integer> puzzleId = new Property<Integer>(LegacyGameProgress.class, "puzzleId");

  public static final Property<String> value = new Property<String>(LegacyGameProgress.class, "value");

  /**
   * Typed as Long to match the timestamp the adapter reads from the cursor as a long.
   */
  public static final Property<Long> timestamp = new Property<Long>(LegacyGameProgress.class, "timestamp");

  /**
   * Ordering by this column gives the row order that save depends on.
   */
  public static final Property<Integer> cellIndex = new Property<Integer>(LegacyGameProgress.class, "cellIndex");

  public static final Property<Integer> mode = new Property<Integer>(LegacyGameProgress.class, "mode");
}
