/*
 * Holds two immutable lists of featured puzzles, dailies and minis, as one value. The nested
 * Builder appends puzzles to each list one at a time, and build freezes both lists in insertion
 * order. Nothing is required, so building with no additions gives two empty lists.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

public final class ImmutableFeaturedLatestPuzzles implements FeaturedLatestPuzzles {
  private final ImmutableList<FeaturedPuzzle> dailies;
  private final ImmutableList<FeaturedPuzzle> minis;

  private ImmutableFeaturedLatestPuzzles(
      ImmutableList<FeaturedPuzzle> dailies,
      ImmutableList<FeaturedPuzzle> minis) {
    this.dailies = dailies;
    this.minis = minis;
  }

  @Override
  public ImmutableList<FeaturedPuzzle> dailies() {
    return dailies;
  }

  @Override
  public ImmutableList<FeaturedPuzzle> minis() {
    return minis;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedLatestPuzzles
        && equalTo((ImmutableFeaturedLatestPuzzles) another);
  }

  private boolean equalTo(ImmutableFeaturedLatestPuzzles another) {
    return dailies.equals(another.dailies)
        && minis.equals(another.minis);
  }

  @Override
  public int hashCode() {
    int h = 31;
    // ImmutableList equality and hashing depend on element order, so the same puzzles in another
    // order, or moved from dailies to minis, make an unequal value.
    h = h * 17 + dailies.hashCode();
    h = h * 17 + minis.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FeaturedLatestPuzzles")
        .omitNullValues()
        .add("dailies", dailies)
        .add("minis", minis)
        .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Guava's ImmutableList.Builder throws a NullPointerException on a null element, so each add
     * call fails on null instead of storing it.
     */
    private ImmutableList.Builder<FeaturedPuzzle> dailies = ImmutableList.builder();
    private ImmutableList.Builder<FeaturedPuzzle> minis = ImmutableList.builder();

    private Builder() {
    }

    public final Builder addDailies(FeaturedPuzzle element) {
      this.dailies.add(element);
      return this;
    }

    public final Builder addMinis(FeaturedPuzzle element) {
      this.minis.add(element);
      return this;
    }

    public ImmutableFeaturedLatestPuzzles build() {
      return new ImmutableFeaturedLatestPuzzles(
          dailies.build(),
          minis.build());
    }
  }
}
