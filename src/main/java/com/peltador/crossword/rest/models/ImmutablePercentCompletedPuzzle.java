/*
 * Holds one puzzle's progress record as an unmodifiable value and offers two ways to make one. A
 * Builder gathers the fields and refuses to build until all six required ones are set. The
 * with-methods copy an existing instance with one field replaced. Required string fields are
 * rejected when null, while the optional star is held as a Guava Optional that is absent by
 * default. Equality and hashing cover all seven fields, so two records with the same values are
 * interchangeable in sets and maps.
 */
package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Booleans;
import com.google.common.base.MoreObjects;

/**
 * Every field is final and is set only through the private constructor, so an instance cannot
 * change after it is made; any change comes back as a new instance.
 */
public final class ImmutablePercentCompletedPuzzle
    implements PercentCompletedPuzzle {
  private final int puzzleId;
  private final String printDate;
  private final String lastModified;
  private final boolean solved;
  private final int percentFilled;
  /**
   * Never null: the builder starts it as absent, the String setters wrap a null as absent, and the
   * Optional setters reject a null Optional.
   */
  private final Optional<String> star;
  private final String publishType;

  private ImmutablePercentCompletedPuzzle(int puzzleId, String printDate, String lastModified, boolean solved, int percentFilled, Optional<String> star, String publishType) {
    this.puzzleId = puzzleId;
    this.printDate = printDate;
    this.lastModified = lastModified;
    this.solved = solved;
    this.percentFilled = percentFilled;
    this.star = star;
    this.publishType = publishType;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * An instance of this class is returned as is, since it cannot change. Any other implementation
   * is read through its accessors into a builder, so a null required string from it fails with a
   * NullPointerException, and the result is a detached copy.
   */
  public static ImmutablePercentCompletedPuzzle copyOf(PercentCompletedPuzzle instance) {
    if (instance instanceof ImmutablePercentCompletedPuzzle) {
      return (ImmutablePercentCompletedPuzzle) instance;
    }
    return ImmutablePercentCompletedPuzzle.builder()
        .from(instance)
        .build();
  }

  private boolean equalTo(ImmutablePercentCompletedPuzzle another) {
    return puzzleId == another.puzzleId
        && printDate.equals(another.printDate)
        && lastModified.equals(another.lastModified)
        && solved == another.solved
        && percentFilled == another.percentFilled
        && star.equals(another.star)
        && publishType.equals(another.publishType);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePercentCompletedPuzzle
        && equalTo((ImmutablePercentCompletedPuzzle) another);
  }

  @Override
  public int hashCode() {
    // Starts at 31 and folds in each field as h * 17 + fieldHash, letting int overflow wrap. For
    // example, a puzzleId of 5 gives 31 * 17 + 5 = 532 after the first step. It uses the same
    // fields as equalTo, so equal instances hash alike.
    int h = 31;
    h = h * 17 + puzzleId;
    h = h * 17 + printDate.hashCode();
    h = h * 17 + lastModified.hashCode();
    h = h * 17 + Booleans.hashCode(solved);
    h = h * 17 + percentFilled;
    h = h * 17 + star.hashCode();
    h = h * 17 + publishType.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // star is passed through orNull, so an absent star becomes null and omitNullValues drops it
    // from the text instead of printing an Optional wrapper.
    return MoreObjects.toStringHelper("PercentCompletedPuzzle")
        .omitNullValues()
        .add("puzzleId", puzzleId)
        .add("printDate", printDate)
        .add("lastModified", lastModified)
        .add("solved", solved)
        .add("percentFilled", percentFilled)
        .add("star", star.orNull())
        .add("publishType", publishType)
        .toString();
  }

  @Override
  public String lastModified() {
    return lastModified;
  }

  @Override
  public int percentFilled() {
    return percentFilled;
  }

  @Override
  public String printDate() {
    return printDate;
  }

  @Override
  public Optional<String> star() {
    return star;
  }

  @Override
  public String publishType() {
    return publishType;
  }

  @Override
  public int puzzleId() {
    return puzzleId;
  }

  @Override
  public boolean solved() {
    return solved;
  }

  public final ImmutablePercentCompletedPuzzle withLastModified(String value) {
    // Comparing before the null check lets an unchanged value return this without allocating. A
    // null value fails equals, then hits checkNotNull, which throws a NullPointerException naming
    // lastModified.
    if (this.lastModified.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "lastModified");
    return new ImmutablePercentCompletedPuzzle(this.puzzleId, this.printDate, newValue, this.solved, this.percentFilled, this.star, this.publishType);
  }

  public final ImmutablePercentCompletedPuzzle withPercentFilled(int value) {
    if (this.percentFilled == value) return this;
    return new ImmutablePercentCompletedPuzzle(this.puzzleId, this.printDate, this.lastModified, this.solved, value, this.star, this.publishType);
  }

  public final ImmutablePercentCompletedPuzzle withPrintDate(String value) {
    // Same order as withLastModified: an equal value returns this, and a null value throws.
    if (this.printDate.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "printDate");
    return new ImmutablePercentCompletedPuzzle(this.puzzleId, newValue, this.lastModified, this.solved, this.percentFilled, this.star, this.publishType);
  }

  public final ImmutablePercentCompletedPuzzle withPublishType(String value) {
    // Same order as withLastModified: an equal value returns this, and a null value throws.
    if (this.publishType.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "publishType");
    return new ImmutablePercentCompletedPuzzle(this.puzzleId, this.printDate, this.lastModified, this.solved, this.percentFilled, this.star, newValue);
  }

  public final ImmutablePercentCompletedPuzzle withPuzzleId(int value) {
    if (this.puzzleId == value) return this;
    return new ImmutablePercentCompletedPuzzle(value, this.printDate, this.lastModified, this.solved, this.percentFilled, this.star, this.publishType);
  }

  public final ImmutablePercentCompletedPuzzle withSolved(boolean value) {
    if (this.solved == value) return this;
    return new ImmutablePercentCompletedPuzzle(this.puzzleId, this.printDate, this.lastModified, value, this.percentFilled, this.star, this.publishType);
  }

  /**
   * A null argument means absent, so withStar(null) clears the star. It returns this when the
   * resulting Optional already matches the current one.
   */
  public final ImmutablePercentCompletedPuzzle withStar(String value) {
    Optional<String> newValue = Optional.fromNullable(value);
    if (this.star.equals(newValue)) return this;
    return new ImmutablePercentCompletedPuzzle(this.puzzleId, this.printDate, this.lastModified, this.solved, this.percentFilled, newValue, this.publishType);
  }

  /**
   * Unlike the String overload, a null Optional itself is rejected; Optional.absent() is the way
   * to clear the star here.
   */
  public final ImmutablePercentCompletedPuzzle withStar(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "star");
    if (this.star.equals(value)) return this;
    return new ImmutablePercentCompletedPuzzle(this.puzzleId, this.printDate, this.lastModified, this.solved, this.percentFilled, value, this.publishType);
  }

  public static final class Builder {
    /**
     * One bit per required attribute, six in all, which together make the starting mask 0x3f. star
     * has no bit because it defaults to absent.
     */
    private static final long INIT_BIT_PUZZLE_ID = 0x1L;
    private static final long INIT_BIT_PRINT_DATE = 0x2L;
    private static final long INIT_BIT_LAST_MODIFIED = 0x4L;
    private static final long INIT_BIT_SOLVED = 0x8L;
    private static final long INIT_BIT_PERCENT_FILLED = 0x10L;
    private static final long INIT_BIT_PUBLISH_TYPE = 0x20L;
    // Each set bit marks a required attribute that has not been given yet.
    private long initBits = 0x3fL;

    private int puzzleId;
    private String printDate;
    private String lastModified;
    private boolean solved;
    private int percentFilled;
    private Optional<String> star = Optional.absent();
    private String publishType;

    private Builder() {
    }

    /**
     * Copies each attribute through the setters, which also clears the matching init bits. A star
     * is copied only when present, so an absent star in the source leaves any star already set on
     * this builder in place instead of clearing it.
     */
    public final Builder from(PercentCompletedPuzzle instance) {
      Preconditions.checkNotNull(instance, "instance");
      puzzleId(instance.puzzleId());
      printDate(instance.printDate());
      lastModified(instance.lastModified());
      solved(instance.solved());
      percentFilled(instance.percentFilled());
      Optional<String> starOptional = instance.star();
      if (starOptional.isPresent()) {
        star(starOptional);
      }
      publishType(instance.publishType());
      return this;
    }

    public final Builder puzzleId(int puzzleId) {
      this.puzzleId = puzzleId;
      // Clearing this bit is what lets build() succeed; each required setter does the same for its
      // own bit.
      initBits &= ~INIT_BIT_PUZZLE_ID;
      return this;
    }

    public final Builder printDate(String printDate) {
      this.printDate = Preconditions.checkNotNull(printDate, "printDate");
      initBits &= ~INIT_BIT_PRINT_DATE;
      return this;
    }

    public final Builder lastModified(String lastModified) {
      this.lastModified = Preconditions.checkNotNull(lastModified, "lastModified");
      initBits &= ~INIT_BIT_LAST_MODIFIED;
      return this;
    }

    public final Builder solved(boolean solved) {
      this.solved = solved;
      initBits &= ~INIT_BIT_SOLVED;
      return this;
    }

    public final Builder percentFilled(int percentFilled) {
      this.percentFilled = percentFilled;
      initBits &= ~INIT_BIT_PERCENT_FILLED;
      return this;
    }

    public final Builder star(String star) {
      this.star = Optional.fromNullable(star);
      return this;
    }

    public final Builder star(Optional<String> star) {
      this.star = Preconditions.checkNotNull(star, "star");
      return this;
    }

    public final Builder publishType(String publishType) {
      this.publishType = Preconditions.checkNotNull(publishType, "publishType");
      initBits &= ~INIT_BIT_PUBLISH_TYPE;
      return this;
    }

    public ImmutablePercentCompletedPuzzle build() {
      // Any bit still set means a required attribute was never given. For example, calling only
      // puzzleId and solved clears 0x1 and 0x8 from 0x3f, leaving 0x36, so the message lists
      // printDate, lastModified, percentFilled and publishType.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePercentCompletedPuzzle(puzzleId, printDate, lastModified, solved, percentFilled, star, publishType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_PUZZLE_ID) != 0) attributes.add("puzzleId");
      if ((initBits & INIT_BIT_PRINT_DATE) != 0) attributes.add("printDate");
      if ((initBits & INIT_BIT_LAST_MODIFIED) != 0) attributes.add("lastModified");
      if ((initBits & INIT_BIT_SOLVED) != 0) attributes.add("solved");
      if ((initBits & INIT_BIT_PERCENT_FILLED) != 0) attributes.add("percentFilled");
      if ((initBits & INIT_BIT_PUBLISH_TYPE) != 0) attributes.add("publishType");
      return "Cannot build PercentCompletedPuzzle, some of required attributes are not set " + attributes;
    }
  }
}
