/*
 * Ties each of the two crossword kinds to its display name, drawable ids and a typed array of
 * progress images. The progress images are picked by mapping a completion percentage onto the
 * array's indices. forCount picks the kind from a count.
 */
package com.peltador.crosswordlib.view.calendar;

import android.content.res.Resources;
import android.content.res.TypedArray;

import unnamed.R;

public enum CrosswordType {
  DAILY("Daily", R.drawable.daily_disabled, R.drawable.daily_enabled, R.drawable.daily_gold_star,
      R.drawable.daily_blue_star, R.array.daily_progress),
  MINI("Mini", R.drawable.mini_disabled, R.drawable.mini_enabled, R.drawable.mini_star,
      R.drawable.mini_star, R.array.mini_progress);

  /**
   * All fields are fixed per constant; images is the id of an array resource, not a drawable, and
   * is only read through obtainTypedArray in getImageResourceId.
   */
  private final String puzzleType;
  private final int disabledImage;
  private final int enabledImage;
  private final int goldStar;
  private final int blueStar;
  private final int images;

  CrosswordType(String puzzleType, int disabledImage, int enabledImage, int goldStar, int blueStar,
      int images) {
    this.puzzleType = puzzleType;
    this.disabledImage = disabledImage;
    this.enabledImage = enabledImage;
    this.goldStar = goldStar;
    this.blueStar = blueStar;
    this.images = images;
  }

  /**
   * Only counts strictly above 10 give DAILY, so a count of exactly 10 gives MINI.
   */
  public static CrosswordType forCount(int count) {
    if (count > 10) {
      return DAILY;
    }
    return MINI;
  }

  /**
   * Spreads 0..100 over indices 0..n-1 and rounds up. With 5 images the divisor is 25, so 0 gives
   * 0, 30 gives ceil(1.2) = 2 and 100 gives 4, the last image.
   */
  private int computeImageIndex(float percentComplete, TypedArray images) {
    float imageDivisor = 100.0f / (images.length() - 1.0f);
    return (int) Math.ceil(percentComplete / imageDivisor);
  }

  /**
   * Returns -1 when the array cannot be obtained or the chosen entry has no resource id. The array
   * is recycled after the single read.
   */
  public int getImageResourceId(Resources resources, int percentComplete) {
    TypedArray images = resources.obtainTypedArray(this.images);
    if (images == null) {
      return -1;
    }
    int result = images.getResourceId(computeImageIndex(percentComplete, images), -1);
    images.recycle();
    return result;
  }

  public int getBlueStar() {
    return blueStar;
  }

  public int getDisabledImage() {
    return disabledImage;
  }

  public int getEnabledImage() {
    return enabledImage;
  }

  public int getGoldStar() {
    return goldStar;
  }

  public String getPuzzleType() {
    return puzzleType;
  }
}
