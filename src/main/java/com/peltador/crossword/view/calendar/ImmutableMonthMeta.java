package com.peltador.crossword.view.calendar;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Calendar;
import java.util.List;

/**
 * Immutable implementation of {@link MonthMeta}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMonthMeta.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableMonthMeta extends MonthMeta {
  // The derived counts are computed once in the constructor and stored as plain fields.
  private final Calendar selectedDate;
  private final int daysInPreviousMonth;
  private final int daysInCurrentMonth;
  private final int daysInNextMonth;

  private ImmutableMonthMeta(Calendar selectedDate) {
    // The shim exists only while the constructor runs, so that derived values calling each other
    // can compute lazily. Afterwards it is nulled and the getters read the fields.
    this.initShim = new InitShim();
    this.selectedDate = selectedDate;
    // daysInNextMonth needs the other two counts, and while the shim is set it reads them through
    // the shim's cached values.
    this.daysInPreviousMonth = initShim.daysInPreviousMonth();
    this.daysInCurrentMonth = initShim.daysInCurrentMonth();
    this.daysInNextMonth = initShim.daysInNextMonth();
    // Once this is null, the accessors return the stored fields and do not compute again.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim;

  private final class InitShim {
    private byte daysInPreviousMonthStage = STAGE_UNINITIALIZED;
    private int daysInPreviousMonth;

    int daysInPreviousMonth() {
      // Re-entering an attribute that is still computing means a dependency cycle, which is
      // reported instead of recursing forever.
      if (daysInPreviousMonthStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (daysInPreviousMonthStage == STAGE_UNINITIALIZED) {
        daysInPreviousMonthStage = STAGE_INITIALIZING;
        this.daysInPreviousMonth = ImmutableMonthMeta.super.daysInPreviousMonth();
        daysInPreviousMonthStage = STAGE_INITIALIZED;
      }
      return this.daysInPreviousMonth;
    }

    private byte daysInCurrentMonthStage = STAGE_UNINITIALIZED;
    private int daysInCurrentMonth;

    int daysInCurrentMonth() {
      if (daysInCurrentMonthStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (daysInCurrentMonthStage == STAGE_UNINITIALIZED) {
        daysInCurrentMonthStage = STAGE_INITIALIZING;
        this.daysInCurrentMonth = ImmutableMonthMeta.super.daysInCurrentMonth();
        daysInCurrentMonthStage = STAGE_INITIALIZED;
      }
      return this.daysInCurrentMonth;
    }

    private byte daysInNextMonthStage = STAGE_UNINITIALIZED;
    private int daysInNextMonth;

    int daysInNextMonth() {
      if (daysInNextMonthStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (daysInNextMonthStage == STAGE_UNINITIALIZED) {
        daysInNextMonthStage = STAGE_INITIALIZING;
        this.daysInNextMonth = ImmutableMonthMeta.super.daysInNextMonth();
        daysInNextMonthStage = STAGE_INITIALIZED;
      }
      return this.daysInNextMonth;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (daysInPreviousMonthStage == STAGE_INITIALIZING) attributes.add("daysInPreviousMonth");
      if (daysInCurrentMonthStage == STAGE_INITIALIZING) attributes.add("daysInCurrentMonth");
      if (daysInNextMonthStage == STAGE_INITIALIZING) attributes.add("daysInNextMonth");
      return "Cannot build MonthMeta, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code selectedDate} attribute
   */
  @Override
  Calendar selectedDate() {
    return selectedDate;
  }

  /**
   * @return The derived value of the {@code daysInPreviousMonth} attribute
   */
  @Override
  public int daysInPreviousMonth() {
    // The volatile field is read once into a local so that the null check and the call use the
    // same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.daysInPreviousMonth()
        : this.daysInPreviousMonth;
  }

  /**
   * @return The derived value of the {@code daysInCurrentMonth} attribute
   */
  @Override
  public int daysInCurrentMonth() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.daysInCurrentMonth()
        : this.daysInCurrentMonth;
  }

  /**
   * @return The derived value of the {@code daysInNextMonth} attribute
   */
  @Override
  public int daysInNextMonth() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.daysInNextMonth()
        : this.daysInNextMonth;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMonthMeta} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMonthMeta
        && equalTo((ImmutableMonthMeta) another);
  }

  private boolean equalTo(ImmutableMonthMeta another) {
    // Equality uses Calendar.equals on selectedDate, so the time and the calendar settings matter
    // as well as the derived counts.
    return selectedDate.equals(another.selectedDate)
        && daysInPreviousMonth == another.daysInPreviousMonth
        && daysInCurrentMonth == another.daysInCurrentMonth
        && daysInNextMonth == another.daysInNextMonth;
  }

  /**
   * Computes a hash code from attributes: {@code selectedDate}, {@code daysInPreviousMonth}, {@code daysInCurrentMonth}, {@code daysInNextMonth}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + selectedDate.hashCode();
    h = h * 17 + daysInPreviousMonth;
    h = h * 17 + daysInCurrentMonth;
    h = h * 17 + daysInNextMonth;
    return h;
  }

  /**
   * Prints the immutable value {@code MonthMeta} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MonthMeta")
        .omitNullValues()
        .add("selectedDate", selectedDate)
        .add("daysInPreviousMonth", daysInPreviousMonth)
        .add("daysInCurrentMonth", daysInCurrentMonth)
        .add("daysInNextMonth", daysInNextMonth)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableMonthMeta ImmutableMonthMeta}.
   * <pre>
   * ImmutableMonthMeta.builder()
   *    .selectedDate(java.util.Calendar) // required {@link MonthMeta#selectedDate() selectedDate}
   *    .build();
   * </pre>
   * @return A new ImmutableMonthMeta builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of {@link ImmutableMonthMeta ImmutableMonthMeta}.
   */
  public static final class Builder {
    private static final long INIT_BIT_SELECTED_DATE = 0x1L;
    /**
     * The single required bit starts set and is cleared by selectedDate().
     */
    private long initBits = 0x1L;

    private Calendar selectedDate;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link MonthMeta#selectedDate() selectedDate} attribute.
     * @param selectedDate The value for selectedDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder selectedDate(Calendar selectedDate) {
      this.selectedDate = Preconditions.checkNotNull(selectedDate, "selectedDate");
      initBits &= ~INIT_BIT_SELECTED_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMonthMeta ImmutableMonthMeta}.
     * @return An immutable instance of MonthMeta
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMonthMeta build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMonthMeta(selectedDate);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_SELECTED_DATE) != 0) attributes.add("selectedDate");
      return "Cannot build MonthMeta, some of required attributes are not set " + attributes;
    }
  }
}
