/*
 * Holds one cell's mode, cell index and string value as an immutable CellData that can only be
 * made through Builder. Builder rejects nulls and refuses to build until all three are set, which
 * is why equality, hashing and toString can dereference the fields without null checks.
 */
package com.peltador.crossword.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

@SuppressWarnings({"all"})
public final class ImmutableCellData implements CellData {
  private final Integer mode;
  private final Integer cellIndex;
  private final String value;

  private ImmutableCellData(Integer mode, Integer cellIndex, String value) {
    this.mode = mode;
    this.cellIndex = cellIndex;
    this.value = value;
  }

  @Override
  public Integer mode() {
    return mode;
  }

  @Override
  public Integer cellIndex() {
    return cellIndex;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableCellData can be equal, compared field by field. A different CellData
    // implementation with the same values is not equal.
    return another instanceof ImmutableCellData
        && equalTo((ImmutableCellData) another);
  }

  private boolean equalTo(ImmutableCellData another) {
    return mode.equals(another.mode)
        && cellIndex.equals(another.cellIndex)
        && value.equals(another.value);
  }

  @Override
  public int hashCode() {
    // For mode 1, cellIndex 2 and value "A": 17*31+1 = 528, 528*17+2 = 8978, 8978*17+65 = 152691.
    int h = 17;
    h = h * 31 + mode.hashCode();
    h = h * 17 + cellIndex.hashCode();
    h = h * 17 + value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // omitNullValues never drops anything for a built instance, since no field can be null.
    return MoreObjects.toStringHelper("CellData")
        .omitNullValues()
        .add("mode", mode)
        .add("cellIndex", cellIndex)
        .add("value", value)
        .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_MODE = 0x1L;
    private static final long INIT_BIT_CELL_INDEX = 0x2L;
    private static final long INIT_BIT_VALUE = 0x4L;
    /**
     * Each bit marks one attribute still to be set. Starting at 0x7 means all three are missing,
     * and each setter clears its own bit.
     */
    private long initBits = 0x7L;

    private Integer mode;
    private Integer cellIndex;
    private String value;

    private Builder() {
    }

    public final Builder mode(Integer mode) {
      this.mode = Preconditions.checkNotNull(mode, "mode");
      initBits &= ~INIT_BIT_MODE;
      return this;
    }

    public final Builder cellIndex(Integer cellIndex) {
      this.cellIndex = Preconditions.checkNotNull(cellIndex, "cellIndex");
      initBits &= ~INIT_BIT_CELL_INDEX;
      return this;
    }

    public final Builder value(String value) {
      this.value = Preconditions.checkNotNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Calling a setter twice is allowed and keeps the last value. For example, after only mode(1)
     * initBits is 0x6, so build throws listing [cellIndex, value].
     */
    public ImmutableCellData build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCellData(mode, cellIndex, value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_MODE) != 0) attributes.add("mode");
      if ((initBits & INIT_BIT_CELL_INDEX) != 0) attributes.add("cellIndex");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build CellData, some of required attributes are not set " + attributes;
    }
  }
}
