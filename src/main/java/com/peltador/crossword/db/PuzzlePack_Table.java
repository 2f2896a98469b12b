/*
 * Holds one typed, static column handle per PuzzlePack table column, which query builders use to
 * form conditions; the adapter's getPrimaryConditionClause matches rows with
 * productId.eq(model.productId). Each name string must equal the column name used in the adapter's
 * CREATE TABLE and cursor lookups, or queries would name a column that does not exist.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Table structure for the {@link PuzzlePack}.
 */
public final class PuzzlePack_Table {

    /**
     * Primary key
     */
    public static final IntProperty productId = new IntProperty(PuzzlePack.class, "productId");

    public static final Property<String> platform = new Property<>(PuzzlePack.class, "platform");

    public static final Property<String> iapProductId = new Property<>(PuzzlePack
            .class, "iapProductId");

    public static final Property<String> productType = new Property<>(PuzzlePack.class, "productType");

    public static final Property<String> createdDate = new Property<>(PuzzlePack.class, "createdDate");

    /**
     * Date and timestamp columns are String properties because the table declares them as TEXT.
     */
    public static final Property<String> lastModifiedTimestamp = new Property<>(PuzzlePack.class, "lastModifiedTimestamp");

    public static final Property<String> liveStartDateTimestamp = new Property<>(PuzzlePack
            .class, "liveStartDateTimestamp");

    public static final Property<String> liveEndDateTimestamp = new Property<>(PuzzlePack
            .class, "liveEndDateTimestamp");

    public static final Property<String> packName = new Property<>(PuzzlePack.class, "packName");

    public static final Property<String> status = new Property<>(PuzzlePack.class, "status");

    public static final Property<String> iconUrl = new Property<>(PuzzlePack.class, "iconUrl");

    /**
     * This is a boxed Property<Integer>, unlike the IntProperty key, matching the nullable Integer
     * field that the adapter binds as NULL when unset.
     */
    public static final Property<Integer> numberOfPuzzlesInPack = new Property<>(PuzzlePack
            .class, "numberOfPuzzlesInPack");
}
