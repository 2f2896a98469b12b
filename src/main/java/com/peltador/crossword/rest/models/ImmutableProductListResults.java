/*
 * Holds a product listing as two unmodifiable lists, pack metadata and subscriptions, on top of
 * ProductListResults. Every new instance, whether made by the builder's build or by a with-method,
 * passes through validate, which calls the inherited check() before handing it out. The builder
 * collects elements into Guava list builders, so the order of add calls becomes the order of the
 * lists. Equality compares both lists element by element in that order.
 */
package com.peltador.crossword.rest.models;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

public final class ImmutableProductListResults extends ProductListResults {
  private final ImmutableList<PackMeta> packMetas;
  private final ImmutableList<Subscription> subscriptions;

  private ImmutableProductListResults(
      ImmutableList<PackMeta> packMetas,
      ImmutableList<Subscription> subscriptions) {
    this.packMetas = packMetas;
    this.subscriptions = subscriptions;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * An instance of this class is returned as is. Any other ProductListResults has both lists
   * copied into a builder and is validated on build.
   */
  public static ImmutableProductListResults copyOf(ProductListResults instance) {
    if (instance instanceof ImmutableProductListResults) {
      return (ImmutableProductListResults) instance;
    }
    return ImmutableProductListResults.builder()
        .from(instance)
        .build();
  }

  private boolean equalTo(ImmutableProductListResults another) {
    return packMetas.equals(another.packMetas)
        && subscriptions.equals(another.subscriptions);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProductListResults
        && equalTo((ImmutableProductListResults) another);
  }

  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + packMetas.hashCode();
    h = h * 17 + subscriptions.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ProductListResults")
        .omitNullValues()
        .add("packMetas", packMetas)
        .add("subscriptions", subscriptions)
        .toString();
  }

  @Override
  public ImmutableList<PackMeta> getPackMetas() {
    return packMetas;
  }

  @Override
  public ImmutableList<Subscription> getSubscriptions() {
    return subscriptions;
  }

  /**
   * The varargs form always builds and validates a new instance, even when the elements match the
   * current list. ImmutableList.copyOf throws a NullPointerException on a null element.
   */
  public final ImmutableProductListResults withPackMetas(PackMeta... elements) {
    ImmutableList<PackMeta> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableProductListResults(newValue, this.subscriptions));
  }

  public final ImmutableProductListResults withPackMetas(Iterable<? extends PackMeta> elements) {
    // Only the identical list object short-circuits. An equal but separate iterable is still
    // copied into a new, revalidated instance.
    if (this.packMetas == elements) return this;
    ImmutableList<PackMeta> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableProductListResults(newValue, this.subscriptions));
  }

  public final ImmutableProductListResults withSubscriptions(Subscription... elements) {
    ImmutableList<Subscription> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableProductListResults(this.packMetas, newValue));
  }

  public final ImmutableProductListResults withSubscriptions(Iterable<? extends Subscription> elements) {
    if (this.subscriptions == elements) return this;
    ImmutableList<Subscription> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableProductListResults(this.packMetas, newValue));
  }

  /**
   * Single point through which new instances pass, so that the check() defined on
   * ProductListResults runs on each one. Whatever it throws reaches the caller of build or of the
   * with-method.
   */
  private static ImmutableProductListResults validate(ImmutableProductListResults instance) {
    instance.check();
    return instance;
  }

  public static final class Builder {
    private ImmutableList.Builder<PackMeta> packMetas;
    private ImmutableList.Builder<Subscription> subscriptions;

    private Builder() {
      this.packMetas = ImmutableList.builder();
      this.subscriptions = ImmutableList.builder();
    }

    /**
     * Appends the source's elements to whatever the builders already hold. Calling from twice, or
     * after addPackMetas, therefore yields longer lists rather than a replacement.
     */
    public final Builder from(ProductListResults instance) {
      Preconditions.checkNotNull(instance, "instance");
      addAllPackMetas(instance.getPackMetas());
      addAllSubscriptions(instance.getSubscriptions());
      return this;
    }

    public final Builder addPackMetas(PackMeta element) {
      this.packMetas.add(element);
      return this;
    }

    public final Builder addPackMetas(PackMeta... elements) {
      this.packMetas.add(elements);
      return this;
    }

    /**
     * Swapping in a fresh list builder discards earlier additions, making this a replace, unlike
     * addAllPackMetas, which appends.
     */
    public final Builder packMetas(Iterable<? extends PackMeta> elements) {
      this.packMetas = ImmutableList.builder();
      return addAllPackMetas(elements);
    }

    public final Builder addAllPackMetas(Iterable<? extends PackMeta> elements) {
      this.packMetas.addAll(elements);
      return this;
    }

    public final Builder addSubscriptions(Subscription element) {
      this.subscriptions.add(element);
      return this;
    }

    public final Builder addSubscriptions(Subscription... elements) {
      this.subscriptions.add(elements);
      return this;
    }

    /**
     * Swapping in a fresh list builder discards earlier additions, making this a replace, unlike
     * addAllSubscriptions, which appends.
     */
    public final Builder subscriptions(Iterable<? extends Subscription> elements) {
      this.subscriptions = ImmutableList.builder();
      return addAllSubscriptions(elements);
    }

    public final Builder addAllSubscriptions(Iterable<? extends Subscription> elements) {
      this.subscriptions.addAll(elements);
      return this;
    }

    public ImmutableProductListResults build() {
      // No required-attribute check is needed here; both lists may be empty. Validation happens
      // only through check().
      return ImmutableProductListResults.validate(new ImmutableProductListResults(packMetas.build(), subscriptions.build()));
    }
  }
}
