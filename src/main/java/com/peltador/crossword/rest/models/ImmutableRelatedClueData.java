package com.peltador.crossword.rest.models;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link com.peltador.crossword.rest.models.RelatedClueData}.
 * Use the builder to create immutable instances:
 * {@code ImmutableRelatedClueData.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableRelatedClueData implements com.peltador.crossword.rest.models.RelatedClueData {
  // Both lists are immutable, so the getters can hand them out without a defensive copy.
  private final ImmutableList<Integer> down;
  private final ImmutableList<Integer> across;

  private ImmutableRelatedClueData(
      ImmutableList<Integer> down,
      ImmutableList<Integer> across) {
    this.down = down;
    this.across = across;
  }

  /**
   * @return The value of the {@code down} attribute
   */
  @Override
  public ImmutableList<Integer> getDown() {
    return down;
  }

  /**
   * @return The value of the {@code across} attribute
   */
  @Override
  public ImmutableList<Integer> getAcross() {
    return across;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link com.peltador.crossword.rest.models.RelatedClueData#getDown() down}.
   * A new instance is always returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRelatedClueData withDown(int ... elements) {
    // The varargs form always allocates a new instance. The elements are boxed, so no reference
    // comparison with the current list is possible. An empty call gives an empty list.
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
    return new ImmutableRelatedClueData(newValue, this.across);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link com.peltador.crossword.rest.models.RelatedClueData#getDown() down}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of down elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if {@code elements} is null or contains a null element
   */
  public final ImmutableRelatedClueData withDown(Iterable<Integer> elements) {
    // Only reference identity is checked. An equal but distinct iterable is still copied into a
    // new instance.
    if (this.down == elements) return this;
    // ImmutableList.copyOf throws NullPointerException if elements is null or contains a null
    // element.
    ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRelatedClueData(newValue, this.across);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link com.peltador.crossword.rest.models.RelatedClueData#getAcross() across}.
   * A new instance is always returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRelatedClueData withAcross(int ... elements) {
    // Same as withDown(int...): this always returns a new instance and leaves down untouched.
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
    return new ImmutableRelatedClueData(this.down, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link com.peltador.crossword.rest.models.RelatedClueData#getAcross() across}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of across elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if {@code elements} is null or contains a null element
   */
  public final ImmutableRelatedClueData withAcross(Iterable<Integer> elements) {
    // This returns this only when the argument is the very list already held, such as getAcross()
    // passed back in.
    if (this.across == elements) return this;
    ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRelatedClueData(this.down, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRelatedClueData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRelatedClueData
        && equalTo((ImmutableRelatedClueData) another);
  }

  private boolean equalTo(ImmutableRelatedClueData another) {
    // List equality is ordered and counts duplicates, so [1, 2] is not equal to [2, 1].
    return down.equals(another.down)
        && across.equals(another.across);
  }

  /**
   * Computes a hash code from attributes: {@code down}, {@code across}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This combines the two list hashes with multiplier 17, starting from 31. It matches equalTo,
    // which compares the same two fields.
    int h = 31;
    h = h * 17 + down.hashCode();
    h = h * 17 + across.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RelatedClueData}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RelatedClueData")
        .omitNullValues()
        .add("down", down)
        .add("across", across)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link com.peltador.crossword.rest.models.RelatedClueData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RelatedClueData instance
   */
  public static ImmutableRelatedClueData copyOf(RelatedClueData instance) {
    // An existing instance of this class is returned as is. Any other implementation is rebuilt
    // through the builder.
    if (instance instanceof ImmutableRelatedClueData) {
      return (ImmutableRelatedClueData) instance;
    }
    return ImmutableRelatedClueData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRelatedClueData ImmutableRelatedClueData}.
   * <pre>
   * ImmutableRelatedClueData.builder()
   *    .addDown|addAllDown(int) // {@link RelatedClueData#getDown() down} elements
   *    .addAcross|addAllAcross(int) // {@link RelatedClueData#getAcross() across} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRelatedClueData builder
   */
  public static ImmutableRelatedClueData.Builder builder() {
    return new ImmutableRelatedClueData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRelatedClueData ImmutableRelatedClueData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both lists are optional and start empty, so build() never fails for missing data.
     */
    private ImmutableList.Builder<Integer> down = ImmutableList.builder();
    private ImmutableList.Builder<Integer> across = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RelatedClueData} instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RelatedClueData instance) {
      Preconditions.checkNotNull(instance, "instance");
      // This appends to whatever the builder already holds. Calling from() twice, or after
      // addDown, duplicates elements instead of replacing them.
      addAllDown(instance.getDown());
      addAllAcross(instance.getAcross());
      return this;
    }

    /**
     * Adds one element to {@link RelatedClueData#getDown() down} list.
     * @param element A down element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDown(int element) {
      // The int is autoboxed, so a null can never enter the list through this overload.
      down.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RelatedClueData#getDown() down} list.
     * @param elements An array of downs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDown(int... elements) {
      down.addAll(Ints.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RelatedClueData#getDown() down} list.
     * @param elements An iterable of downs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder down(Iterable<Integer> elements) {
      // A fresh builder is swapped in so that earlier additions are discarded. Without it, this
      // method would append like addAllDown.
      this.down = ImmutableList.builder();
      return addAllDown(elements);
    }

    /**
     * Adds elements to {@link RelatedClueData#getDown() down} list.
     * @param elements An iterable of downs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllDown(Iterable<Integer> elements) {
      // ImmutableList.Builder.addAll throws on a null iterable or a null element. Elements added
      // before that point stay in the builder.
      this.down.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link RelatedClueData#getAcross() across} list.
     * @param element A across element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAcross(int element) {
      across.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RelatedClueData#getAcross() across} list.
     * @param elements An array of acrosss elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAcross(int... elements) {
      across.addAll(Ints.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RelatedClueData#getAcross() across} list.
     * @param elements An iterable of acrosss elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder across(Iterable<Integer> elements) {
      // Resetting to a new builder turns the append into a replace for across.
      this.across = ImmutableList.builder();
      return addAllAcross(elements);
    }

    /**
     * Adds elements to {@link RelatedClueData#getAcross() across} list.
     * @param elements An iterable of acrosss elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAcross(Iterable<Integer> elements) {
      this.across.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableRelatedClueData ImmutableRelatedClueData}.
     * @return An immutable instance of RelatedClueData
     */
    public ImmutableRelatedClueData build() {
      // Each call builds lists from the current builder contents. Calling build() again after more
      // additions gives a new instance that includes them.
      return new ImmutableRelatedClueData(down.build(), across.build());
    }
  }
}
