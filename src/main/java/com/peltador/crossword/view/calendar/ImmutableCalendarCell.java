package com.peltador.crossword.view.calendar;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

/**
 * Immutable value for one calendar cell. id and dateStringForFetching are optional, and every
 * other attribute must be set before build().
 */
@SuppressWarnings({"all"})
public final class ImmutableCalendarCell implements CalendarCell {
  private final boolean isCurrentMonth;
  private final int dayOfMonth;
  private final int displayRes;
  private final Optional<Integer> id;
  private final Optional<String> dateStringForFetching;
  private final CrosswordType crosswordType;
  private final boolean onDiskIndicator;
  private final boolean isToday;

  private ImmutableCalendarCell(
      boolean isCurrentMonth,
      int dayOfMonth,
      int displayRes,
      Optional<Integer> id,
      Optional<String> dateStringForFetching,
      CrosswordType crosswordType,
      boolean onDiskIndicator,
      boolean isToday) {
    this.isCurrentMonth = isCurrentMonth;
    this.dayOfMonth = dayOfMonth;
    this.displayRes = displayRes;
    this.id = id;
    this.dateStringForFetching = dateStringForFetching;
    this.crosswordType = crosswordType;
    this.onDiskIndicator = onDiskIndicator;
    this.isToday = isToday;
  }

  /**
   * Whether the day is in the current month
   */
  @Override
  public boolean isCurrentMonth() {
    return isCurrentMonth;
  }

  /**
   * Represents the actual day of the month
   */
  @Override
  public int dayOfMonth() {
    return dayOfMonth;
  }

  /**
   * the image to display in the cell
   */
  @Override
  public int displayRes() {
    return displayRes;
  }

  /**
   * Puzzle Item Id or nothing
   */
  @Override
  public Optional<Integer> id() {
    return id;
  }

  /**
   * The date as a string for the lookup or nothing if it is not displayed
   */
  @Override
  public Optional<String> dateStringForFetching() {
    return dateStringForFetching;
  }

  /**
   * The crossword type for this cell
   */
  @Override
  public CrosswordType crosswordType() {
    return crosswordType;
  }

  /**
   * Whether this puzzle has been retrieved from disk
   */
  @Override
  public boolean onDiskIndicator() {
    return onDiskIndicator;
  }

  /**
   * Whether this day is today
   */
  @Override
  public boolean isToday() {
    return isToday;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCalendarCell} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCalendarCell
        && equalTo((ImmutableCalendarCell) another);
  }

  // Compares every attribute, including the Optional fields by value.
  private boolean equalTo(ImmutableCalendarCell another) {
    return isCurrentMonth == another.isCurrentMonth
        && dayOfMonth == another.dayOfMonth
        && displayRes == another.displayRes
        && id.equals(another.id)
        && dateStringForFetching.equals(another.dateStringForFetching)
        && crosswordType.equals(another.crosswordType)
        && onDiskIndicator == another.onDiskIndicator
        && isToday == another.isToday;
  }

  /**
   * Computes a hash code from attributes: {@code isCurrentMonth}, {@code dayOfMonth}, {@code displayRes}, {@code id}, {@code dateStringForFetching}, {@code crosswordType}, {@code onDiskIndicator}, {@code isToday}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Mixes the attributes in a fixed order. Changing the order changes the hash but not the
    // equality.
    int h = 31;
    h = h * 17 + Booleans.hashCode(isCurrentMonth);
    h = h * 17 + dayOfMonth;
    h = h * 17 + displayRes;
    h = h * 17 + id.hashCode();
    h = h * 17 + dateStringForFetching.hashCode();
    h = h * 17 + crosswordType.hashCode();
    h = h * 17 + Booleans.hashCode(onDiskIndicator);
    h = h * 17 + Booleans.hashCode(isToday);
    return h;
  }

  /**
   * Prints the immutable value {@code CalendarCell} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Absent optionals print as null, and omitNullValues then leaves them out of the string.
    return MoreObjects.toStringHelper("CalendarCell")
        .omitNullValues()
        .add("isCurrentMonth", isCurrentMonth)
        .add("dayOfMonth", dayOfMonth)
        .add("displayRes", displayRes)
        .add("id", id.orNull())
        .add("dateStringForFetching", dateStringForFetching.orNull())
        .add("crosswordType", crosswordType)
        .add("onDiskIndicator", onDiskIndicator)
        .add("isToday", isToday)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableCalendarCell ImmutableCalendarCell}.
   * <pre>
   * ImmutableCalendarCell.builder()
   *    .isCurrentMonth(boolean) // required {@link CalendarCell#isCurrentMonth() isCurrentMonth}
   *    .dayOfMonth(int) // required {@link CalendarCell#dayOfMonth() dayOfMonth}
   *    .displayRes(int) // required {@link CalendarCell#displayRes() displayRes}
   *    .id(int) // optional {@link CalendarCell#id() id}
   *    .dateStringForFetching(com.google.common.base.Optional&amp;lt;String&amp;gt;) // optional {@link CalendarCell#dateStringForFetching() dateStringForFetching}
   *    .crosswordType(com.peltador.crossword.view.calendar.CrosswordType) // required {@link CalendarCell#crosswordType() crosswordType}
   *    .onDiskIndicator(boolean) // required {@link CalendarCell#onDiskIndicator() onDiskIndicator}
   *    .isToday(boolean) // required {@link CalendarCell#isToday() isToday}
   *    .build();
   * </pre>
   * @return A new ImmutableCalendarCell builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of {@link ImmutableCalendarCell ImmutableCalendarCell}.
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. Setting the attribute clears its bit.
     */
    private static final long INIT_BIT_IS_CURRENT_MONTH = 0x1L;
    private static final long INIT_BIT_DAY_OF_MONTH = 0x2L;
    private static final long INIT_BIT_DISPLAY_RES = 0x4L;
    private static final long INIT_BIT_CROSSWORD_TYPE = 0x8L;
    private static final long INIT_BIT_ON_DISK_INDICATOR = 0x10L;
    private static final long INIT_BIT_IS_TODAY = 0x20L;
    /**
     * 0x3f sets all six required bits, so build() fails until every setter has been called.
     */
    private long initBits = 0x3fL;

    private boolean isCurrentMonth;
    private int dayOfMonth;
    private int displayRes;
    private Optional<Integer> id = Optional.absent();
    private Optional<String> dateStringForFetching = Optional.absent();
    private CrosswordType crosswordType;
    private boolean onDiskIndicator;
    private boolean isToday;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link CalendarCell#isCurrentMonth() isCurrentMonth} attribute.
     * @param isCurrentMonth The value for isCurrentMonth 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isCurrentMonth(boolean isCurrentMonth) {
      this.isCurrentMonth = isCurrentMonth;
      initBits &= ~INIT_BIT_IS_CURRENT_MONTH;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarCell#dayOfMonth() dayOfMonth} attribute.
     * @param dayOfMonth The value for dayOfMonth 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dayOfMonth(int dayOfMonth) {
      this.dayOfMonth = dayOfMonth;
      initBits &= ~INIT_BIT_DAY_OF_MONTH;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarCell#displayRes() displayRes} attribute.
     * @param displayRes The value for displayRes 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder displayRes(int displayRes) {
      this.displayRes = displayRes;
      initBits &= ~INIT_BIT_DISPLAY_RES;
      return this;
    }

    /**
     * Initializes the optional value {@link CalendarCell#id() id} to id.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      // id takes a plain int, so once it is called the id is always present.
      this.id = Optional.of(id);
      return this;
    }

    /**
     * Initializes the optional value {@link CalendarCell#dateStringForFetching() dateStringForFetching} to dateStringForFetching.
     * @param dateStringForFetching The value for dateStringForFetching
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateStringForFetching(Optional<String> dateStringForFetching) {
      // The Optional itself must not be null. Use Optional.absent() to mean no value.
      this.dateStringForFetching = Preconditions.checkNotNull(dateStringForFetching, "dateStringForFetching");
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarCell#crosswordType() crosswordType} attribute.
     * @param crosswordType The value for crosswordType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder crosswordType(CrosswordType crosswordType) {
      this.crosswordType = Preconditions.checkNotNull(crosswordType, "crosswordType");
      initBits &= ~INIT_BIT_CROSSWORD_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarCell#onDiskIndicator() onDiskIndicator} attribute.
     * @param onDiskIndicator The value for onDiskIndicator 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onDiskIndicator(boolean onDiskIndicator) {
      this.onDiskIndicator = onDiskIndicator;
      initBits &= ~INIT_BIT_ON_DISK_INDICATOR;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarCell#isToday() isToday} attribute.
     * @param isToday The value for isToday 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isToday(boolean isToday) {
      this.isToday = isToday;
      initBits &= ~INIT_BIT_IS_TODAY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCalendarCell ImmutableCalendarCell}.
     * @return An immutable instance of CalendarCell
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCalendarCell build() {
      // Any bit still set means a required attribute was never set, and the message names each
      // missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCalendarCell(
          isCurrentMonth,
          dayOfMonth,
          displayRes,
          id,
          dateStringForFetching,
          crosswordType,
          onDiskIndicator,
          isToday);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_IS_CURRENT_MONTH) != 0) attributes.add("isCurrentMonth");
      if ((initBits & INIT_BIT_DAY_OF_MONTH) != 0) attributes.add("dayOfMonth");
      if ((initBits & INIT_BIT_DISPLAY_RES) != 0) attributes.add("displayRes");
      if ((initBits & INIT_BIT_CROSSWORD_TYPE) != 0) attributes.add("crosswordType");
      if ((initBits & INIT_BIT_ON_DISK_INDICATOR) != 0) attributes.add("onDiskIndicator");
      if ((initBits & INIT_BIT_IS_TODAY) != 0) attributes.add("isToday");
      return "Cannot build CalendarCell, some of required attributes are not set " + attributes;
    }
  }
}
