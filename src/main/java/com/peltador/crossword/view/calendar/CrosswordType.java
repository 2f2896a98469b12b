/*
 * Ties each crossword kind to the drawables the calendar shows for disabled, enabled, gold-star
 * and blue-star days, and to a resource array of progress images. calcPercentImage turns a fill
 * percentage into one entry of that array, and fromWidth picks the kind from the puzzle width.
 */
package com.peltador.crossword.view.calendar;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.peltador.crossword.R;

public enum CrosswordType {
    DAILY(R.drawable.cal_blank, R.drawable.cal_dot_red, R.drawable.cal_star, R.drawable.cal_star_blue, R.array.daily_percentage_images),
    MINI(R.drawable.cal_blank_m, R.drawable.cal_dot_blue, R.drawable.cal_mstar_gold, R.drawable.cal_mstar_gold, R.array.mini_percentage_images);

    private final int disabledImage;
    private final int enabledImage;
    private final int goldStar;
    private final int blueStar;
    private final int images;

    CrosswordType(final int disabledImage, final int enabledImage, final int goldStar, final int blueStar, final int images) {
        this.disabledImage = disabledImage;
        this.enabledImage = enabledImage;
        this.goldStar = goldStar;
        this.blueStar = blueStar;
        this.images = images;
    }

    public int getDisabledImage() {
        return disabledImage;
    }

    public int getEnabledImage() {
        return enabledImage;
    }

    /**
     * Returns -1 when the array cannot be obtained or the chosen entry has no resource id. The
     * TypedArray is recycled after its single read.
     */
    public int calcPercentImage(final Resources resources, final int percentage) {
        int resource = -1;

        final TypedArray typedArray = resources.obtainTypedArray(images);
        if (typedArray != null) {
            final int index = getIndex(percentage, typedArray);
            resource = typedArray.getResourceId(index, -1);
            typedArray.recycle();
        }
        return resource;
    }

    /**
     * Splits 0 to 100 into length minus one buckets and rounds up. With 11 images each bucket is
     * 10, so 35 gives index 4, 0 gives 0 and 100 gives 10.
     */
    private int getIndex(final float percentage, final TypedArray typedArray) {
        final float size = typedArray.length() - 1.0f;
        final float bucketSize = 100.0f / size;
        final float val = percentage / bucketSize;
        return (int) Math.ceil(val);
    }

    public int getGoldStar() {
        return goldStar;
    }

    public int getBlueStar() {
        return blueStar;
    }

    /**
     * Widths above 10 give DAILY; widths of 10 and below give MINI.
     */
    public static CrosswordType fromWidth(final int width) {
        return width > 10 ? DAILY : MINI;
    }
}
