package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link Pack}.
 *
 * @see Pack
 */
public final class ImmutablePack implements Pack {
  private final int packId;
  private final String name;
  private final String iconURL;
  private final ImmutableList<String> freePuzzleDates;
  private final ImmutableList<Integer> freePuzzleIds;
  private final ImmutableList<GameResults> puzzles;

  private ImmutablePack(
      int packId,
      String name,
      String iconURL,
      ImmutableList<String> freePuzzleDates,
      ImmutableList<Integer> freePuzzleIds,
      ImmutableList<GameResults> puzzles) {
    this.packId = packId;
    this.name = name;
    this.iconURL = iconURL;
    this.freePuzzleDates = freePuzzleDates;
    this.freePuzzleIds = freePuzzleIds;
    this.puzzles = puzzles;
  }

  /**
   * Returns the pack id.
   */
  @Override
  public int packId() {
    return packId;
  }

  /**
   * Returns name of the pack.
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * Returns path to the pack icon.
   */
  @Override
  public String iconURL() {
    return iconURL;
  }

  /**
   * Returns the dates of the free puzzles in the pack.
   */
  @Override
  public ImmutableList<String> freePuzzleDates() {
    return freePuzzleDates;
  }

  /**
   * Returns the ids of the free puzzles in the pack.
   */
  @Override
  public ImmutableList<Integer> freePuzzleIds() {
    return freePuzzleIds;
  }

  /**
   * Returns a list of puzzles contained in the pack.
   */
  @Override
  public ImmutableList<GameResults> puzzles() {
    return puzzles;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePack} that have equal attribute
   * values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    return this == another
        || another instanceof ImmutablePack
            && equalTo((ImmutablePack) another);
  }

  private boolean equalTo(ImmutablePack another) {
    // Lists compare element by element in order, so the same ids in a different order make two
    // packs unequal.
    return packId == another.packId
        && name.equals(another.name)
        && iconURL.equals(another.iconURL)
        && freePuzzleDates.equals(another.freePuzzleDates)
        && freePuzzleIds.equals(another.freePuzzleIds)
        && puzzles.equals(another.puzzles);
  }

  /**
   * Computes a hash code from the attribute values.
   */
  @Override
  public int hashCode() {
    // packId is added directly as its own hash; the sum may overflow, which Java int arithmetic
    // wraps silently.
    int h = packId + 527;
    h = h * 17 + name.hashCode();
    h = h * 17 + iconURL.hashCode();
    h = h * 17 + freePuzzleDates.hashCode();
    h = h * 17 + freePuzzleIds.hashCode();
    h = h * 17 + puzzles.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Pack} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Pack")
        .omitNullValues()
        .add("packId", packId)
        .add("name", name)
        .add("iconURL", iconURL)
        .add("freePuzzleDates", freePuzzleDates)
        .add("freePuzzleIds", freePuzzleIds)
        .add("puzzles", puzzles)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutablePack ImmutablePack}.
   * <pre>
   * ImmutablePack.builder()
   *    .packId(int) // required {@link Pack#packId() packId}
   *    .name(String) // required {@link Pack#name() name}
   *    .iconURL(String) // required {@link Pack#iconURL() iconURL}
   *    .addFreePuzzleDates(String) // {@link Pack#freePuzzleDates() freePuzzleDates} elements
   *    .addFreePuzzleIds(int) // {@link Pack#freePuzzleIds() freePuzzleIds} elements
   *    .addPuzzles(GameResults) // {@link Pack#puzzles() puzzles} elements
   *    .build();
   * </pre>
   * @return A new ImmutablePack builder
   */
  public static ImmutablePack.Builder builder() {
    return new ImmutablePack.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePack ImmutablePack}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    private int packId;
    private String name;
    private String iconURL;
    private ImmutableList.Builder<String> freePuzzleDates = ImmutableList.builder();
    private ImmutableList.Builder<Integer> freePuzzleIds = ImmutableList.builder();
    private ImmutableList.Builder<GameResults> puzzles = ImmutableList.builder();
    /**
     * 0x7 covers three required attributes: 0x1 packId, 0x2 name, 0x4 iconURL. The lists are
     * optional and may stay empty.
     */
    private long initBits = 0x7L;

    private Builder() {
    }

    /**
     * Sets the value for {@link Pack#packId() packId}.
     * @param packId the pack id.
     * @return This builder for chaining
     */
    public final Builder packId(int packId) {
      // packId is a primitive, so 0 is a legal value; the bit, not the value, records whether it
      // was set.
      this.packId = packId;
      initBits &= ~0x1L;
      return this;
    }

    /**
     * Sets the value for {@link Pack#name() name}.
     * @param name name of the pack.
     * @return This builder for chaining
     */
    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~0x2L;
      return this;
    }

    /**
     * Sets the value for {@link Pack#iconURL() iconURL}.
     * @param iconURL path to the pack icon.
     * @return This builder for chaining
     */
    public final Builder iconURL(String iconURL) {
      this.iconURL = Preconditions.checkNotNull(iconURL, "iconURL");
      initBits &= ~0x4L;
      return this;
    }

    /**
     * Adds an element to {@link Pack#freePuzzleDates() freePuzzleDates} list.
     * @param element A freePuzzleDates element
     * @return This builder for chaining
     */
    public final Builder addFreePuzzleDates(String element) {
      // ImmutableList.Builder rejects null elements, so a null date fails here rather than at
      // build.
      freePuzzleDates.add(element);
      return this;
    }

    /**
     * Adds an element to {@link Pack#freePuzzleIds() freePuzzleIds} list.
     * @param element A freePuzzleIds element
     * @return This builder for chaining
     */
    public final Builder addFreePuzzleIds(int element) {
      // Calls append in order, and duplicates are kept; the built list preserves both.
      freePuzzleIds.add(element);
      return this;
    }

    /**
     * Adds an element to {@link Pack#puzzles() puzzles} list.
     * @param element A puzzles element
     * @return This builder for chaining
     */
    public final Builder addPuzzles(GameResults element) {
      puzzles.add(element);
      return this;
    }

    /**
     * Builds a new {@link ImmutablePack ImmutablePack}.
     * @return An immutable instance of Pack
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePack build() {
      if (initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Each list builder is snapshotted at this point, so elements added to this Builder
      // afterwards never reach the returned instance.
      return new ImmutablePack(
          packId,
          name,
          iconURL,
          freePuzzleDates.build(),
          freePuzzleIds.build(),
          puzzles.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & 0x1L) != 0) attributes.add("packId");
      if ((initBits & 0x2L) != 0) attributes.add("name");
      if ((initBits & 0x4L) != 0) attributes.add("iconURL");
      return "Cannot build Pack, some of required attributes are not set " + attributes;
    }
  }
}
