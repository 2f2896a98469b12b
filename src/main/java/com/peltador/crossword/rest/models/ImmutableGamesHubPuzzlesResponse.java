package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable value holding a non-null status and results; instances come from the Builder, copyOf
 * or the with* methods, never from a public constructor.
 */
public final class ImmutableGamesHubPuzzlesResponse implements GamesHubPuzzlesResponse {
  private final String status;
  private final GamesHubPuzzlesResults results;

  private ImmutableGamesHubPuzzlesResponse(String status, GamesHubPuzzlesResults results) {
    this.status = status;
    this.results = results;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String getStatus() {
    return status;
  }

  /**
   * @return The value of the {@code results} attribute
   */
  @Override
  public GamesHubPuzzlesResults getResults() {
    return results;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesHubPuzzlesResponse#getStatus() status} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResponse withStatus(String value) {
    // The equality test runs before the null check and dereferences this.status, so passing null
    // still throws, but from equals returning false and then requireNonNull, not from here.
    if (this.status.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "status");
    return new ImmutableGamesHubPuzzlesResponse(newValue, this.results);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesHubPuzzlesResponse#getResults() results} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for results
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResponse withResults(GamesHubPuzzlesResults value) {
    // Reference equality only: an equal but distinct results object still produces a new copy.
    if (this.results == value) return this;
    GamesHubPuzzlesResults newValue = Preconditions.checkNotNull(value, "results");
    return new ImmutableGamesHubPuzzlesResponse(this.status, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGamesHubPuzzlesResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGamesHubPuzzlesResponse
        && equalTo((ImmutableGamesHubPuzzlesResponse) another);
  }

  private boolean equalTo(ImmutableGamesHubPuzzlesResponse another) {
    return status.equals(another.status)
        && results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Both fields are non-null on every built instance, so hashCode and equalTo call methods on
    // them without null checks; this keeps hashCode consistent with equalTo.
    int h = 31;
    h = h * 17 + status.hashCode();
    h = h * 17 + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GamesHubPuzzlesResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GamesHubPuzzlesResponse")
        .omitNullValues()
        .add("status", status)
        .add("results", results)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GamesHubPuzzlesResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GamesHubPuzzlesResponse instance
   */
  public static ImmutableGamesHubPuzzlesResponse copyOf(GamesHubPuzzlesResponse instance) {
    // Returns the same instance rather than a copy, since this type cannot change after
    // construction.
    if (instance instanceof ImmutableGamesHubPuzzlesResponse) {
      return (ImmutableGamesHubPuzzlesResponse) instance;
    }
    // Any other implementation is copied through its getters; a null from either getter makes the
    // builder throw.
    return ImmutableGamesHubPuzzlesResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * @return A new ImmutableGamesHubPuzzlesResponse builder
   */
  public static ImmutableGamesHubPuzzlesResponse.Builder builder() {
    return new ImmutableGamesHubPuzzlesResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGamesHubPuzzlesResponse ImmutableGamesHubPuzzlesResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_STATUS = 0x1L;
    private static final long INIT_BIT_RESULTS = 0x2L;
    /**
     * Starts with both bits set (0x1 | 0x2 = 0x3); each setter clears its bit, so build() succeeds
     * only once every required attribute has been set at least once.
     */
    private long initBits = 0x3L;

    private String status;
    private GamesHubPuzzlesResults results;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GamesHubPuzzlesResponse} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GamesHubPuzzlesResponse instance) {
      Preconditions.checkNotNull(instance, "instance");
      status(instance.getStatus());
      results(instance.getResults());
      return this;
    }

    /**
     * Initializes the value for the {@link GamesHubPuzzlesResponse#getStatus() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      // Clearing the bit after a successful non-null check means a rejected null leaves the
      // attribute still marked as missing.
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesHubPuzzlesResponse#getResults() results} attribute.
     * @param results The value for results 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(GamesHubPuzzlesResults results) {
      this.results = Preconditions.checkNotNull(results, "results");
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGamesHubPuzzlesResponse ImmutableGamesHubPuzzlesResponse}.
     * @return An immutable instance of GamesHubPuzzlesResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGamesHubPuzzlesResponse build() {
      // A nonzero mask means at least one required attribute was never set; the message lists
      // which ones, e.g. initBits 0x2 reports only "results".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGamesHubPuzzlesResponse(status, results);
    }

    private String formatRequiredAttributesMessage() {
      // The returned list is added to below, so it must be mutable.
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      return "Cannot build GamesHubPuzzlesResponse, some of required attributes are not set " + attributes;
    }
  }
}
