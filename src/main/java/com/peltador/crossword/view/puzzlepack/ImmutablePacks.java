package com.peltador.crossword.view.puzzlepack;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.peltador.crossword.retrofit.PackMeta;

/**
 * Immutable pair of purchased and available pack lists; both lists are always present, empty if
 * never set.
 */
public final class ImmutablePacks implements Packs {
  private final ImmutableList<PackMeta> purchasedPacks;
  private final ImmutableList<PackMeta> availablePacks;

  private ImmutablePacks(ImmutableList<PackMeta> purchasedPacks, ImmutableList<PackMeta> availablePacks) {
    this.purchasedPacks = purchasedPacks;
    this.availablePacks = availablePacks;
  }

  @Override
  public ImmutableList<PackMeta> purchasedPacks() {
    return purchasedPacks;
  }

  @Override
  public ImmutableList<PackMeta> availablePacks() {
    return availablePacks;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePacks} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePacks
        && equalTo((ImmutablePacks) another);
  }

  private boolean equalTo(ImmutablePacks another) {
    return purchasedPacks.equals(another.purchasedPacks)
        && availablePacks.equals(another.availablePacks);
  }

  /**
   * Computes a hash code from attributes: {@code purchasedPacks}, {@code availablePacks}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    // Purchased packs are folded in first, so the same lists swapped between the two attributes
    // hash differently.
    h = h * 17 + purchasedPacks.hashCode();
    h = h * 17 + availablePacks.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Packs} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Packs")
        .omitNullValues()
        .add("purchasedPacks", purchasedPacks)
        .add("availablePacks", availablePacks)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutablePacks ImmutablePacks}.
   * @return A new ImmutablePacks builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePacks ImmutablePacks}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private ImmutableList.Builder<PackMeta> purchasedPacks = ImmutableList.builder();
    private ImmutableList.Builder<PackMeta> availablePacks = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Initializes elements for {@link Packs#purchasedPacks() purchasedPacks}.
     * Clears any previously added elements for collection.
     * @param elements An iterable of purchasedPacks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder purchasedPacks(Iterable<? extends PackMeta> elements) {
      this.purchasedPacks = ImmutableList.builder();
      return addAllPurchasedPacks(elements);
    }

    /**
     * Adds elements to {@link Packs#purchasedPacks() purchasedPacks} list.
     * @param elements An iterable of purchasedPacks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPurchasedPacks(Iterable<? extends PackMeta> elements) {
      // Appends after whatever was added earlier, so calling this twice keeps both batches in
      // order.
      this.purchasedPacks.addAll(elements);
      return this;
    }

    /**
     * Initializes elements for {@link Packs#availablePacks() availablePacks}.
     * Clears any previously added elements for collection.
     * @param elements An iterable of availablePacks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder availablePacks(Iterable<? extends PackMeta> elements) {
      // Same replace-then-add rule as purchasedPacks: earlier available packs are discarded.
      this.availablePacks = ImmutableList.builder();
      return addAllAvailablePacks(elements);
    }

    /**
     * Adds elements to {@link Packs#availablePacks() availablePacks} list.
     * @param elements An iterable of availablePacks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAvailablePacks(Iterable<? extends PackMeta> elements) {
      this.availablePacks.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutablePacks ImmutablePacks}.
     * @return An immutable instance of Packs
     */
    public ImmutablePacks build() {
      // Needs no required-attribute check, since an unset list simply builds as empty.
      return new ImmutablePacks(purchasedPacks.build(), availablePacks.build());
    }
  }
}
