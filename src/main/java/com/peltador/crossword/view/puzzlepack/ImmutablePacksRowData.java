package com.peltador.crossword.view.puzzlepack;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.peltador.crossword.retrofit.PackMeta;

@SuppressWarnings({"all"})
public final class ImmutablePacksRowData implements PacksRowData {
  private final ImmutableList<PackMeta> meta;

  private ImmutablePacksRowData(ImmutableList<PackMeta> meta) {
    this.meta = meta;
  }

  @Override
  public ImmutableList<PackMeta> meta() {
    return meta;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePacksRowData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePacksRowData
        && equalTo((ImmutablePacksRowData) another);
  }

  private boolean equalTo(ImmutablePacksRowData another) {
    return meta.equals(another.meta);
  }

  /**
   * Computes a hash code from attributes: {@code meta}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + meta.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PacksRowData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PacksRowData")
        .omitNullValues()
        .add("meta", meta)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutablePacksRowData ImmutablePacksRowData}.
   * @return A new ImmutablePacksRowData builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePacksRowData ImmutablePacksRowData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private ImmutableList.Builder<PackMeta> meta = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Adds one element to {@link PacksRowData#meta() meta} list.
     * @param element A meta element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMeta(PackMeta element) {
      // ImmutableList builders reject null elements, so a null element fails here rather than at
      // build().
      this.meta.add(element);
      return this;
    }

    /**
     * Adds elements to {@link PacksRowData#meta() meta} list.
     * @param elements An iterable of meta elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMeta(Iterable<? extends PackMeta> elements) {
      this.meta.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutablePacksRowData ImmutablePacksRowData}.
     * @return An immutable instance of PacksRowData
     */
    public ImmutablePacksRowData build() {
      // Freezes the elements added so far; the builder can still be used afterwards to add more.
      return new ImmutablePacksRowData(meta.build());
    }
  }
}
