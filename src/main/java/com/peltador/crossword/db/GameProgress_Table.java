package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Typed column references for the GameProgress table, used to build DBFlow conditions such as the
 * id match in GameProgress_Adapter.getPrimaryConditionClause. Their names match the column names
 * that the adapter's loadFromCursor reads.
 */
public final class GameProgress_Table {
    /**
     * id uses IntProperty to match the model's primitive int field. The other columns use boxed
     * Property types because they can be NULL.
     */
    public static final IntProperty id = new IntProperty(GameProgress.class, "id");
    public static final Property<Integer> puzzleId = new Property<Integer>(GameProgress.class, "puzzleId");
    public static final Property<String> value = new Property<String>(GameProgress.class, "value");
    public static final Property<Long> timestamp = new Property<Long>(GameProgress.class, "timestamp");
    public static final Property<Integer> cellIndex = new Property<Integer>(GameProgress.class, "cellIndex");
    public static final Property<Integer> mode = new Property<Integer>(GameProgress.class, "mode");
    public static final Property<Long> puzzleOpenedTimestamp = new Property<Long>(GameProgress.class, "puzzleOpenedTimestamp");
    public static final Property<Long> puzzleSolvedTimestamp = new Property<Long>(GameProgress.class, "puzzleSolvedTimestamp");
}
