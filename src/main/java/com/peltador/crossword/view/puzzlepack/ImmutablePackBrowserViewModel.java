package com.peltador.crossword.view.puzzlepack;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

@SuppressWarnings({"all"})
public final class ImmutablePackBrowserViewModel extends PackBrowserViewModel {
  private final ImmutableList<Object> rows;
  private final boolean shouldShowViewMore;

  private ImmutablePackBrowserViewModel(
      ImmutableList<Object> rows,
      boolean shouldShowViewMore) {
    this.rows = rows;
    this.shouldShowViewMore = shouldShowViewMore;
  }

  @Override
  ImmutableList<Object> rows() {
    return rows;
  }

  @Override
  boolean shouldShowViewMore() {
    return shouldShowViewMore;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePackBrowserViewModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePackBrowserViewModel
        && equalTo((ImmutablePackBrowserViewModel) another);
  }

  private boolean equalTo(ImmutablePackBrowserViewModel another) {
    // Rows compare by element order and element equals, as ImmutableList defines.
    return rows.equals(another.rows)
        && shouldShowViewMore == another.shouldShowViewMore;
  }

  /**
   * Computes a hash code from attributes: {@code rows}, {@code shouldShowViewMore}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 31 and multiplier 17 fold each attribute in order, so swapping rows and the flag
    // changes the hash.
    int h = 31;
    h = h * 17 + rows.hashCode();
    h = h * 17 + Booleans.hashCode(shouldShowViewMore);
    return h;
  }

  /**
   * Prints the immutable value {@code PackBrowserViewModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PackBrowserViewModel")
        .omitNullValues()
        .add("rows", rows)
        .add("shouldShowViewMore", shouldShowViewMore)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutablePackBrowserViewModel ImmutablePackBrowserViewModel}.
   * @return A new ImmutablePackBrowserViewModel builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePackBrowserViewModel ImmutablePackBrowserViewModel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_SHOULD_SHOW_VIEW_MORE = 0x1L;
    /**
     * Starts with the one required bit set; build() fails until shouldShowViewMore(...) has
     * cleared it, even if false is the value wanted.
     */
    private long initBits = 0x1L;

    private ImmutableList.Builder<Object> rows = ImmutableList.builder();
    private boolean shouldShowViewMore;

    private Builder() {
    }

    /**
     * Adds elements to {@code rows} list.
     * @param elements An iterable of rows elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRows(Iterable<? extends Object> elements) {
      this.rows.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@code shouldShowViewMore} attribute.
     * @param shouldShowViewMore The value for shouldShowViewMore 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shouldShowViewMore(boolean shouldShowViewMore) {
      this.shouldShowViewMore = shouldShowViewMore;
      // Clearing the bit records that the value was set explicitly, since a boolean field cannot
      // show that by itself.
      initBits &= ~INIT_BIT_SHOULD_SHOW_VIEW_MORE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePackBrowserViewModel ImmutablePackBrowserViewModel}.
     * @return An immutable instance of PackBrowserViewModel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePackBrowserViewModel build() {
      // Any bit still set names a required attribute that was never given; rows may stay empty.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePackBrowserViewModel(rows.build(), shouldShowViewMore);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_SHOULD_SHOW_VIEW_MORE) != 0) attributes.add("shouldShowViewMore");
      return "Cannot build PackBrowserViewModel, some of required attributes are not set " + attributes;
    }
  }
}
