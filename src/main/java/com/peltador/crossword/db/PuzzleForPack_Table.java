package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties for {@link PuzzleForPack}.
 */
public final class PuzzleForPack_Table {
  /**
   * Primary Key
   */
  public static final Property<Integer> packID = new Property<Integer>(PuzzleForPack.class, "packID");

  /**
   * Primary Key
   */
  public static final Property<Integer> puzzleID = new Property<Integer>(PuzzleForPack.class, "puzzleID");
}
