package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/** Immutable implementation of {@link FeaturedResults}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFeaturedResults.builder()}.
 */
public final class ImmutableFeaturedResults implements FeaturedResults {
  /**
   * Never null after construction, because the builder rejects null and refuses to build until it
   * is set; equals and hashCode rely on this.
   */
  private final FeaturedLatestPuzzles latestPuzzles;
  /**
   * Guava immutable list in insertion order, so it can be returned directly without a defensive
   * copy.
   */
  private final ImmutableList<FeaturedPack> featuredPacks;

  private ImmutableFeaturedResults(FeaturedLatestPuzzles latestPuzzles, ImmutableList<FeaturedPack> featuredPacks) {
    this.latestPuzzles = latestPuzzles;
    this.featuredPacks = featuredPacks;
  }

  @Override
  public FeaturedLatestPuzzles getLatestPuzzles() {
    return latestPuzzles;
  }

  @Override
  public ImmutableList<FeaturedPack> getFeaturedPacks() {
    // Callers get the stored list itself; it cannot be modified, so no copy is needed.
    return featuredPacks;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedResults} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedResults
        && equalTo((ImmutableFeaturedResults) another);
  }

  private boolean equalTo(ImmutableFeaturedResults another) {
    // Plain equals is enough because neither field can be null. Pack order matters, since list
    // equality is positional.
    return latestPuzzles.equals(another.latestPuzzles)
        && featuredPacks.equals(another.featuredPacks);
  }

  /**
   * Computes a hash code from attributes: {@code latestPuzzles}, {@code featuredPacks}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 31, and each field multiplies by 17 and adds its hash. The int arithmetic
    // may overflow and wrap, which is harmless. For example, a field hash of 5 gives 31*17+5 =
    // 532.
    int h = 31;
    h = h * 17 + latestPuzzles.hashCode();
    h = h * 17 + featuredPacks.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedResults} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FeaturedResults")
        .omitNullValues()
        .add("latestPuzzles", latestPuzzles)
        .add("featuredPacks", featuredPacks)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedResults ImmutableFeaturedResults}.
   * @return A new ImmutableFeaturedResults builder
   */
  public static ImmutableFeaturedResults.Builder builder() {
    return new ImmutableFeaturedResults.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedResults ImmutableFeaturedResults}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit, and setting the attribute clears its bit. Here there
     * is only one, so the starting mask is 0x1.
     */
    private static final long INIT_BIT_LATEST_PUZZLES = 0x1L;
    /**
     * A set bit means the attribute is still missing. build() succeeds only once every bit has
     * been cleared.
     */
    private long initBits = 0x1L;

    private FeaturedLatestPuzzles latestPuzzles;
    private ImmutableList.Builder<FeaturedPack> featuredPacks = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Initializes the value for the {@link FeaturedResults#getLatestPuzzles() latestPuzzles} attribute.
     * @param latestPuzzles The value for latestPuzzles 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latestPuzzles(FeaturedLatestPuzzles latestPuzzles) {
      // A null value throws NullPointerException at once, with "latestPuzzles" as the message. The
      // missing bit stays set.
      this.latestPuzzles = Preconditions.checkNotNull(latestPuzzles, "latestPuzzles");
      initBits &= ~INIT_BIT_LATEST_PUZZLES;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedResults#getFeaturedPacks() featuredPacks} list.
     * @param element A featuredPacks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFeaturedPacks(FeaturedPack element) {
      // Guava list builders reject null elements, so a null pack fails here rather than at
      // build(). Duplicates are kept.
      this.featuredPacks.add(element);
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedResults ImmutableFeaturedResults}.
     * @return An immutable instance of FeaturedResults
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedResults build() {
      // Any remaining bit means a required attribute was never given, even if it would have
      // defaulted.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // featuredPacks.build() snapshots the elements added so far. Packs added later do not change
      // this instance, although a later build() will include them.
      return new ImmutableFeaturedResults(latestPuzzles, featuredPacks.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Lists only the attributes whose bits are still set, for example "[latestPuzzles]".
      if ((initBits & INIT_BIT_LATEST_PUZZLES) != 0) attributes.add("latestPuzzles");
      return "Cannot build FeaturedResults, some of required attributes are not set " + attributes;
    }
  }
}
