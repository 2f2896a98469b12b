package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.time.Instant;
import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable value for an OraclePuzzle with four required, non-null fields. The fields use boxed
 * types but can never hold null, because both the builder and the with-methods reject null.
 */
public final class ImmutableOraclePuzzle implements OraclePuzzle {
  private final Integer puzzleId;
  private final String printDate;
  private final Instant published;
  private final Long timeDelta;

  /**
   * This constructor assigns its arguments with no checks. Callers have already rejected nulls.
   */
  private ImmutableOraclePuzzle(
      Integer puzzleId,
      String printDate,
      Instant published,
      Long timeDelta) {
    this.puzzleId = puzzleId;
    this.printDate = printDate;
    this.published = published;
    this.timeDelta = timeDelta;
  }

  /**
   * @return The value of the {@code puzzleId} attribute
   */
  @Override
  public Integer puzzleId() {
    return puzzleId;
  }

  /**
   * @return The value of the {@code printDate} attribute
   */
  @Override
  public String printDate() {
    return printDate;
  }

  /**
   * @return The value of the {@code published} attribute
   */
  @Override
  public Instant published() {
    return published;
  }

  /**
   * @return The value of the {@code timeDelta} attribute
   */
  @Override
  public Long timeDelta() {
    return timeDelta;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OraclePuzzle#puzzleId() puzzleId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for puzzleId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOraclePuzzle withPuzzleId(Integer value) {
    // This comparison uses equals, not ==, because boxed Integers with the same value may be
    // different objects. A null argument makes the test false and is then rejected by
    // requireNonNull.
    if (this.puzzleId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "puzzleId");
    return new ImmutableOraclePuzzle(newValue, this.printDate, this.published, this.timeDelta);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OraclePuzzle#printDate() printDate} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for printDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOraclePuzzle withPrintDate(String value) {
    if (this.printDate.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "printDate");
    return new ImmutableOraclePuzzle(this.puzzleId, newValue, this.published, this.timeDelta);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OraclePuzzle#published() published} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for published
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOraclePuzzle withPublished(Instant value) {
    // Instant is compared by reference here, so an equal Instant from a different object still
    // produces a new instance. A null argument is rejected on the next line.
    if (this.published == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "published");
    return new ImmutableOraclePuzzle(this.puzzleId, this.printDate, newValue, this.timeDelta);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OraclePuzzle#timeDelta() timeDelta} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeDelta
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOraclePuzzle withTimeDelta(Long value) {
    // This is a boxed comparison by value, so a different Long holding the same number still
    // returns this.
    if (this.timeDelta.equals(value)) return this;
    Long newValue = Preconditions.checkNotNull(value, "timeDelta");
    return new ImmutableOraclePuzzle(this.puzzleId, this.printDate, this.published, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOraclePuzzle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOraclePuzzle
        && equalTo((ImmutableOraclePuzzle) another);
  }

  private boolean equalTo(ImmutableOraclePuzzle another) {
    // All four fields must match, and since none can be null, equals is called without null
    // checks.
    return puzzleId.equals(another.puzzleId)
        && printDate.equals(another.printDate)
        && published.equals(another.published)
        && timeDelta.equals(another.timeDelta);
  }

  /**
   * Computes a hash code from attributes: {@code puzzleId}, {@code printDate}, {@code published}, {@code timeDelta}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The seed is 31 and each field folds in with a multiplier of 17, in declaration order.
    // Overflow simply wraps, which is acceptable for a hash. Keep the field list the same as the
    // one in equalTo.
    int h = 31;
    h = h * 17 + puzzleId.hashCode();
    h = h * 17 + printDate.hashCode();
    h = h * 17 + published.hashCode();
    h = h * 17 + timeDelta.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OraclePuzzle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("OraclePuzzle")
        .omitNullValues()
        .add("puzzleId", puzzleId)
        .add("printDate", printDate)
        .add("published", published)
        .add("timeDelta", timeDelta)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link OraclePuzzle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OraclePuzzle instance
   */
  public static ImmutableOraclePuzzle copyOf(OraclePuzzle instance) {
    // An instance that is already immutable is shared rather than copied. For any other
    // implementation, a null from any accessor makes the builder throw.
    if (instance instanceof ImmutableOraclePuzzle) {
      return (ImmutableOraclePuzzle) instance;
    }
    return ImmutableOraclePuzzle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOraclePuzzle ImmutableOraclePuzzle}.
   * <pre>
   * ImmutableOraclePuzzle.builder()
   *    .puzzleId(Integer) // required {@link OraclePuzzle#puzzleId() puzzleId}
   *    .printDate(String) // required {@link OraclePuzzle#printDate() printDate}
   *    .published(java.time.Instant) // required {@link OraclePuzzle#published() published}
   *    .timeDelta(Long) // required {@link OraclePuzzle#timeDelta() timeDelta}
   *    .build();
   * </pre>
   * @return A new ImmutableOraclePuzzle builder
   */
  public static ImmutableOraclePuzzle.Builder builder() {
    return new ImmutableOraclePuzzle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOraclePuzzle ImmutableOraclePuzzle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * These are one bit per required attribute. 0xf equals 1|2|4|8, so all four start out missing.
     */
    private static final long INIT_BIT_PUZZLE_ID = 0x1L;
    private static final long INIT_BIT_PRINT_DATE = 0x2L;
    private static final long INIT_BIT_PUBLISHED = 0x4L;
    private static final long INIT_BIT_TIME_DELTA = 0x8L;
    private long initBits = 0xfL;

    private Integer puzzleId;
    private String printDate;
    private Instant published;
    private Long timeDelta;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OraclePuzzle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OraclePuzzle instance) {
      Preconditions.checkNotNull(instance, "instance");
      puzzleId(instance.puzzleId());
      printDate(instance.printDate());
      published(instance.published());
      // All four setters run before the method returns. If one throws on a null value, the builder
      // keeps whatever the earlier setters already stored.
      timeDelta(instance.timeDelta());
      return this;
    }

    /**
     * Initializes the value for the {@link OraclePuzzle#puzzleId() puzzleId} attribute.
     * @param puzzleId The value for puzzleId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder puzzleId(Integer puzzleId) {
      this.puzzleId = Preconditions.checkNotNull(puzzleId, "puzzleId");
      initBits &= ~INIT_BIT_PUZZLE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link OraclePuzzle#printDate() printDate} attribute.
     * @param printDate The value for printDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder printDate(String printDate) {
      this.printDate = Preconditions.checkNotNull(printDate, "printDate");
      initBits &= ~INIT_BIT_PRINT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link OraclePuzzle#published() published} attribute.
     * @param published The value for published 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder published(Instant published) {
      this.published = Preconditions.checkNotNull(published, "published");
      initBits &= ~INIT_BIT_PUBLISHED;
      return this;
    }

    /**
     * Initializes the value for the {@link OraclePuzzle#timeDelta() timeDelta} attribute.
     * @param timeDelta The value for timeDelta 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeDelta(Long timeDelta) {
      this.timeDelta = Preconditions.checkNotNull(timeDelta, "timeDelta");
      initBits &= ~INIT_BIT_TIME_DELTA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOraclePuzzle ImmutableOraclePuzzle}.
     * @return An immutable instance of OraclePuzzle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOraclePuzzle build() {
      // If initBits is non-zero, at least one of the four setters was never called. For example,
      // 0x8 means only timeDelta is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder's fields are passed straight to the constructor. The setters already rejected
      // nulls, and the check above ensures every field was assigned.
      return new ImmutableOraclePuzzle(puzzleId, printDate, published, timeDelta);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // The missing attributes are reported in bit order, for example "[puzzleId, timeDelta]" when
      // initBits is 0x9.
      if ((initBits & INIT_BIT_PUZZLE_ID) != 0) attributes.add("puzzleId");
      if ((initBits & INIT_BIT_PRINT_DATE) != 0) attributes.add("printDate");
      if ((initBits & INIT_BIT_PUBLISHED) != 0) attributes.add("published");
      if ((initBits & INIT_BIT_TIME_DELTA) != 0) attributes.add("timeDelta");
      return "Cannot build OraclePuzzle, some of required attributes are not set " + attributes;
    }
  }
}
