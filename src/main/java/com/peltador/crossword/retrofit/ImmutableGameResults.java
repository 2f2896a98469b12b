package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/** Immutable implementation of {@link GameResults}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGameResults.builder()}.
 */
public final class ImmutableGameResults extends GameResults {
  private final int puzzleId;
  private final int version;
  /**
   * Required and never null. puzzleData, by contrast, may be null.
   */
  private final PuzzleMeta puzzleMeta;
  /**
   * Nullable, which is why equals and hashCode use the null-tolerant Objects helpers for it.
   */
  private final PuzzleData puzzleData;

  /**
   * Fields are copied from the builder rather than passed one by one, so that the version fallback
   * can ask the builder whether it was set.
   */
  private ImmutableGameResults(Builder builder) {
    this.puzzleId = builder.puzzleId;
    this.puzzleMeta = builder.puzzleMeta;
    this.puzzleData = builder.puzzleData;
    // Falls back to the default version when the builder did not set one
    this.version = builder.versionIsSet() ? builder.version : super.getVersion();
  }

  @Override
  public int getPuzzleId() {
    return puzzleId;
  }

  @Override
  public int getVersion() {
    return version;
  }

  @Override
  public PuzzleMeta getPuzzleMeta() {
    return puzzleMeta;
  }

  @Override
  public PuzzleData getPuzzleData() {
    return puzzleData;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGameResults} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGameResults
        && equalTo((ImmutableGameResults) another);
  }

  private boolean equalTo(ImmutableGameResults another) {
    // Primitives compare with ==, and puzzleMeta cannot be null. puzzleData goes through
    // Objects.equal because two nulls must count as equal.
    return puzzleId == another.puzzleId
        && version == another.version
        && puzzleMeta.equals(another.puzzleMeta)
        && Objects.equal(puzzleData, another.puzzleData);
  }

  /**
   * Computes a hash code from attributes: {@code puzzleId}, {@code version}, {@code puzzleMeta}, {@code puzzleData}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same 31-seed, times-17 hash scheme. Objects.hashCode gives 0 for a null puzzleData, so a
    // missing value still hashes consistently.
    int h = 31;
    h = h * 17 + puzzleId;
    h = h * 17 + version;
    h = h * 17 + puzzleMeta.hashCode();
    h = h * 17 + Objects.hashCode(puzzleData);
    return h;
  }

  /**
   * Prints the immutable value {@code GameResults} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops puzzleData from the text when it is null. The int fields are always
    // printed.
    return MoreObjects.toStringHelper("GameResults")
        .omitNullValues()
        .add("puzzleId", puzzleId)
        .add("version", version)
        .add("puzzleMeta", puzzleMeta)
        .add("puzzleData", puzzleData)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableGameResults ImmutableGameResults}.
   * @return A new ImmutableGameResults builder
   */
  public static ImmutableGameResults.Builder builder() {
    return new ImmutableGameResults.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameResults ImmutableGameResults}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required bits live in initBits and the optional bits live in optBits. OPT_BIT_VERSION
     * sharing the value 0x1 with INIT_BIT_PUZZLE_ID is fine because the two words are separate.
     */
    private static final long INIT_BIT_PUZZLE_ID = 0x1L;
    private static final long INIT_BIT_PUZZLE_META = 0x2L;
    private static final long OPT_BIT_VERSION = 0x1L;
    /**
     * puzzleId and puzzleMeta start missing, giving a mask of 0x3.
     */
    private long initBits = 0x3L;
    /**
     * Starts at 0, meaning version has not been set and the superclass default will be used.
     */
    private long optBits;

    /**
     * A primitive with a default of 0, so the init bit, not the value, records whether it was set.
     * An explicit 0 counts as set.
     */
    private int puzzleId;
    /**
     * Stays 0 until version() is called. That 0 is ignored unless the opt bit is set.
     */
    private int version;
    private PuzzleMeta puzzleMeta;
    private PuzzleData puzzleData;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link GameResults#getPuzzleId() puzzleId} attribute.
     * @param puzzleId The value for puzzleId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder puzzleId(int puzzleId) {
      this.puzzleId = puzzleId;
      initBits &= ~INIT_BIT_PUZZLE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GameResults#getVersion() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = version;
      // Marks version as explicitly set, so even an explicit 0 overrides the default.
      optBits |= OPT_BIT_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link GameResults#getPuzzleMeta() puzzleMeta} attribute.
     * @param puzzleMeta The value for puzzleMeta 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder puzzleMeta(PuzzleMeta puzzleMeta) {
      // A null puzzleMeta is rejected here, and the required bit stays set.
      this.puzzleMeta = Preconditions.checkNotNull(puzzleMeta, "puzzleMeta");
      initBits &= ~INIT_BIT_PUZZLE_META;
      return this;
    }

    /**
     * Initializes the value for the {@link GameResults#getPuzzleData() puzzleData} attribute.
     * @param puzzleData The value for puzzleData (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder puzzleData(PuzzleData puzzleData) {
      // No null check and no init bit, because puzzleData is optional and null is allowed.
      this.puzzleData = puzzleData;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameResults ImmutableGameResults}.
     * @return An immutable instance of GameResults
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGameResults build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder itself is handed to the constructor, so the constructor reads its current
      // fields and opt bits.
      return new ImmutableGameResults(this);
    }

    /**
     * Read by the constructor to choose between the builder's version and super.getVersion().
     */
    private boolean versionIsSet() {
      return (optBits & OPT_BIT_VERSION) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_PUZZLE_ID) != 0) attributes.add("puzzleId");
      if ((initBits & INIT_BIT_PUZZLE_META) != 0) attributes.add("puzzleMeta");
      return "Cannot build GameResults, some of required attributes are not set " + attributes;
    }
  }
}
