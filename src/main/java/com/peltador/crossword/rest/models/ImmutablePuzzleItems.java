package com.peltador.crossword.rest.models;

import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable implementation of {@link PuzzleItems}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePuzzleItems.builder()}.
 */
public final class ImmutablePuzzleItems implements PuzzleItems {
  private final ImmutableList<PuzzleItem> results;

  private ImmutablePuzzleItems(ImmutableList<PuzzleItem> results) {
    this.results = results;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePuzzleItems} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePuzzleItems
        && equalTo((ImmutablePuzzleItems) another);
  }

  private boolean equalTo(ImmutablePuzzleItems another) {
    return results.equals(another.results);
  }

  @Override
  public int hashCode() {
    int h = 527;
    h += results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PuzzleItems} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PuzzleItems")
        .omitNullValues()
        .add("results", results)
        .toString();
  }

  @Override
  public ImmutableList<PuzzleItem> results() {
    return results;
  }

  /**
   * Copy the current immutable object by replacing the {@link PuzzleItems#results() results} attribute with a specified array of elements.
   * @param elements The list of result elements in the new instance
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleItems withResults(PuzzleItem... elements) {
    ImmutableList<PuzzleItem> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePuzzleItems(newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link PuzzleItems#results() results} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of results elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleItems withResults(Iterable<? extends PuzzleItem> elements) {
    if (this.results == elements) return this;
    ImmutableList<PuzzleItem> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePuzzleItems(newValue);
  }

  /**
   * Creates an immutable copy of a {@link PuzzleItems} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PuzzleItems instance
   */
  public static ImmutablePuzzleItems copyOf(PuzzleItems instance) {
    if (instance instanceof ImmutablePuzzleItems) {
      return (ImmutablePuzzleItems) instance;
    }
    return ImmutablePuzzleItems.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePuzzleItems ImmutablePuzzleItems}.
   * <pre>
   * ImmutablePuzzleItems.builder()
   *    .addResults|addAllResults(PuzzleItem) // {@link PuzzleItems#results() results} elements
   *    .build();
   * </pre>
   * @return A new ImmutablePuzzleItems builder
   */
  public static ImmutablePuzzleItems.Builder builder() {
    return new ImmutablePuzzleItems.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePuzzleItems ImmutablePuzzleItems}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  public static final class Builder {
    private ImmutableList.Builder<PuzzleItem> results = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Adds one element to {@link PuzzleItems#results() results} list.
     * @param element A results element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addResults(PuzzleItem element) {
      this.results.add(element);
      return this;
    }

    /**
     * Adds elements to {@link PuzzleItems#results() results} list.
     * @param elements An array of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addResults(PuzzleItem... elements) {
      this.results.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link PuzzleItems#results() results} list.
     * @param elements An iterable of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(Iterable<? extends PuzzleItem> elements) {
      this.results = ImmutableList.builder();
      return addAllResults(elements);
    }

    /**
     * Adds elements to {@link PuzzleItems#results() results} list.
     * @param elements An iterable of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllResults(Iterable<? extends PuzzleItem> elements) {
      this.results.addAll(elements);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PuzzleItems} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PuzzleItems instance) {
      Preconditions.checkNotNull(instance, "instance");
      addAllResults(instance.results());
      return this;
    }

    /**
     * Builds a new {@link ImmutablePuzzleItems ImmutablePuzzleItems}.
     * @return An immutable instance of PuzzleItems
     */
    public ImmutablePuzzleItems build() {
      return new ImmutablePuzzleItems(results.build());
    }
  }
}
