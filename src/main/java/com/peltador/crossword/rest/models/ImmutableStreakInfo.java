package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link com.peltador.crossword.rest.models.StreakInfo}.
 * Use the builder to create immutable instances:
 * {@code ImmutableStreakInfo.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableStreakInfo implements com.peltador.crossword.rest.models.StreakInfo {
  // Every attribute is an Optional, so absence is expressed as an absent Optional rather than as
  // null. The fields themselves are always non-null.
  private final Optional<List<List<String>>> streaks;
  private final Optional<String> dateStart;
  private final Optional<String> dateEnd;
  private final Optional<Integer> currentStreak;
  private final Optional<Integer> longestStreak;

  private ImmutableStreakInfo(
      Optional<List<List<String>>> streaks,
      Optional<String> dateStart,
      Optional<String> dateEnd,
      Optional<Integer> currentStreak,
      Optional<Integer> longestStreak) {
    this.streaks = streaks;
    this.dateStart = dateStart;
    this.dateEnd = dateEnd;
    this.currentStreak = currentStreak;
    this.longestStreak = longestStreak;
  }

  /**
   * @return The value of the {@code streaks} attribute
   */
  @Override
  public Optional<List<List<String>>> streaks() {
    return streaks;
  }

  /**
   * @return The value of the {@code dateStart} attribute
   */
  @Override
  public Optional<String> dateStart() {
    return dateStart;
  }

  /**
   * @return The value of the {@code dateEnd} attribute
   */
  @Override
  public Optional<String> dateEnd() {
    return dateEnd;
  }

  /**
   * @return The value of the {@code currentStreak} attribute
   */
  @Override
  public Optional<Integer> currentStreak() {
    return currentStreak;
  }

  /**
   * @return The value of the {@code longestStreak} attribute
   */
  @Override
  public Optional<Integer> longestStreak() {
    return longestStreak;
  }

  /**
   * Copy the current immutable object with a value for the {@code streaks} attribute.
   * A value strictly equal to the current one will return current object.
   * @param value A new value for streaks
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withStreaks(List<List<String>> value) {
    // The Optional is built before the comparison but used only when a new instance is returned.
    Optional<List<List<String>>>  newValue = Optional.of(value);
    // This compares the contained list by reference, not with equals. An equal but distinct list
    // produces a new instance. When the current value is absent, a new instance is always
    // produced.
    if (this.streaks.isPresent() && this.streaks.get() == value) return this;
    return new ImmutableStreakInfo(newValue, this.dateStart, this.dateEnd, this.currentStreak, this.longestStreak);
  }

  /**
   * Copy the current immutable object with a value for the {@code streaks} attribute.
   * A shallow reference equality check on the contained value is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for streaks
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withStreaks(Optional<List<List<String>>> value) {
    // A null Optional is rejected. An absent Optional is the way to clear streaks.
    Optional<List<List<String>>> newValue = Preconditions.checkNotNull(value, "streaks");
    // This returns this when both values are absent, or when both are present and hold the same
    // list reference. Any other combination produces a copy.
    if ((!this.streaks.isPresent() && !newValue.isPresent())
        || (this.streaks.isPresent() && newValue.isPresent() && this.streaks.get() == newValue.get())) {
      return this;
    }
    return new ImmutableStreakInfo(newValue, this.dateStart, this.dateEnd, this.currentStreak, this.longestStreak);
  }

  /**
   * Copy the current immutable object with a value for the {@code dateStart} attribute.
   * A value equal to the current one will return current object.
   * @param value A new value for dateStart
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withDateStart(String value) {
    Optional<String>  newValue = Optional.of(value);
    // Optional.equals compares the contents, so setting an equal date string returns this.
    if (this.dateStart.equals(newValue)) return this;
    return new ImmutableStreakInfo(this.streaks, newValue, this.dateEnd, this.currentStreak, this.longestStreak);
  }

  /**
   * Copy the current immutable object with a value for the {@code dateStart} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateStart
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withDateStart(Optional<String> value) {
    Optional<String> newValue = Preconditions.checkNotNull(value, "dateStart");
    // This takes an absent or present Optional and returns this when it equals the current one.
    if (this.dateStart.equals(newValue)) return this;
    return new ImmutableStreakInfo(this.streaks, newValue, this.dateEnd, this.currentStreak, this.longestStreak);
  }

  /**
   * Copy the current immutable object with a value for the {@code dateEnd} attribute.
   * A value equal to the current one will return current object.
   * @param value A new value for dateEnd
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withDateEnd(String value) {
    Optional<String>  newValue = Optional.of(value);
    if (this.dateEnd.equals(newValue)) return this;
    return new ImmutableStreakInfo(this.streaks, this.dateStart, newValue, this.currentStreak, this.longestStreak);
  }

  /**
   * Copy the current immutable object with a value for the {@code dateEnd} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateEnd
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withDateEnd(Optional<String> value) {
    Optional<String> newValue = Preconditions.checkNotNull(value, "dateEnd");
    if (this.dateEnd.equals(newValue)) return this;
    return new ImmutableStreakInfo(this.streaks, this.dateStart, newValue, this.currentStreak, this.longestStreak);
  }

  /**
   * Copy the current immutable object with a value for the {@code currentStreak} attribute.
   * A value equal to the current one will return current object.
   * @param value A new value for currentStreak
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withCurrentStreak(int value) {
    // The int is boxed before the comparison, so Optional equality compares Integer values rather
    // than references.
    Optional<Integer>  newValue = Optional.of(value);
    if (this.currentStreak.equals(newValue)) return this;
    return new ImmutableStreakInfo(this.streaks, this.dateStart, this.dateEnd, newValue, this.longestStreak);
  }

  /**
   * Copy the current immutable object with a value for the {@code currentStreak} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentStreak
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withCurrentStreak(Optional<Integer> value) {
    Optional<Integer> newValue = Preconditions.checkNotNull(value, "currentStreak");
    // An absent Optional clears currentStreak. Equal contents return this.
    if (this.currentStreak.equals(newValue)) return this;
    return new ImmutableStreakInfo(this.streaks, this.dateStart, this.dateEnd, newValue, this.longestStreak);
  }

  /**
   * Copy the current immutable object with a value for the {@code longestStreak} attribute.
   * A value equal to the current one will return current object.
   * @param value A new value for longestStreak
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withLongestStreak(int value) {
    Optional<Integer>  newValue = Optional.of(value);
    if (this.longestStreak.equals(newValue)) return this;
    return new ImmutableStreakInfo(this.streaks, this.dateStart, this.dateEnd, this.currentStreak, newValue);
  }

  /**
   * Copy the current immutable object with a value for the {@code longestStreak} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for longestStreak
   * @return A modified copy or the{@code this} object
   */
  public final ImmutableStreakInfo withLongestStreak(Optional<Integer> value) {
    Optional<Integer> newValue = Preconditions.checkNotNull(value, "longestStreak");
    // This follows the same rule as withCurrentStreak(Optional): compare by equals, otherwise
    // copy.
    if (this.longestStreak.equals(newValue)) return this;
    return new ImmutableStreakInfo(this.streaks, this.dateStart, this.dateEnd, this.currentStreak, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStreakInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStreakInfo
        && equalTo((ImmutableStreakInfo) another);
  }

  private boolean equalTo(ImmutableStreakInfo another) {
    // Optional equality treats two absent values as equal and compares present values with equals.
    // This makes the streaks comparison deep, unlike the reference check in withStreaks.
    return streaks.equals(another.streaks)
        && dateStart.equals(another.dateStart)
        && dateEnd.equals(another.dateEnd)
        && currentStreak.equals(another.currentStreak)
        && longestStreak.equals(another.longestStreak);
  }

  /**
   * Computes a hash code from attributes: {@code streaks}, {@code dateStart}, {@code dateEnd}, {@code currentStreak}, {@code longestStreak}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each Optional field's hash is folded in with multiplier 17, starting from 31. These are the
    // same fields compared in equalTo.
    int h = 31;
    h = h * 17 + streaks.hashCode();
    h = h * 17 + dateStart.hashCode();
    h = h * 17 + dateEnd.hashCode();
    h = h * 17 + currentStreak.hashCode();
    h = h * 17 + longestStreak.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StreakInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Together with omitNullValues, this omits a field whenever the unwrapped value comes back
    // null.
    return MoreObjects.toStringHelper("StreakInfo")
        .omitNullValues()
        .add("streaks", streaks.orNull())
        .add("dateStart", dateStart.orNull())
        .add("dateEnd", dateEnd.orNull())
        .add("currentStreak", currentStreak.orNull())
        .add("longestStreak", longestStreak.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link com.peltador.crossword.rest.models.StreakInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StreakInfo instance
   */
  public static ImmutableStreakInfo copyOf(StreakInfo instance) {
    // An instance that is already of this class is returned unchanged. Any other implementation is
    // rebuilt through the builder.
    if (instance instanceof ImmutableStreakInfo) {
      return (ImmutableStreakInfo) instance;
    }
    return ImmutableStreakInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStreakInfo ImmutableStreakInfo}.
   * <pre>
   * ImmutableStreakInfo.builder()
   *    .streaks(List&lt;List&lt;String&gt;&gt; | Optional&lt;List&lt;List&lt;String&gt;&gt;&gt;) // optional {@link StreakInfo#streaks() streaks}
   *    .dateStart(String | Optional&lt;String&gt;) // optional {@link StreakInfo#dateStart() dateStart}
   *    .dateEnd(String | Optional&lt;String&gt;) // optional {@link StreakInfo#dateEnd() dateEnd}
   *    .currentStreak(int | Optional&lt;Integer&gt;) // optional {@link StreakInfo#currentStreak() currentStreak}
   *    .longestStreak(int | Optional&lt;Integer&gt;) // optional {@link StreakInfo#longestStreak() longestStreak}
   *    .build();
   * </pre>
   * @return A new ImmutableStreakInfo builder
   */
  public static ImmutableStreakInfo.Builder builder() {
    return new ImmutableStreakInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStreakInfo ImmutableStreakInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * All attributes default to absent, so build() needs no required-attribute check and never
     * throws.
     */
    private Optional<List<List<String>>> streaks = Optional.absent();
    private Optional<String> dateStart = Optional.absent();
    private Optional<String> dateEnd = Optional.absent();
    private Optional<Integer> currentStreak = Optional.absent();
    private Optional<Integer> longestStreak = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StreakInfo} instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StreakInfo instance) {
      // The instance is checked for null first, so a null argument fails before any accessor is
      // read.
      Preconditions.checkNotNull(instance, "instance");
      Optional<List<List<String>>> streaksOptional = instance.streaks();
      // Only present values are copied, so a value already set on the builder survives an absent
      // value in the source.
      if (streaksOptional.isPresent()) {
        streaks(streaksOptional);
      }
      Optional<String> dateStartOptional = instance.dateStart();
      if (dateStartOptional.isPresent()) {
        dateStart(dateStartOptional);
      }
      Optional<String> dateEndOptional = instance.dateEnd();
      if (dateEndOptional.isPresent()) {
        dateEnd(dateEndOptional);
      }
      Optional<Integer> currentStreakOptional = instance.currentStreak();
      if (currentStreakOptional.isPresent()) {
        currentStreak(currentStreakOptional);
      }
      Optional<Integer> longestStreakOptional = instance.longestStreak();
      if (longestStreakOptional.isPresent()) {
        longestStreak(longestStreakOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#streaks() streaks} to streaks.
     * @param streaks The value for streaks
     * @return {@code this} builder for chained invocation
     */
    public final Builder streaks(List<List<String>> streaks) {
      this.streaks = Optional.of(streaks);
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#streaks() streaks} to streaks.
     * @param streaks The value for streaks
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder streaks(Optional<List<List<String>>> streaks) {
      // A null Optional is rejected, while an absent one is accepted and resets the attribute.
      this.streaks = Preconditions.checkNotNull(streaks, "streaks");
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#dateStart() dateStart} to dateStart.
     * @param dateStart The value for dateStart
     * @return {@code this} builder for chained invocation
     */
    public final Builder dateStart(String dateStart) {
      this.dateStart = Optional.of(dateStart);
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#dateStart() dateStart} to dateStart.
     * @param dateStart The value for dateStart
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateStart(Optional<String> dateStart) {
      this.dateStart = Preconditions.checkNotNull(dateStart, "dateStart");
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#dateEnd() dateEnd} to dateEnd.
     * @param dateEnd The value for dateEnd
     * @return {@code this} builder for chained invocation
     */
    public final Builder dateEnd(String dateEnd) {
      this.dateEnd = Optional.of(dateEnd);
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#dateEnd() dateEnd} to dateEnd.
     * @param dateEnd The value for dateEnd
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateEnd(Optional<String> dateEnd) {
      this.dateEnd = Preconditions.checkNotNull(dateEnd, "dateEnd");
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#currentStreak() currentStreak} to currentStreak.
     * @param currentStreak The value for currentStreak
     * @return {@code this} builder for chained invocation
     */
    public final Builder currentStreak(int currentStreak) {
      this.currentStreak = Optional.of(currentStreak);
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#currentStreak() currentStreak} to currentStreak.
     * @param currentStreak The value for currentStreak
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currentStreak(Optional<Integer> currentStreak) {
      this.currentStreak = Preconditions.checkNotNull(currentStreak, "currentStreak");
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#longestStreak() longestStreak} to longestStreak.
     * @param longestStreak The value for longestStreak
     * @return {@code this} builder for chained invocation
     */
    public final Builder longestStreak(int longestStreak) {
      this.longestStreak = Optional.of(longestStreak);
      return this;
    }

    /**
     * Initializes the optional value {@link com.peltador.crossword.rest.models.StreakInfo#longestStreak() longestStreak} to longestStreak.
     * @param longestStreak The value for longestStreak
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longestStreak(Optional<Integer> longestStreak) {
      this.longestStreak = Preconditions.checkNotNull(longestStreak, "longestStreak");
      return this;
    }

    /**
     * Builds a new {@link ImmutableStreakInfo ImmutableStreakInfo}.
     * @return An immutable instance of StreakInfo
     */
    public ImmutableStreakInfo build() {
      // No validation is needed here, because every setter keeps each field a non-null Optional.
      return new ImmutableStreakInfo(streaks, dateStart, dateEnd, currentStreak, longestStreak);
    }
  }
}
