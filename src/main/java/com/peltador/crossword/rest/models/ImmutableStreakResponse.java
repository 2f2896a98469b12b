package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link com.peltador.crossword.rest.models.StreakResponse}.
 * Use the builder to create immutable instances:
 * {@code ImmutableStreakResponse.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableStreakResponse implements com.peltador.crossword.rest.models.StreakResponse {
  // Both fields are required and non-null once built, as enforced by the builder setters.
  private final String status;
  private final StreakInfo results;

  private ImmutableStreakResponse(String status, StreakInfo results) {
    this.status = status;
    this.results = results;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String status() {
    return status;
  }

  /**
   * @return The value of the {@code results} attribute
   */
  @Override
  public StreakInfo results() {
    return results;
  }

  /**
   * Copy the current immutable object with a value for the {@code status} attribute.
   * A value equal to the previous one returns {@code this} instance.
   * @param value A new value for status
   * @return A modified copy or the{@code this} object
   * @throws NullPointerException if value is null
   */
  public final ImmutableStreakResponse withStatus(String value) {
    // equals is called before the null check, which is safe because status is never null. A null
    // argument then throws on the next line.
    if (this.status.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "status");
    return new ImmutableStreakResponse(newValue, this.results);
  }

  /**
   * Copy the current immutable object with a value for the {@code results} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for results
   * @return A modified copy or the{@code this} object
   * @throws NullPointerException if value is null
   */
  public final ImmutableStreakResponse withResults(StreakInfo value) {
    // This is a reference check only. An equal but distinct StreakInfo produces a new instance.
    if (this.results == value) return this;
    // Null is rejected before the copy, keeping results non-null.
    StreakInfo newValue = Preconditions.checkNotNull(value, "results");
    return new ImmutableStreakResponse(this.status, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStreakResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStreakResponse
        && equalTo((ImmutableStreakResponse) another);
  }

  private boolean equalTo(ImmutableStreakResponse another) {
    // This delegates to the implementation's equals, unlike withResults, which compares by
    // reference.
    return status.equals(another.status)
        && results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // status and results are combined with multiplier 17, starting from 31. These are the same
    // fields compared in equalTo.
    int h = 31;
    h = h * 17 + status.hashCode();
    h = h * 17 + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StreakResponse}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StreakResponse")
        .omitNullValues()
        .add("status", status)
        .add("results", results)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link com.peltador.crossword.rest.models.StreakResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StreakResponse instance
   */
  public static ImmutableStreakResponse copyOf(StreakResponse instance) {
    // An instance of this class is returned as is. Other implementations go through the builder,
    // which rejects null accessors.
    if (instance instanceof ImmutableStreakResponse) {
      return (ImmutableStreakResponse) instance;
    }
    return ImmutableStreakResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStreakResponse ImmutableStreakResponse}.
   * <pre>
   * ImmutableStreakResponse.builder()
   *    .status(String) // required {@link StreakResponse#status() status}
   *    .results(com.peltador.crossword.rest.models.StreakInfo) // required {@link StreakResponse#results() results}
   *    .build();
   * </pre>
   * @return A new ImmutableStreakResponse builder
   */
  public static ImmutableStreakResponse.Builder builder() {
    return new ImmutableStreakResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStreakResponse ImmutableStreakResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_STATUS = 0x1L;
    private static final long INIT_BIT_RESULTS = 0x2L;
    /**
     * 0x3 has one bit each for status and results. Both must be cleared by their setters before
     * build() succeeds.
     */
    private long initBits = 0x3L;

    private String status;
    private StreakInfo results;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StreakResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StreakResponse instance) {
      Preconditions.checkNotNull(instance, "instance");
      status(instance.status());
      // results is copied by reference, not through ImmutableStreakInfo.copyOf, so a mutable
      // implementation stays shared.
      results(instance.results());
      return this;
    }

    /**
     * Initializes the value for the {@link StreakResponse#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      // The bit is cleared only after the null check passes, so a rejected null still counts as
      // missing.
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link StreakResponse#results() results} attribute.
     * @param results The value for results 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(StreakInfo results) {
      this.results = Preconditions.checkNotNull(results, "results");
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStreakResponse ImmutableStreakResponse}.
     * @return An immutable instance of StreakResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStreakResponse build() {
      if (initBits != 0) {
        // The message names every required attribute still unset, such as [results] when only
        // status was given.
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStreakResponse(status, results);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Missing names are reported in declaration order: status first, then results.
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      return "Cannot build StreakResponse, some of required attributes are not set " + attributes;
    }
  }
}
