/*
 * Holds a puzzle pack's fields, with dates and timestamps kept as strings; productId is a
 * primitive int, while numberOfPuzzlesInPack may be null.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PuzzlePack extends BaseModel{
    int productId;

    String createdDate;

    String iapProductId;

    String lastModifiedTimestamp;

    String liveEndDateTimestamp;

    String liveStartDateTimestamp;

    String platform;

    String productType;

    String iconUrl;

    String status;

    String packName;

    Integer numberOfPuzzlesInPack;
}
