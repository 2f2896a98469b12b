/*
 * Holds a puzzle pack's metadata, copied field by field from a FeaturedPack. Only the icon URL,
 * IAP product ID, puzzle count and pack name have getters. The other fields are set but not read
 * anywhere in this class.
 */
package com.peltador.crossword.models;

import com.peltador.crossword.retrofit.FeaturedPack;

import java.util.List;

public class PuzzlePackModel {
    private String iconUrl;
    private String createdDate;
    private String iapProductId;
    private String lastModifiedTimestamp;
    private String liveEndDateTimestamp;
    private String liveStartDateTimestamp;

    private Integer numberOfPuzzlesInPack;
    private String packName;
    private String platform;
    private int productId;
    private String productType;
    private String status;

    private List<Integer> freePackIds;

    /**
     * Leaves every object field null and productId at 0.
     */
    public PuzzlePackModel() {}

    /**
     * Copies each value straight from the pack without any checks. A null featuredPack therefore
     * throws NullPointerException on the first getter call.
     */
    public PuzzlePackModel(FeaturedPack featuredPack) {
        iconUrl = featuredPack.getIconUrl();
        createdDate = featuredPack.created();
        iapProductId = featuredPack.getIapProductId();
        lastModifiedTimestamp = featuredPack.lastModified();
        liveEndDateTimestamp = featuredPack.getLiveEndDate();
        liveStartDateTimestamp = featuredPack.getLiveStartDate();
        numberOfPuzzlesInPack = featuredPack.numberOfPuzzles();
        packName = featuredPack.name();
        platform = featuredPack.platform();
        productId = featuredPack.getProductId();
        productType = featuredPack.productType();
        status = featuredPack.status();
        freePackIds = featuredPack.freePuzzleIds();
    }

    public String getIapProductId() {
        return iapProductId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * This is a boxed Integer, so it is null after the no-argument constructor. Unboxing it into
     * an int would then throw.
     */
    public Integer getNumberOfPuzzlesInPack() {
        return numberOfPuzzlesInPack;
    }

    public String getPackName() {
        return packName;
    }
}
