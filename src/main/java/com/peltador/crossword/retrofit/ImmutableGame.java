package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/** Immutable implementation of {@link Game}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGame.builder()}.
 */
public final class ImmutableGame extends Game {
  private final String status;
  private final String entitlement;
  /**
   * Immutable list in insertion order, which may be empty when no results were added.
   */
  private final ImmutableList<GameResults> results;

  private ImmutableGame(String status, String entitlement, ImmutableList<GameResults> results) {
    this.status = status;
    this.entitlement = entitlement;
    this.results = results;
  }

  @Override
  public String getStatus() {
    return status;
  }

  @Override
  public String getEntitlement() {
    return entitlement;
  }

  @Override
  public ImmutableList<GameResults> getResults() {
    return results;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGame} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGame
        && equalTo((ImmutableGame) another);
  }

  private boolean equalTo(ImmutableGame another) {
    // All three fields are non-null by construction, so plain equals cannot throw here. The order
    // of results matters.
    return status.equals(another.status)
        && entitlement.equals(another.entitlement)
        && results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code entitlement}, {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same 31-seed, times-17 scheme as the other value classes. Int overflow wraps silently
    // and is acceptable for a hash.
    int h = 31;
    h = h * 17 + status.hashCode();
    h = h * 17 + entitlement.hashCode();
    h = h * 17 + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Game} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Game")
        .omitNullValues()
        .add("status", status)
        .add("entitlement", entitlement)
        .add("results", results)
        .toString();
  }

  /**
   * check() runs on the fully built instance before it is returned. If it throws, no instance
   * escapes build().
   */
  private static ImmutableGame validate(ImmutableGame instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates a builder for {@link ImmutableGame ImmutableGame}.
   * @return A new ImmutableGame builder
   */
  public static ImmutableGame.Builder builder() {
    return new ImmutableGame.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGame ImmutableGame}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Status takes bit 0x1 and entitlement takes 0x2. Both start set, so the initial mask is 0x3.
     */
    private static final long INIT_BIT_STATUS = 0x1L;
    private static final long INIT_BIT_ENTITLEMENT = 0x2L;
    /**
     * If only status is given, 0x2 remains and build() reports "[entitlement]".
     */
    private long initBits = 0x3L;

    private String status;
    private String entitlement;
    private ImmutableList.Builder<GameResults> results = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Initializes the value for the {@link Game#getStatus() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      // A null status is rejected here, and the status bit stays set.
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#getEntitlement() entitlement} attribute.
     * @param entitlement The value for entitlement 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entitlement(String entitlement) {
      this.entitlement = Preconditions.checkNotNull(entitlement, "entitlement");
      initBits &= ~INIT_BIT_ENTITLEMENT;
      return this;
    }

    /**
     * Adds one element to {@link Game#getResults() results} list.
     * @param element A results element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addResults(GameResults element) {
      // A null element is rejected by the Guava list builder. Repeated calls append in call order.
      this.results.add(element);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Game#getResults() results} list.
     * @param elements An iterable of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(Iterable<? extends GameResults> elements) {
      // A fresh list builder discards every element added before this call, so this replaces the
      // list rather than appending to it.
      this.results = ImmutableList.builder();
      return addAllResults(elements);
    }

    /**
     * Adds elements to {@link Game#getResults() results} list.
     * @param elements An iterable of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllResults(Iterable<? extends GameResults> elements) {
      // Appends after any existing elements. A null iterable or null element makes Guava throw.
      this.results.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGame ImmutableGame}.
     * @return An immutable instance of Game
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGame build() {
      // Validation of required attributes happens before construction and before check().
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The list is built once per build() call, so each instance gets its own immutable snapshot.
      return ImmutableGame.validate(new ImmutableGame(status, entitlement, results.build()));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Bits are tested in declaration order, so the message lists names in that order, for
      // example "[status, entitlement]".
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      if ((initBits & INIT_BIT_ENTITLEMENT) != 0) attributes.add("entitlement");
      return "Cannot build Game, some of required attributes are not set " + attributes;
    }
  }
}
